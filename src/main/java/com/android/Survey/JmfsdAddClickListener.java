/*
 * Click handler for the jmfsdAdd form. It checks five text fields, and when all are filled it
 * appends one comma-separated line to the project file named by the activity's fileName, then
 * closes the form and opens sdJmfCs. Each empty field shows its own alert and blocks the write, so
 * several dialogs may appear at once.
 */
package com.android.Survey;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

final class JmfsdAddClickListener implements View.OnClickListener {
	final jmfsdAdd activity;

	JmfsdAddClickListener(jmfsdAdd activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		boolean flag = false;
		String azimuth = "";
		String x = "";
		String y = "";
		String length = "";
		String radius = "";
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
		if (activity.startAzimuthField.getText().toString().length() == 0) {
			new AlertDialog.Builder(activity).setTitle("注意")
					.setMessage("线元方位角不能为空！").show();
			flag = true;
		} else {
			azimuth = activity.startAzimuthField.getText().toString();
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
		// Output order is X, Y, azimuth, length, radius, which differs from the order the fields are
		// checked in. X 100, Y 200, azimuth 45, radius 300 and length 50 give "100,200,45,50,300".
		if (!flag) {
			SurveyActivity.appendLine(x + "," + y + "," + azimuth + "," + length + "," + radius,
					activity.surveyApp.getProjectName() + "/" + activity.fileName + ".txt");
			activity.finish();
			Intent intent = new Intent();
			intent.setClass(activity, sdJmfCs.class);
			activity.startActivity(intent);
		}
	}
}
