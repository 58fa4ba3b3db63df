/*
 * Dialog button handler that finishes the sqx screen and starts sqxZdAdd in its place, so the old
 * screen is no longer on the back stack.
 */
package com.android.Survey;

import android.content.DialogInterface;
import android.content.Intent;

final class DialogGoToAddListener implements DialogInterface.OnClickListener {
	final sqx activity;
	
	DialogGoToAddListener(sqx activit) {
		activity = activit;
	}
	
	public void onClick(DialogInterface dialog,  int which) {
		//退出此界面
		activity.finish();
		//进入添加曲线信息的曲线页面
		Intent intent = new Intent();
		intent.setClass(activity, sqxZdAdd.class);
		activity.startActivity(intent);
	}
};
