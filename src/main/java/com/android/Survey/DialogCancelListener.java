/*
 * Dialog button handler that only cancels the dialog; the stored sqx activity is not used.
 */
package com.android.Survey;

import android.content.DialogInterface;

final class DialogCancelListener implements DialogInterface.OnClickListener {
	final sqx activity;
	
	DialogCancelListener(sqx activit) {
		activity = activit;
	}
	
	public void onClick(DialogInterface dialog,  int which) {
		dialog.cancel();
	}
};
