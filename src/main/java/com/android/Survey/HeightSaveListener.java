package com.android.Survey;

import android.content.DialogInterface;
import android.content.Intent;

/**
 * Delete-confirm handler: removes the selected row from the project's 超高参数.txt, then reopens
 * the list screen so it shows the file without it.
 */
final class HeightSaveListener implements DialogInterface.OnClickListener {
	HeightSaveListener(final cg activity2) {
		activity = activity2;
	}

	public final void onClick(final DialogInterface dialog, final int whichButton) {
    	String fileName = activity.app.getProjectName() + "/超高参数.txt";
    	//删除选中的行
    	activity.app.deleteLine(fileName, activity.position);
    	// The activity finishes before the new instance is started, so only one list screen
    	// remains on the back stack.
    	activity.finish();
		final Intent heightParam = new Intent();
		heightParam.setClass(activity, cg.class);
		activity.startActivity(heightParam);

	}
	final cg activity;

}
