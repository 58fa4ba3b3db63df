/*
 * Dialog button handler that closes the sqx screen it was built with by calling finish.
 */
package com.android.Survey;

import android.content.DialogInterface;

final class DialogFinishListener implements DialogInterface.OnClickListener {
	final sqx activity;
	
	DialogFinishListener(sqx activit) {
		activity = activit;
	}
	
	public void onClick(DialogInterface dialog,  int which) {
		//退出此界面
		activity.finish();
	}
};
