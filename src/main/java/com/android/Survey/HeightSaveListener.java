package com.android.Survey;

import android.content.DialogInterface;
import android.content.Intent;

/**
 * Dialog button handler that writes the activity's buffered content over the project's 超高参数.txt,
 * then reopens the list screen so it shows the saved file.
 */
final class HeightSaveListener implements DialogInterface.OnClickListener {
	HeightSaveListener(final cg activity2) {
		activity = activity2;
	}

	public final void onClick(final DialogInterface dialog, final int whichButton) {
    	String fileName = activity.surveyActivity.getProjectName() + "/超高参数.txt";
    	//写入文件
    	activity.surveyActivity.writeFile(fileName, activity.content);
    	// The activity finishes before the new instance is started, so only one list screen
    	// remains on the back stack.
    	activity.finish();
		final Intent heightParam = new Intent();
		heightParam.setClass(activity, cg.class);
		activity.startActivity(heightParam);

	}
	final cg activity;

}
