package com.android.Survey;

import android.content.DialogInterface;
import android.content.Intent;

/**
 * Delete-confirm handler: removes the selected row from 超高宽度参数.txt, then restarts the width
 * list screen so it reloads the file.
 */
final class WidthSaveListener implements DialogInterface.OnClickListener {
	WidthSaveListener(final cgkd activity2) {
		activity = activity2;
	}

	public final void onClick(final DialogInterface dialog, final int whichButton) {
    	String fileName = activity.app.getProjectName() + "/超高宽度参数.txt";
    	//删除选中的行
    	activity.app.deleteLine(fileName, activity.position);
    	// The activity finishes before the new instance is started, so the stale list is not left
    	// behind.
    	activity.finish();
		final Intent widthParam = new Intent();
		widthParam.setClass(activity, cgkd.class);
		activity.startActivity(widthParam);

	}
	final cgkd activity;

}
