/*
 * Lists paired Bluetooth devices and, on request, scans for new ones, showing each as its name and
 * address on two lines. onCreate sets a cancelled result by default, fills the paired list and
 * registers one BluetoothDeviceReceiver for both device-found and discovery-finished broadcasts.
 * That receiver and DeviceSelectListener keep a reference to this activity and reach its adapters
 * through it. doDiscovery is static and takes the activity, and onDestroy cancels any scan and
 * unregisters the receiver.
 */
package com.android.Survey;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;

import java.util.Set;

public class DeviceListActivity extends Activity {
	
	SurveyActivity app;
    
    /**
     * Nothing in this class adds to it; it starts empty and, unlike the paired list, is
     * package-visible.
     */
    ArrayAdapter	newDevicesAdapter;		//新发现设备的数组
    private ArrayAdapter		pairedDevicesAdapter;	//匹配设备数组
    
    // Return Intent extra
    public static String EXTRA_DEVICE_ADDRESS = "device_address";
	
	/**
	 * One listener instance serves both the paired and new-device lists.
	 */
	private AdapterView.OnItemClickListener deviceClickListener=new DeviceSelectListener(this);

	// 开始搜索设备
	static void doDiscovery(DeviceListActivity activity) {
		// Shows the progress spinner, scanning title and new-devices heading, then cancels a scan
		// already running so that startDiscovery begins a fresh one.
		activity.setProgressBarIndeterminateVisibility(true);
		activity.setTitle(R.string.scanning);
		activity.findViewById(R.id.title_new_devices).setVisibility(View.VISIBLE);
		if (activity.bluetoothAdapter.isDiscovering()) {
			activity.bluetoothAdapter.cancelDiscovery();
		}
		activity.bluetoothAdapter.startDiscovery();
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		
		app = (SurveyActivity)getApplication();
        
        // Setup the window 窗体设置
        requestWindowFeature(Window.FEATURE_INDETERMINATE_PROGRESS);//请求显示进度指示器
        // The indeterminate progress feature on the line above has to be requested before this
        // call, and doDiscovery's spinner depends on it; the cancelled result set next stays
        // unless something later replaces it.
        setContentView(R.layout.device_list);//设置视图
        
        // Set result CANCELED in case the user backs out
        setResult(Activity.RESULT_CANCELED);

        // Initialize the button to perform device discovery
        Button scanButton = (Button)findViewById(R.id.button_scan);//获得按钮资源
        scanButton.setOnClickListener(new ViewHideClickListener(this));

        //创建已配对设备和新发现设备的数组
        pairedDevicesAdapter = new ArrayAdapter<String>(this, R.layout.device_name);
        // Rows are the device name, a newline, then the address, so the address is the text after
        // the newline.
        newDevicesAdapter = new ArrayAdapter<String>(this, R.layout.device_name);

        // Find and set up the ListView for paired devices
        //找到 并 设置 匹配的ListView设备列表
        ListView pairedListView = (ListView) findViewById(R.id.paired_devices);//获得列表资源
        pairedListView.setAdapter(pairedDevicesAdapter);
        pairedListView.setOnItemClickListener(deviceClickListener);

        // Find and set up the ListView for newly discovered devices
        //找到并设置新发现的设备在视图列表中
        ListView newDevicesListView = (ListView) findViewById(R.id.new_devices);
        newDevicesListView.setAdapter(newDevicesAdapter);
        newDevicesListView.setOnItemClickListener(deviceClickListener);

        // Register for broadcasts when a device is discovered
        //当设备被发现的时候，为广播进行登记注册
        IntentFilter filter = new IntentFilter(BluetoothDevice.ACTION_FOUND);
        // The same receiver is registered twice with different filters, and the single
        // unregisterReceiver in onDestroy removes both registrations.
        this.registerReceiver(discoveryReceiver, filter);

        // Register for broadcasts when discovery has finished
        //当发现完毕的时候，给广播注册登记
        filter = new IntentFilter(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
        this.registerReceiver(discoveryReceiver, filter);

        // Get the local Bluetooth adapter
        //获得当前默认的蓝牙适配器
        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();

        // Get a set of currently paired devices
        Set<BluetoothDevice> pairedDevices = bluetoothAdapter.getBondedDevices();

        // If there are paired devices, add each one to the ArrayAdapter
        if (pairedDevices.size() > 0) {
            // The paired heading becomes visible only when at least one bonded device exists.
            findViewById(R.id.title_paired_devices).setVisibility(View.VISIBLE);
            for (BluetoothDevice device : pairedDevices) {
                pairedDevicesAdapter.add(device.getName() + "\n" + device.getAddress());
            }
        }//有设备才添加视图
        else {
            // With no bonded devices the list gets one none_paired text row, and taps on it still
            // go to the shared click listener.
            String noDevices = getResources().getText(R.string.none_paired).toString();
            pairedDevicesAdapter.add(noDevices);
        }	//没有设备的提示内容的显示
		
	}
	
	/**
	 * Assigned in onCreate after the receivers are registered, and used by doDiscovery and
	 * onDestroy.
	 */
	BluetoothAdapter bluetoothAdapter;
	
	/**
	 * Built during construction, before onCreate runs, so it already exists when onCreate
	 * registers it.
	 */
	private final BroadcastReceiver discoveryReceiver=new BluetoothDeviceReceiver(this);
    //检查设备的广播接收机
	protected void onDestroy() {
		
		// Any running scan is cancelled and the receiver unregistered, matching the registrations
		// in onCreate.
		super.onDestroy();
		
		// Make sure we're not doing discovery anymore
        if (bluetoothAdapter != null) {
            bluetoothAdapter.cancelDiscovery();
        }	//取消以前的发现

        // Unregister broadcast listeners
        this.unregisterReceiver(discoveryReceiver);
    }		//当程序要结束的时候调用本函数


}
