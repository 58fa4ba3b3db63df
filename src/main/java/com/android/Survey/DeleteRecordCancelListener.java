/*
 * Closes the dialog by cancelling it; this handler does not use the stored sdJmfCs reference.
 */
package com.android.Survey;

import android.content.DialogInterface;

final class DeleteRecordCancelListener implements
		DialogInterface.OnClickListener {
	final sdJmfCs recordActivity;
	
	DeleteRecordCancelListener(sdJmfCs activity){
		recordActivity=activity;
	}
	
	@Override
	public final void onClick(DialogInterface dialog,int which){
		dialog.cancel();
	}
}
