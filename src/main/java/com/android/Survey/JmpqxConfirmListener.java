/*
 * Confirm button handler for the jmpqx delete dialog. It removes the line at selectedPosition from
 * the project's 平曲线参数.txt, then finishes jmpqx and starts a fresh instance of it.
 */
package com.android.Survey;

import android.content.DialogInterface;
import android.content.Intent;

final class JmpqxConfirmListener implements DialogInterface.OnClickListener {
	final jmpqx activity;

	JmpqxConfirmListener(jmpqx activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(DialogInterface dialoginterface, int i) {
		SurveyActivity.deleteLine(activity.surveyApp.getProjectName() + "/平曲线参数.txt",
				activity.selectedPosition);
		activity.finish();
		Intent intent = new Intent();
		intent.setClass(activity, jmpqx.class);
		activity.startActivity(intent);
	}
}
