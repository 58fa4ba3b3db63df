/*
 * Sends a command through BluetoothChat, chosen by the chat's selectedType. The tests run in order
 * and the first match wins. Only the third branch also clears headerReceived and disables
 * reconnect on the chat service before sending.
 */
package com.android.Survey;

import android.view.View;

// 按钮监听器，根据当前选择的命令类型发送对应的内容
final class ConnectButtonListener implements View.OnClickListener{
	final BluetoothChat chat;

	ConnectButtonListener(BluetoothChat chat) {
		this.chat = chat;
	}

	@Override
	public final void onClick(View v) {
		if (chat.selectedType.equals("") || chat.selectedType.equals("") || chat.selectedType.equals(""))
			chat.sendMessage("");
		else if (chat.selectedType.equals("") || chat.selectedType.equals(""))
			chat.sendMessage("");
		else if (chat.selectedType.equals(""))
		{
			chat.headerReceived = false;
			chat.chatService.disableReconnect();
			chat.sendMessage("");
		}
		else if (chat.selectedType.equals(""))
			chat.sendMessage("");
	}
}
