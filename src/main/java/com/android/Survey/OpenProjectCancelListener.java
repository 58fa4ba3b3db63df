/*
 * Closes the open-project dialog by cancelling it; this handler does not use the stored
 * openProject reference.
 */
package com.android.Survey;

import android.content.DialogInterface;

final class OpenProjectCancelListener implements
		DialogInterface.OnClickListener {
	final openProject openActivity;
	
	OpenProjectCancelListener(openProject activity){
		openActivity=activity;
	}
	
	@Override
	public final void onClick(DialogInterface dialog,int which){
		dialog.cancel();
	}
}
