/*
 * Handles a click on the owner's measure control in one of two modes chosen by owner.enabled: when
 * set, it sends a command picked by deviceType through owner.sendCommand; otherwise it reads X and
 * Y from the owner's edit fields, stores them and has the owner recompute.
 */
package com.android.Survey;

import android.app.AlertDialog;
import android.view.View;

final class MeasureClickListener implements View.OnClickListener {

	final Fs owner;

	MeasureClickListener(Fs fs) {
		this.owner = fs;
	}

	public final void onClick(View view) {
		if (this.owner.enabled){


			if (this.owner.deviceType.equals("") || this.owner.deviceType.equals("")|| this.owner.deviceType.equals("")){
				this.owner.sendCommand("");
			}
			else if (this.owner.deviceType.equals("") || this.owner.deviceType.equals("")){
				this.owner.sendCommand("");
			}
			else if (this.owner.deviceType.equals("") ){
				// started is also read by MeasureHandler, which sends its start-up commands while
				// it is false, so clearing it here and stopping chatService makes the next reply
				// go through that path.
				this.owner.started = false;
	    		this.owner.chatService.stop();
	    		this.owner.sendCommand("");

			}
			else if (this.owner.deviceType.equals("") ){
				this.owner.sendCommand("");
			}
		}
		else
		{
			String xStr = this.owner.xEdit.getText().toString();
			String yStr = this.owner.yEdit.getText().toString();
			if (xStr.length() == 0 || yStr.length() == 0) {

				new AlertDialog.Builder(this.owner).setTitle("").setMessage(
						"").show();
			} else {
				this.owner.xValue = this.owner.surveyApp
						.parseEditDouble(this.owner.xEdit);
				this.owner.yValue = this.owner.surveyApp
						.parseEditDouble(this.owner.yEdit);
				// computeResult runs after updateReadings; an exception from either leaves the
				// save button unchanged and shows an alert.
				try {
					this.owner.updateReadings();
					this.owner.computeResult();
					this.owner.saveButton.setEnabled(true);
				} catch (Exception ex) {
					new AlertDialog.Builder(this.owner).setTitle("")
							.setMessage("").show();
				}
			}
		}
	}

}
