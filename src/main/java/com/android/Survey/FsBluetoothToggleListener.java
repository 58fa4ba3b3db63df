/*
 * Connects or disconnects the Fs screen's total-station link as its checkbox changes. Checking
 * with the radio off only asks the system to turn it on, under request code 2, and connects
 * nothing. With the radio on, it creates the link if needed, copies the device address and type
 * from the application, starts the service from state 0 and connects. Any exception shows an alert
 * and unchecks the box. Unchecking clears enabled and stops the link through Fs.onDestroy.
 */
package com.android.Survey;

import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.widget.CompoundButton;

final class FsBluetoothToggleListener implements CompoundButton.OnCheckedChangeListener {

	final Fs owner;

	FsBluetoothToggleListener(Fs fs) {
		this.owner = fs;
	}

	public final void onCheckedChanged(CompoundButton button,
			boolean isChecked) {
		if (isChecked) {
			if (!this.owner.bluetoothAdapter.isEnabled()) {
				Intent intent = new Intent(
						BluetoothAdapter.ACTION_REQUEST_ENABLE);
				this.owner.startActivityForResult(intent, 2);
			} else {
				if (this.owner.chatService == null)
					this.owner.initChatService();
				this.owner.enabled = true;
				this.owner.deviceAddress = this.owner.surveyApp.getDeviceAddress();
				if (this.owner.surveyApp.getDeviceType() != "") {
					this.owner.deviceType = this.owner.surveyApp
							.getDeviceType();
				} else {
					this.owner.deviceType = "";
				}
				this.owner.chatService
						.setDeviceName(this.owner.deviceType);
				BluetoothDevice device;
				try {
					if ((this.owner.chatService != null)
							&& (this.owner.chatService.getState() == 0))
						this.owner.chatService.start();
					device = this.owner.bluetoothAdapter
							.getRemoteDevice(this.owner.deviceAddress);
					this.owner.chatService.connect(device);
				} catch (Exception ex) {
					new AlertDialog.Builder(this.owner)
							.setTitle("")
							.setMessage(
									"")
							
							.show();
					// setChecked(false) fires this listener again with isChecked false, so a
					// failed connect also runs the disconnect branch.
					this.owner.bluetoothToggle.setChecked(false);
				}

			}
		} else {
			this.owner.enabled = false;
			if (this.owner.chatService != null)
				this.owner.onDestroy();
		}

	}
}
