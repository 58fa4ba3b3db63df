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

			if (!activity.bluetoothAdapter.isEnabled()) {
				Intent enableIntent = new Intent(
						BluetoothAdapter.ACTION_REQUEST_ENABLE);
				activity.startActivityForResult(enableIntent, 2);
			} else {

				if (activity.bluetoothService == null) {
					activity.setupBluetoothService();
				}
				
				activity.bluetoothEnabled = true;
				activity.deviceAddress = activity.survey.getDeviceAddress();
				if(activity.survey.getDeviceType() != "") {
					activity.deviceType = activity.survey.getDeviceType(); 
				} else {
					activity.deviceType = "";
				}
				activity.bluetoothService.setDeviceType(activity.deviceType); 
				try {
					if (activity.bluetoothService != null)
						if (activity.bluetoothService.getState() == 0)
							activity.bluetoothService
									.start();

					BluetoothDevice device = activity.bluetoothAdapter
							.getRemoteDevice(activity.deviceAddress);
					activity.bluetoothService.connect(device);
				} catch (Exception e) {

					new AlertDialog.Builder(activity).setTitle("").setMessage("").show();
					activity.bluetoothSwitch.setChecked(false);

				}

			}

		} else {
			activity.bluetoothEnabled = false;

			if (activity.bluetoothService != null){
				activity.onDestroy();
			}
		}

	}
}
