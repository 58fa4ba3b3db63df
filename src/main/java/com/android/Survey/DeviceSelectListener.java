package com.android.Survey;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

final class DeviceSelectListener implements AdapterView.OnItemClickListener {
	
	final DeviceListActivity listActivity;
	
	DeviceSelectListener(DeviceListActivity listActivity) {
		super();
		
		this.listActivity = listActivity;
	}

    // 设置事件监听器，用户选设备事件
    @Override
    public final void onItemClick(AdapterView<?> av, View v, int arg2, long arg3) {
 				
      		listActivity.bluetoothAdapter.cancelDiscovery();
	       	// 获得设备MAC地址
	       	String info = ((TextView) v).getText().toString();  	       
	       	// A MAC address is 17 characters, and the row text ends with it, so the last 17
	       	// characters are taken.
	       	String address = info.substring(info.length() - 17);
	       	
	       	//如果其他参数中6号为未设置，则将蓝牙设备地址设置到该行
	       	String readotherset = SurveyActivity.readFile("GB2312", listActivity.app.getProjectName()+"/其他参数.txt");
	       	String OtherSet[] = readotherset.split("\n");
	       	// The file must have at least seven lines. An unset marker is kept ahead of the
	       	// address; otherwise the first comma field is kept and the address replaces the rest.
	       	if(OtherSet[6].equals("未设置")){
	       		SurveyActivity.replaceLine("未设置,"+address, listActivity.app.getProjectName()+"/其他参数.txt", 6);
	       	}
	       	else 
	       	{//如果有设置，读取其中的星站，将星站和蓝牙设备地址设置到该行
	       		String readotherset1 = SurveyActivity.readFile("GB2312", listActivity.app.getProjectName()+"/其他参数.txt");
	           	String OtherSet1[] = readotherset1.split("\n");
	       		String xzsizearray[] = OtherSet1[6].split(",");
	       		SurveyActivity.replaceLine(xzsizearray[0]+","+address, listActivity.app.getProjectName()+"/其他参数.txt", 6);

	       	}
	       	listActivity.app.setDeviceAddress(address);	
	       	// 设置结果，并退出函数
	       	Intent intent = new Intent();
	       	intent.putExtra(DeviceListActivity.EXTRA_DEVICE_ADDRESS, address);
	       	listActivity.setResult(Activity.RESULT_OK, intent);
	       	listActivity.finish();
           
    }

}
