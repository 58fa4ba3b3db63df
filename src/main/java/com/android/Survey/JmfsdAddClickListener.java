/*
 * Click handler for the jmfsdAdd form. It checks five text fields, and when all are filled it
 * appends one comma-separated line to the project file named by the activity's fileName, then
 * closes the form and opens sdJmfCs. Each empty field shows its own alert and blocks the write, so
 * several dialogs may appear at once.
 */
package com.android.Survey;

import android.content.Intent;
import android.view.View;

final class JmfsdAddClickListener implements android.view.View.OnClickListener {
	final jmfsdAdd surveyApp;

	JmfsdAddClickListener(jmfsdAdd activity) {
		surveyApp = activity;
	}

	@Override
	public final void onClick(View view) {
		boolean flag = false;
		String s = "";
		String s1 = "";
		String s2 = "";
		String s4 = "";
		String s5 = "";
		if (surveyApp.startXField.getText().toString().length() == 0) {
			(new android.app.AlertDialog.Builder(surveyApp)).setTitle("注意")
					.setMessage("线元X坐标不能为空！").show();
			flag = true;
		} else {
			s1 = surveyApp.startXField.getText().toString();
		}
		if (surveyApp.startYField.getText().toString().length() == 0) {
			(new android.app.AlertDialog.Builder(surveyApp)).setTitle("注意")
					.setMessage("线元Y坐标不能为空！").show();
			flag = true;
		} else {
			s2 = surveyApp.startYField.getText().toString();
		}
		if (surveyApp.startAzimuthField.getText().toString().length() == 0) {
			(new android.app.AlertDialog.Builder(surveyApp)).setTitle("注意")
					.setMessage("线元方位角不能为空！").show();
			flag = true;
		} else {
			s = surveyApp.startAzimuthField.getText().toString();
		}
		if (surveyApp.offsetField.getText().toString().length() == 0) {
			(new android.app.AlertDialog.Builder(surveyApp)).setTitle("注意")
					.setMessage("线元半径不能为空！").show();
			flag = true;
		} else {
			s5 = surveyApp.offsetField.getText().toString();
		}
		if (surveyApp.lengthField.getText().toString().length() == 0) {
			(new android.app.AlertDialog.Builder(surveyApp)).setTitle("注意")
					.setMessage("线元长度不能为空！").show();
			flag = true;
		} else {
			s4 = surveyApp.lengthField.getText().toString();
		}
		// Output order is X, Y, azimuth, then length from s4 and the offsetField value from s5,
		// which differs from the order the fields are checked in. X 100, Y 200, azimuth 45, offset
		// 300 and length 50 give "100,200,45,50,300".
		if (!flag) {
			SurveyActivity surveyactivity = surveyApp.surveyApp;
			surveyactivity.appendLine(
					(new StringBuilder(String.valueOf(s1))).append(",")
							.append(s2).append(",").append(s).append(",")
							.append(s4).append(",").append(s5).toString(),
					(new StringBuilder(String.valueOf(surveyApp.surveyApp
							.getProjectName()))).append("/").append(surveyApp.fileName)
							.append(".txt").toString());
			surveyApp.finish();
			Intent intent = new Intent();
			intent.setClass(surveyApp, sdJmfCs.class);
			surveyApp.startActivity(intent);
		}
	}
}
