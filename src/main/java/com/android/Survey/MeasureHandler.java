/*
 * Receives messages for the owner and updates its widgets. what 5 shows the bundled "toast"
 * string, what 4 records and shows the connected device name, and what 2 carries a reply text in
 * obj. A reply is parsed according to deviceType into the X, Y and Z edit fields. X and Y are then
 * checked and passed through updateReadings and computeResult, the same steps MeasureClickListener
 * uses for manual entry.
 */
package com.android.Survey;

import android.app.AlertDialog;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

final class MeasureHandler extends Handler {
	
    final Fs owner;

    MeasureHandler(Fs fs) {
		this.owner = fs;
	}

	public final void handleMessage(Message message) {
        switch (message.what) {
            case 5: {
            	Toast.makeText(this.owner.getApplicationContext(), message.getData().getString("toast"), Toast.LENGTH_SHORT).show();
                break;
            }
            case 4:{
            	this.owner.connectedDeviceName = message.getData().getString("device_name");
            	Toast.makeText(this.owner.getApplicationContext(), String.valueOf(this.owner.connectedDeviceName), Toast.LENGTH_SHORT).show();
            	break;
            }
            case 2: {
            	try {
            		if (this.owner.deviceType.equals("")) {
	            		// While started is false the reply is not parsed: two commands are sent
	            		// around chatService.stop() and started is set, so only later replies fill
	            		// the fields.
	            		this.owner.receivedData = (String) message.obj;
	            		if (!this.owner.started){
	            			this.owner.sendCommand("");
	                		this.owner.chatService.stop();
	                		this.owner.started = true;
	                		this.owner.sendCommand("");
	                	}
	                	else {
	                		this.owner.sendCommand("");
	        		    	String[] strcmp = this.owner.receivedData.split("");
	        		    	// When baseX[0] exceeds 99999, its multiples of 100000 are kept and
	        		    	// the received field divided by 1000 is added: baseX[0] = 3456789 and
	        		    	// field "12345" give 3400000 + 12.345 = 3400012.345. Otherwise the
	        		    	// field divided by 1000 is used alone; Y is built the same way from
	        		    	// baseY[0].
	        		    	if (this.owner.baseX[0] > 99999) {
	        		    		this.owner.xEdit.setText((Math.floor(this.owner.baseX[0]/100000) * 100000 + Double.parseDouble(strcmp[1].trim())/1000)+"");
	        		    	} else {
	        		    		this.owner.xEdit.setText((Double.parseDouble(strcmp[1].trim())/1000)+"");
	        		    	}
	        		    	if (this.owner.baseY[0] > 99999) {
	        		    		this.owner.yEdit.setText((Math.floor(this.owner.baseY[0]/100000) * 100000 + Double.parseDouble(strcmp[2].trim())/1000)+"");
	        		    	} else {
	        		    		this.owner.yEdit.setText((Double.parseDouble(strcmp[2].trim())/1000)+"");
	        		    	}
	        		    	// The trimmed third field loses its last character before it is parsed
	        		    	// and divided by 1000.
	        		    	this.owner.zEdit.setText((Double.parseDouble(strcmp[3].trim().substring(0, strcmp[3].trim().length()-1))/1000)+"");
	        		    	
	                	}
            		}
	            	else
	            	{
	            		this.owner.receivedData = (String) message.obj;
		            	
	            		if (this.owner.deviceType.equals("") || this.owner.deviceType.equals("") || this.owner.deviceType.equals(""))
			            {
			            	String[] strcmp = this.owner.receivedData.split("");
			            	// Here X comes from field 2 and Y from field 1, each cut to its first
			            	// 16 characters; a shorter field throws, and the catch below absorbs
			            	// it.
			            	this.owner.xEdit.setText((Double.parseDouble(strcmp[2].trim().substring(0, 16))/1000)+"");
			            	this.owner.yEdit.setText((Double.parseDouble(strcmp[1].trim().substring(0, 16))/1000)+"");
		    		     	this.owner.zEdit.setText((Double.parseDouble(strcmp[3].trim().substring(0, 16))/1000)+"");
			            }
			            else if (this.owner.deviceType.equals("") || this.owner.deviceType.equals(""))
			            {
			            	String[] strcmp = this.owner.receivedData.split("");
			            	// These device types give the coordinates in fields 4 to 6, which are
			            	// copied as text without scaling.
			            	this.owner.xEdit.setText(strcmp[4].trim());
			            	this.owner.yEdit.setText(strcmp[5].trim());
		    		     	this.owner.zEdit.setText(strcmp[6].trim());
			            }
			            else if (this.owner.deviceType.equals(""))
			            {
			            	String[] strcmp = this.owner.receivedData.split("");
			            	this.owner.xEdit.setText((Double.parseDouble(strcmp[1].trim())/1000)+"");
			            	this.owner.yEdit.setText((Double.parseDouble(strcmp[2].trim())/1000)+"");
		    		     	this.owner.zEdit.setText((Double.parseDouble(strcmp[3].trim().substring(0, strcmp[3].trim().length()-1))/1000)+"");
			            }
	            	}
            	} catch (Exception ex) { }
            	// check the coordinate inputs, and attempt to calculate
            	String xStr = this.owner.xEdit.getText().toString();
            	// Parse failures above are swallowed, so this check and the computation run on
            	// whatever the edit fields already held; only X and Y must be non-empty.
            	String yStr = this.owner.yEdit.getText().toString();
            	if (xStr.length() == 0 || yStr.length() == 0) {
        			new AlertDialog.Builder(this.owner)
        				.setTitle("")
            	  		.setMessage("\u53cd\u7b97\u5750\u6807\u4e0d\u80fd\u4e3a\u7a7a\uff01")
            	  		
            	  		.show();
        		} else {
        			this.owner.xValue = this.owner.surveyApp.parseEditDouble(this.owner.xEdit);
        			this.owner.yValue = this.owner.surveyApp.parseEditDouble(this.owner.yEdit);
        			try {
						this.owner.updateReadings();
						this.owner.computeResult();
						this.owner.saveButton.setEnabled(true);	
					} catch (Exception ex) {
						new AlertDialog.Builder(this.owner)
							.setTitle("")
							.setMessage("")
							.show();
					}        			
        		}
                break;
            }
            case 1: {
                int i = message.arg1;
                break;
            }
        }
    }
}
