/*
 * Save handler for the jmfsdEdit form. After checking that none of five fields is empty, it
 * replaces the line at the activity's index in the project file named by fileName, then closes the
 * form and reopens sdJmfCs. Each empty field raises a separate alert and sets flag, which stops
 * the write.
 */
package com.android.Survey;

import android.content.Intent;
import android.view.View;

final class JmfsdEditClickListener implements android.view.View.OnClickListener {
	final jmfsdEdit surveyApp;

	JmfsdEditClickListener(jmfsdEdit activity) {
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
			s = surveyApp.startXField.getText().toString();
		}
		if (surveyApp.startYField.getText().toString().length() == 0) {
			(new android.app.AlertDialog.Builder(surveyApp)).setTitle("注意")
					.setMessage("线元Y坐标不能为空！").show();
			s1 = "";
			flag = true;
		} else {
			s1 = surveyApp.startYField.getText().toString();
		}
		if (surveyApp.azimuthField.getText().toString().length() == 0) {
			(new android.app.AlertDialog.Builder(surveyApp)).setTitle("注意")
					.setMessage("线元方位角不能为空！").show();
			s2 = "";
			flag = true;
		} else {
			s2 = surveyApp.azimuthField.getText().toString();
		}
		if (surveyApp.offsetField.getText().toString().length() == 0) {
			(new android.app.AlertDialog.Builder(surveyApp)).setTitle("注意")
					.setMessage("线元半径不能为空！").show();
			s4 = "";
			flag = true;
		} else {
			s4 = surveyApp.offsetField.getText().toString();
		}
		if (surveyApp.lengthField.getText().toString().length() == 0) {
			(new android.app.AlertDialog.Builder(surveyApp)).setTitle("注意")
					.setMessage("线元长度不能为空！").show();
			flag = true;
			s5 = "";
		} else {
			s5 = surveyApp.lengthField.getText().toString();
		}
		// The line keeps the column order that JmfsdAddClickListener appends: X, Y, azimuth,
		// length, then the offsetField value. Edited and added rows therefore read the same way,
		// although here s5 holds the length and s4 the offset, the reverse of the add handler's
		// variable names.
		if (!flag) {
			SurveyActivity surveyactivity = surveyApp.surveyApp;
			surveyactivity
					.replaceLine(
							(new StringBuilder(String.valueOf(s)))
									.append(",").append(s1).append(",")
									.append(s2).append(",").append(s5)
									.append(",").append(s4).toString(),
							(new StringBuilder(String.valueOf(surveyApp.surveyApp
									.getProjectName()))).append("/")
									.append(surveyApp.fileName).append(".txt")
									.toString(), (long) surveyApp.index);
			surveyApp.finish();
			Intent intent = new Intent();
			intent.setClass(surveyApp, sdJmfCs.class);
			surveyApp.startActivity(intent);
		}
	}
}
