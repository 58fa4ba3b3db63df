package com.android.Survey;

import android.app.AlertDialog;
import android.bluetooth.BluetoothDevice;
import android.widget.CompoundButton;

//蓝牙连接，响应事件
final class BluetoothConnectListener implements CompoundButton.OnCheckedChangeListener  {
	final BluetoothChat chat;
	
	BluetoothConnectListener(BluetoothChat chathandler) {
		chat = chathandler;
	}

	/**
	 * Checking connects to the device stored by the device list (address) and the type spinner;
	 * unchecking with a service present calls onDestroy on the activity.
	 */
	public final void onCheckedChanged(CompoundButton arg0, boolean chatChecked) {
		if (chatChecked == true) {			
        	chat.deviceAddress = chat.surveyApp.getDeviceAddress();
        	//当发现设备有名字时才获取设备名
        	if (chat.surveyApp.getDeviceType() != "") {
        		chat.connectedName = chat.surveyApp.getDeviceType();
        	}
        	else {
        		chat.connectedName = "拓普康";
        	}
        	//记录连接的设备名
        	chat.chatService.setDeviceName(chat.connectedName);
        	//连接设备
		    try {
		    	//若服务没有启动，则启动服务
		    	if (chat.chatService != null) {
		    		if (chat.chatService.getState() == 0) {
				        //启动服务开始侦听连接
		    			chat.chatService.start();
		        	}
		    	}
		    	
		        // Any exception from here on, for example no device chosen yet, shows the prompt
		        // and unchecks the box again.
		        BluetoothDevice remoteDevice = chat.bluetoothAdapter.getRemoteDevice(chat.deviceAddress);
		        //通过蓝牙服务连接蓝牙设备
		        chat.chatService.connect(remoteDevice);
		    }catch (Exception e) {
		    	new AlertDialog.Builder(chat)
				.setTitle("注意")
				.setMessage("请搜索蓝牙设备后再选择连接仪器！")
				.show();
		    	// Unchecking fires onCheckedChanged with false, which reaches the else branch
		    	// below.
		    	chat.modeCheckBox.setChecked(false);
		    } 
		}
		else {
			if (chat.chatService != null) {
				//关闭应用
				chat.onDestroy();
			}	
		}
	}
}
