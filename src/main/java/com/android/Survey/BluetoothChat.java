/*
 * Lets the user pick a total-station type from a spinner, restores and saves that choice in the
 * project's 其他参数.txt, and sets up a BluetoothService that sendMessage writes text through.
 * onCreate takes the shared application object, builds the spinner and attaches listener objects
 * that each hold a reference back to this activity. onStart either asks the system to turn
 * Bluetooth on or creates the service directly, with onActivityResult finishing that setup. The
 * back key writes the chosen type into the parameter file and the application object before
 * finishing.
 */
package com.android.Survey;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

public class BluetoothChat extends Activity {

	String selectedType;
	private Spinner typeSpinner;
	private ArrayAdapter spinnerAdapter;
	TextView xView;
	TextView yView;
	TextView zView;
	TextView titleView;
	SurveyActivity surveyApp;
	double[] baseX = new double[1000];
	double[] baseY = new double[1000];

	private static final int REQUEST_ENABLE_BT = 2;
	BluetoothAdapter bluetoothAdapter = null;
	BluetoothService chatService = null;
	String deviceAddress = null;
	StringBuffer outBuffer;// Buffer for outgoing messages
	String receivedLine;
	private Button quitButton;
	private Button connectButton;
	CheckBox modeCheckBox;
	boolean headerReceived;

	/**
	 * Built together with this activity and handed to BluetoothService in initChatService, so
	 * messages from the service reach BluetoothChatHandler, which holds this instance.
	 */
	private final Handler handler = new BluetoothChatHandler(this);

	String connectedName;

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		surveyApp = (SurveyActivity) getApplication();

		baseX = surveyApp.getSeriesC();
		baseY = surveyApp.getSeriesD();

