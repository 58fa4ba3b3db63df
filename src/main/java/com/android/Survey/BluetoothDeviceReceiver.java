/*
 * Fills the device list's new-devices adapter during Bluetooth discovery. Each found device
 * becomes a "name\naddress" entry, the form DeviceSelectListener cuts the address from.
 */
package com.android.Survey;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class BluetoothDeviceReceiver extends BroadcastReceiver {
	
	final DeviceListActivity listActivity;
	
	BluetoothDeviceReceiver(DeviceListActivity listActivity) {
		super();
		
		this.listActivity = listActivity;
	}

	@Override
	public final void onReceive(Context context, Intent intent) {
		String action = intent.getAction();
		// 当发现一个设备时
		if (BluetoothDevice.ACTION_FOUND.equals(action)) {
			  //得到BluetoothDevice对象
			  BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
			  // Bond state 12 is BluetoothDevice.BOND_BONDED, so paired devices are left out of
			  // this list.
			  if (device.getBondState() != 12) {
			    this.listActivity.newDevicesAdapter.add(device.getName() + "\n" + device.getAddress());
			    
			  }
		}	else if (BluetoothAdapter.ACTION_DISCOVERY_FINISHED.equals(action)) {
				
			  this.listActivity.setProgressBarIndeterminateVisibility(false);
			  this.listActivity.setTitle(R.string.select_device);
			  // An empty list gets one placeholder entry, so the user sees that nothing was found.
			  if (this.listActivity.newDevicesAdapter.getCount() == 0) {
				  
			    String noDevices = this.listActivity.getResources().getText(R.string.none_found).toString();
			    this.listActivity.newDevicesAdapter.add(noDevices);
			  }
		}
		
	}

}
