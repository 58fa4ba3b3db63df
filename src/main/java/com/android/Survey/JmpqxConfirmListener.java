/*
 * Confirm button handler for the jmpqx delete dialog. It removes the line at selectedPosition from
 * the project's 平曲线参数.txt, then finishes jmpqx and starts a fresh instance of it.
 */
package com.android.Survey;

import android.content.DialogInterface;
import android.content.Intent;

final class JmpqxConfirmListener implements
		android.content.DialogInterface.OnClickListener {
	final jmpqx surveyApp;

	JmpqxConfirmListener(jmpqx activity) {
		surveyApp = activity;
	}

	@Override
	public final void onClick(DialogInterface dialoginterface, int i) {
		SurveyActivity surveyactivity = surveyApp.surveyApp;
		surveyactivity.deleteLine(
				(new StringBuilder(String.valueOf(surveyApp.surveyApp.getProjectName())))
						.append("/").append("平曲线参数").append(".txt").toString(),
				surveyApp.selectedPosition);
		surveyApp.finish();
		Intent intent = new Intent();
		intent.setClass(surveyApp, jmpqx.class);
		surveyApp.startActivity(intent);
	}
}