		// The custom title feature has to be requested before setContentView, and its layout can
		// only be installed after it.
		requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
		setContentView(R.layout.ljset);
		getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE,
				R.layout.custom_title);

		titleView = (TextView) findViewById(R.id.title_left_text);
		titleView.setText(R.string.app_name);
		// titleView is reused: after the left title is set, it ends up pointing at the right-hand
		// title view.
		titleView = (TextView) findViewById(R.id.title_right_text);

		xView = (TextView) findViewById(R.id.TextView_csX);
		yView = (TextView) findViewById(R.id.TextView_csY);
		zView = (TextView) findViewById(R.id.TextView_csZ);

		modeCheckBox = (CheckBox) findViewById(R.id.CheckBox_ljyq);

		bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
		// Without an adapter the activity finishes, and none of the spinner or button setup below
		// runs.
		if (bluetoothAdapter == null) {
			Toast.makeText(this, "蓝牙无法使用", Toast.LENGTH_LONG).show();
			finish();
		} else {
			typeSpinner = (Spinner) this.findViewById(R.id.spinner_qzy);
			// Each name's position here is the index passed to setSelection below, so reordering
			// this array means changing those indices too.
			final String[] items = { "拓普康", "徕卡", "徕卡TPS", "宾得", "索佳",
									 "尼康", "南方","南方302","科力达","三鼎","瑞得","苏一光","中纬"};
			spinnerAdapter = new ArrayAdapter<String>(this,
					android.R.layout.simple_spinner_item, items);
			spinnerAdapter
					.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
			typeSpinner.setAdapter(spinnerAdapter);

			//依照其他参数文件中记录信息，恢复此前选择的仪器类型
			if(!surveyApp.readFile("GB2312", surveyApp.getProjectName() + "/其他参数.txt").split("\n")[6].equals("未设置"))
			{
				// Index 6 of the file split on newlines holds either 未设置 or a comma-separated
				// record whose first field is the type; for example 尼康,x gives selectedType 尼康 and
				// spinner position 5.
				String[] str = surveyApp.readFile("GB2312", surveyApp.getProjectName() + "/其他参数.txt").split("\n")[6].split(",");
				selectedType = str[0];
				
				// A saved 拓普康, or a name not in the list, matches no branch and leaves the spinner
				// at its default position.
				if(str[0].equals("徕卡"))
					typeSpinner.setSelection(1,true);
				else if(str[0].equals("徕卡TPS"))
					typeSpinner.setSelection(2,true);
				else if(str[0].equals("宾得"))
					typeSpinner.setSelection(3,true);
				else if(str[0].equals("索佳"))
					typeSpinner.setSelection(4,true);
				else if(str[0].equals("尼康"))
					typeSpinner.setSelection(5,true);
				else if(str[0].equals("南方"))
					typeSpinner.setSelection(6,true);
				else if(str[0].equals("南方302"))
					typeSpinner.setSelection(7,true);
				else if(str[0].equals("科力达"))
					typeSpinner.setSelection(8,true);
				else if(str[0].equals("三鼎"))
					typeSpinner.setSelection(9,true);
				else if(str[0].equals("瑞得"))
					typeSpinner.setSelection(10,true);
				else if(str[0].equals("苏一光"))
					typeSpinner.setSelection(11,true);
				else if(str[0].equals("中纬"))
					typeSpinner.setSelection(12,true);
			}

			// SpinnerItemListener gets the same items array, so it maps positions to the same
			// names used above.
			typeSpinner.setOnItemSelectedListener(new SpinnerItemListener(this,items));
			modeCheckBox.setOnCheckedChangeListener(new BluetoothConnectListener(this));

			quitButton = (Button) findViewById(R.id.Button_ljly);
			connectButton = (Button) findViewById(R.id.Button_cslj);

			connectButton.setOnClickListener(new ConnectButtonListener(this));
			quitButton.setOnClickListener(new DeviceListOpenListener(this));
		}

	}

	/**
	 * Runs after onCreate and again each time the activity returns to the foreground; the null
	 * check keeps an existing service from being replaced.
	 */
	public void onStart() {
		super.onStart();
		// If BT is not on, request that it be enabled.
		// initChatService() will then be called during onActivityResult
		if (!bluetoothAdapter.isEnabled()) {
			Intent enableIntent = new Intent(
					BluetoothAdapter.ACTION_REQUEST_ENABLE);
			// When the user answers, onActivityResult sees REQUEST_ENABLE_BT and either builds the
			// service or finishes.
			startActivityForResult(enableIntent, REQUEST_ENABLE_BT);
			// Otherwise, setup the chat session
		} else {
			if (chatService == null)
				initChatService();
		}

	}

	@Override
	public synchronized void onResume() {
		super.onResume();

	}

	/**
	 * Called from onStart when Bluetooth is already on, or from onActivityResult after the user
	 * enables it; sendMessage reads both chatService and outBuffer, so this must run first.
	 */
	private void initChatService() {
		chatService = new BluetoothService(handler);
		outBuffer = new StringBuffer("");
	}

	// 已连接时发送消息并清空发送缓冲
	void sendMessage(String message) {
		// Any service state other than 3 shows the
		// not_connected toast, and an empty message is skipped without touching outBuffer.
		if (chatService.getState() != 3) {
			Toast.makeText(this, R.string.not_connected, Toast.LENGTH_SHORT).show();
		} else if (message.length() > 0) {
			// getBytes uses the platform default charset.
			byte[] bytes = message.getBytes();
			chatService.write(bytes);
			// outBuffer is cleared only after the bytes have been handed to the service.
			outBuffer.setLength(0);
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if ((keyCode == KeyEvent.KEYCODE_BACK)
				&& event.getRepeatCount() == 0) {
			// On back, index 6 of the parameter file is rewritten with the current selectedType:
			// if it read 未设置 the second field stays 未设置, otherwise the old second field is kept,
			// so 徕卡,5 with selectedType 宾得 becomes 宾得,5.
			if(surveyApp.readFile("GB2312",surveyApp.getProjectName() + "/其他参数.txt").split("\n")[6].equals("未设置"))
			{
				surveyApp.replaceLine(selectedType + "," +"未设置", surveyApp.getProjectName() + "/其他参数.txt", 6);//写入第6行数据
			}
			else
			{
				String[] str = surveyApp.readFile("GB2312",surveyApp.getProjectName() + "/其他参数.txt").split("\n")[6].split(",");
				surveyApp.replaceLine(selectedType + "," + str[1], surveyApp.getProjectName() + "/其他参数.txt", 6);//写入第6行数据
			}
			// The application object is told the type as well, before the activity closes.
			surveyApp.setDeviceType(selectedType);
			finish();
		}
		// Returns false for every key, including back after finish has been called.
		return false;
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		switch (requestCode) {
		case REQUEST_ENABLE_BT:// require user to enable the bluetooth
			if (resultCode == Activity.RESULT_OK) {
				initChatService();
			} else {
				Toast.makeText(this, R.string.bt_not_enabled_leaving,
						Toast.LENGTH_SHORT).show();
				finish();
			}
		}
	}

	@Override
	public synchronized void onPause() {
		super.onPause();

	}

	@Override
	public void onStop() {
		super.onStop();

	}

	public void onDestroy() {
		super.onDestroy();
		// The service is stopped only if one was created, which never happens when the user
		// declined to enable Bluetooth.
		if (chatService != null)
			chatService.stop();

	}

}
