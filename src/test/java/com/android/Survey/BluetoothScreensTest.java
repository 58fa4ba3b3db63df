/*
 * Robolectric tests for the instrument screen and the device picker that read back what the
 * screens write to 其他参数.txt and to the application object. Each test first builds a fresh 蓝牙
 * project with project(), whose seventh row holds the instrument type and address. Tests that
 * change one half of that row check index 6 to see that the other half is kept.
 */
package com.android.Survey;

import static com.android.Survey.Projects.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.ListView;
import android.widget.Spinner;

import java.io.File;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowToast;

/** 连接全站仪 (BluetoothChat) and its device list, with the radio off, as Robolectric's adapter starts. */
@RunWith(RobolectricTestRunner.class)
public class BluetoothScreensTest {
	static final String OTHER = "其他参数.txt";

	static File project() throws Exception {
		// Seven rows follow the file name; index 6, the 尼康 pair, is the type and address the
		// screens read and rewrite.
		return open("蓝牙", OTHER, "交点法", "线性", "1", "1", "未设置,未设置,未设置,未设置", "未设置", "尼康,00:11:22:33:44:55");
	}

	/**
	 * Builds a named shadow device, used here both as a bonded device and as a discovered one.
	 */
	static BluetoothDevice device(String address, String name) {
		BluetoothDevice device = ShadowBluetoothDevice.newInstance(address);
		shadowOf(device).setName(name);
		return device;
	}

	@Test
	public void theInstrumentTypeIsRestoredChangedAndStoredOnBack() throws Exception {
		File dir = project();
		Activity chat = Robolectric.setupActivity(BluetoothChat.class);
		Spinner type = (Spinner) chat.findViewById(R.id.spinner_qzy);
		assertEquals("尼康", type.getSelectedItem());
		// Index 1 of the spinner is expected to be 徕卡. Idling the main looper lets the selection
		// callback run before Back is pressed.
		type.setSelection(1);
		shadowOf(Looper.getMainLooper()).idle();
		chat.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		// Back rewrites only the type, keeping the address from the file, and the application
		// reports the new type too.
		assertEquals("徕卡,00:11:22:33:44:55", lines(dir, OTHER).get(6));
		assertEquals("徕卡", app().getDeviceType());
		assertTrue(chat.isFinishing());
	}

	@Test
	public void withTheRadioOffTheScreenAsksForItAndLeavesWhenDeclined() throws Exception {
		project();
		Activity chat = Robolectric.setupActivity(BluetoothChat.class);
		// The adapter starts disabled, so opening the screen asks for Bluetooth at once. Declining
		// shows a toast and ends the screen.
		ShadowActivity.IntentForResult request = shadowOf(chat).getNextStartedActivityForResult();
		assertEquals(BluetoothAdapter.ACTION_REQUEST_ENABLE, request.intent.getAction());
		shadowOf(chat).receiveResult(request.intent, Activity.RESULT_CANCELED, null);
		assertEquals("蓝牙没有打开，退出", ShadowToast.getTextOfLatestToast());
		assertTrue(chat.isFinishing());
	}

	@Test
	public void theDeviceListShowsPairedAndFoundDevicesAndStoresTheChosenAddress() throws Exception {
		File dir = project();
		shadowOf(BluetoothAdapter.getDefaultAdapter()).setBondedDevices(Collections.singleton(device("AA:BB:CC:DD:EE:01", "全站仪一")));
		Activity list = Robolectric.setupActivity(DeviceListActivity.class);
		ListView paired = (ListView) list.findViewById(R.id.paired_devices);
		ListView found = (ListView) list.findViewById(R.id.new_devices);
		// Each list row is the device name and address joined by a newline.
		assertEquals("全站仪一\nAA:BB:CC:DD:EE:01", paired.getAdapter().getItem(0));

		list.findViewById(R.id.button_scan).performClick();
		// Discovery is simulated by broadcasting a found device and then the finished event. After
		// the finished event the title reads 选择要连接的设备.
		list.sendBroadcast(new Intent(BluetoothDevice.ACTION_FOUND).putExtra(BluetoothDevice.EXTRA_DEVICE, device("AA:BB:CC:DD:EE:02", "全站仪二")));
		list.sendBroadcast(new Intent(BluetoothAdapter.ACTION_DISCOVERY_FINISHED));
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(1, found.getAdapter().getCount());
		assertEquals("全站仪二\nAA:BB:CC:DD:EE:02", found.getAdapter().getItem(0));
		assertEquals("选择要连接的设备", list.getTitle().toString());

		shadowOf(found).performItemClick(0);
		// Picking a found device rewrites only the address in row 6 and keeps 尼康. The address is
		// also returned under device_address with RESULT_OK.
		assertEquals("尼康,AA:BB:CC:DD:EE:02", lines(dir, OTHER).get(6));
		assertEquals("AA:BB:CC:DD:EE:02", app().getDeviceAddress());
		assertEquals(Activity.RESULT_OK, shadowOf(list).getResultCode());
		assertEquals("AA:BB:CC:DD:EE:02", shadowOf(list).getResultIntent().getStringExtra("device_address"));
	}

	@Test
	public void aScanThatFindsNothingSaysSo() throws Exception {
		project();
		Activity list = Robolectric.setupActivity(DeviceListActivity.class);
		// With no bonded devices and nothing found, each list shows a single placeholder row
		// instead of staying empty.
		assertEquals("没有已配对的设备", ((ListView) list.findViewById(R.id.paired_devices)).getAdapter().getItem(0));
		list.findViewById(R.id.button_scan).performClick();
		list.sendBroadcast(new Intent(BluetoothAdapter.ACTION_DISCOVERY_FINISHED));
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("没有发现设备", ((ListView) list.findViewById(R.id.new_devices)).getAdapter().getItem(0));
	}
}
