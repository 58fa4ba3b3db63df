/*
 * Opens DeviceListActivity from the BluetoothChat screen with startActivityForResult. Request code
 * 1 identifies this request when its result comes back to that activity.
 */
package com.android.Survey;

import android.content.Intent;
import android.view.View;

final class DeviceListOpenListener implements View.OnClickListener {
	final BluetoothChat chat;

	DeviceListOpenListener(BluetoothChat chat) {
		this.chat = chat;
	}

	@Override
	public final void onClick(View v) {
		Intent serverIntent;
		serverIntent = new Intent(chat, DeviceListActivity.class);
        chat.startActivityForResult(serverIntent, 1);		
	}
}
