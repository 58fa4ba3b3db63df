/*
 * Reacts to a compound button being switched. Turning it on with Bluetooth off asks the system to
 * enable the adapter. With the adapter already on, it creates the connection if needed, copies the
 * device address and type from activity.activity, and connects to that remote device. Turning it
 * off clears initializedFlag and calls onDestroy.
 */
package com.android.Survey;

import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.widget.CompoundButton;

final class BluetoothToggleListener implements CompoundButton.OnCheckedChangeListener {
    final Sd activity;
    
    BluetoothToggleListener(Sd activity) {
        this.activity = activity;    
    }
    
	@Override
	public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

		if (isChecked) {

			// When the adapter is off, only the system enable request is sent, and the connect
			// steps below are skipped for this tap.
			if (!activity.bluetoothAdapter.isEnabled()) {
				Intent enableIntent = new Intent(
						BluetoothAdapter.ACTION_REQUEST_ENABLE);
				activity.startActivityForResult(enableIntent, Sd.REQUEST_ENABLE_BT);
			} else {

				// initConnection has to run before setDeviceName, because setDeviceName uses
				// connection without checking it for null.
				if (activity.connection == null) {
					activity.initConnection();
				}
				
				activity.initializedFlag = true;
				activity.deviceAddress = activity.activity.getDeviceAddress();
				if(activity.activity.getDeviceType() != "") {
					activity.deviceType = activity.activity.getDeviceType(); 
				} else {
					activity.deviceType = "";
				}
				activity.connection.setDeviceName(activity.deviceType); 
				try {
					// start is called only while getState returns 0, so a connection that has
					// already started is not started again.
					if (activity.connection != null)
						if (activity.connection.getState() == 0)
							activity.connection
									.start();

					BluetoothDevice device = activity.bluetoothAdapter
							.getRemoteDevice(activity.deviceAddress);
					activity.connection.connect(device);
				} catch (Exception e) {

					new AlertDialog.Builder(activity).setTitle("").setMessage("").show();
					// Any failure, such as getRemoteDevice rejecting a malformed address, unchecks
					// limitCheckBox so the switch does not stay on without a link.
					activity.limitCheckBox.setChecked(false);

				}

			}

		} else {
			activity.initializedFlag = false;

			// onDestroy is called only when a connection object exists.
			if (activity.connection != null){
				activity.onDestroy();
			}
		}

	}
}
