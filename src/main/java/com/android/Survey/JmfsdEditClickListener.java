/*
 * Save handler for the jmfsdEdit form. After checking that none of five fields is empty, it
 * replaces the line at the activity's index in the project file named by fileName, then closes the
 * form and reopens sdJmfCs. Each empty field raises a separate alert and sets flag, which stops
 * the write.
 */
package com.android.Survey;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

final class JmfsdEditClickListener implements View.OnClickListener {
	final jmfsdEdit activity;

	JmfsdEditClickListener(jmfsdEdit activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		boolean flag = false;
		String x = "";
		String y = "";
		String azimuth = "";
		String radius = "";
		String length = "";
		if (activity.startXField.getText().toString().length() == 0) {
			new AlertDialog.Builder(activity).setTitle("注意")
					.setMessage("线元X坐标不能为空！").show();
			flag = true;
		} else {
			x = activity.startXField.getText().toString();
		}
		if (activity.startYField.getText().toString().length() == 0) {
			new AlertDialog.Builder(activity).setTitle("注意")
					.setMessage("线元Y坐标不能为空！").show();
			flag = true;
		} else {
			y = activity.startYField.getText().toString();
		}
		if (activity.azimuthField.getText().toString().length() == 0) {
			new AlertDialog.Builder(activity).setTitle("注意")
					.setMessage("线元方位角不能为空！").show();
			flag = true;
		} else {
			azimuth = activity.azimuthField.getText().toString();
		}
		if (activity.radiusField.getText().toString().length() == 0) {
			new AlertDialog.Builder(activity).setTitle("注意")
					.setMessage("线元半径不能为空！").show();
			flag = true;
		} else {
			radius = activity.radiusField.getText().toString();
		}
		if (activity.lengthField.getText().toString().length() == 0) {
			new AlertDialog.Builder(activity).setTitle("注意")
					.setMessage("线元长度不能为空！").show();
			flag = true;
		} else {
			length = activity.lengthField.getText().toString();
		}
		// The line keeps the column order that JmfsdAddClickListener appends: X, Y, azimuth,
		// length, radius. Edited and added rows therefore read the same way.
		if (!flag) {
			SurveyActivity.replaceLine(x + "," + y + "," + azimuth + "," + length + "," + radius,
					activity.surveyApp.getProjectName() + "/" + activity.fileName + ".txt", activity.index);
			activity.finish();
			Intent intent = new Intent();
			intent.setClass(activity, sdJmfCs.class);
			activity.startActivity(intent);
		}
	}
}
