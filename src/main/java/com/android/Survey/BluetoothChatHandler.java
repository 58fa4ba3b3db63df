/*
 * Handles messages posted to the BluetoothChat screen and updates its title, coordinate views and
 * toasts. msg.what picks the action: a connection-state change, incoming data, a device name, or a
 * toast text. For data, the first message received triggers a handshake and nothing is shown.
 * Later lines are split into fields, scaled and written to xView, yView and zView, with the
 * parsing depending on chat.selectedType.
 */
package com.android.Survey;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

final class BluetoothChatHandler extends Handler
{
  final BluetoothChat chat;
  
  BluetoothChatHandler(BluetoothChat bluetoothChat)
  {
	  chat = bluetoothChat;
  }

  @Override
  public final void handleMessage(Message msg)
  {
    switch (msg.what)
    {
    // Connection state arrives in msg.arg1. With 3, the title resource is shown followed by
    // connectedName. 2 and 1/0 show the other two title strings, and other values leave the title
    // as it is.
    case 1:
      switch (msg.arg1)
      {
      case 3:
        chat.titleView.setText(R.string.title_connected_to);
        chat.titleView.append(chat.connectedName);
        break;
      case 2:
        chat.titleView.setText(R.string.title_connecting);
        break;
      case 1:
      case 0:
        chat.titleView.setText(R.string.title_not_connected);
      }
      break;
    case 2:
    	if(chat.selectedType.equals(""))
    	{
    		chat.receivedLine = (String)msg.obj;
    		// The first data message is only treated as a header. It sends twice, turns off
    		// reconnect on the chat service, sets headerReceived, and breaks without touching the
    		// coordinate views, so values only start appearing from the second message.
    		if (!chat.headerReceived)
    	      {
    	        chat.sendMessage("");
    	        chat.chatService.disableReconnect();
    	        chat.headerReceived = true;
    	        chat.sendMessage("");
    	        break;
    	      }
    	      chat.sendMessage("");
    	      String[] lineData = chat.receivedLine.split("");
    	      // When the base X is above 99999, the parsed field divided by 1000 is added to the
    	      // base rounded down to a multiple of 100000. For a base of 3456789 and a field of
    	      // 12345678, that gives 3400000 + 12345.678 = 3412345.678. Otherwise only field/1000
    	      // is shown.
    	      if (chat.baseX[0] > 99999.0D) {
    	        chat.xView.setText(String.valueOf(Math.floor(chat.baseX[0] / 100000.0D) * 100000.0D + Double.parseDouble(lineData[1].trim()) / 1000.0D));
    	      } else {
    	        chat.xView.setText(Double.parseDouble(lineData[1].trim()) / 1000.0D + "");
    	      }
    	      if (chat.baseY[0] > 99999.0D) {
    	        chat.yView.setText(String.valueOf(Math.floor(chat.baseY[0] / 100000.0D) * 100000.0D + Double.parseDouble(lineData[2].trim()) / 1000.0D));
    	      } else {
    	        chat.yView.setText(Double.parseDouble(lineData[2].trim()) / 1000.0D + "");
    	      }
    	      // The last character of the third field is cut off before parsing. A field with only
    	      // one character or none therefore throws, and nothing in this branch catches it.
    	      chat.zView.setText(Double.parseDouble(lineData[3].trim().substring(0, lineData[3].trim().length() - 1)) / 1000.0D + "");
    	}
    	else
    	{
    		chat.receivedLine = (String)msg.obj;
    		// Everything in this branch is inside a try that swallows every exception, so a bad or
    		// short line leaves the views with their previous values.
    		try
    		{
    	        if ((chat.selectedType.equals("")) || (chat.selectedType.equals("")) || (chat.selectedType.equals("")))
    	        {
    	          String[] lineData = chat.receivedLine.split("");
    	          // substring(0, 16) needs at least 16 characters after trim. Note that X is taken
    	          // from field 2 and Y from field 1.
    	          chat.xView.setText(Double.parseDouble(lineData[2].trim().substring(0, 16)) / 1000.0D + "");
    	          chat.yView.setText(Double.parseDouble(lineData[1].trim().substring(0, 16)) / 1000.0D + "");
    	          chat.zView.setText(Double.parseDouble(lineData[3].trim().substring(0, 16)) / 1000.0D + "");
    	        }
    	        else if ((chat.selectedType.equals("")) || (chat.selectedType.equals("")))
    	        {
    	          String[] rawData = chat.receivedLine.split("");
    	          // In this format the fields are shown as raw text with no scaling, taken from
    	          // positions 4, 5 and 6.
    	          chat.xView.setText(rawData[4].trim() + "");
    	          chat.yView.setText(rawData[5].trim() + "");
    	          chat.zView.setText(rawData[6].trim() + "");
    	        }
    	        else if (chat.selectedType.equals(""))
    	        {
    	          String[] lineData = chat.receivedLine.split("");
    	          chat.xView.setText(Double.parseDouble(lineData[1].trim()) / 1000.0D + "");
    	          chat.yView.setText(Double.parseDouble(lineData[2].trim()) / 1000.0D + "");
    	          chat.zView.setText(Double.parseDouble(lineData[3].trim().substring(0, lineData[3].trim().length() - 1)) / 1000.0D + "");
    	        }
    	      }
    		catch (Exception e) {}
    	}
            
    	break;
    case 4:
      // Stores the device name taken from the message bundle. Later state-3 messages show it in
      // the title.
      chat.connectedName = msg.getData().getString("");
      Toast.makeText(chat.getApplicationContext(), "" + chat.connectedName, Toast.LENGTH_SHORT).show();
      break;
    case 5:
      Toast.makeText(chat.getApplicationContext(), msg.getData().getString(""), Toast.LENGTH_SHORT).show();
    }
  }
}
