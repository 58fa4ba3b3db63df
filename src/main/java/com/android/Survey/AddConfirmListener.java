/*
 * Checks the seven parameter fields of the add form when its confirm button is clicked. If all are
 * filled, it writes them as one comma-separated line to the project's 平曲线参数.txt. Each empty field
 * shows its own alert dialog and sets a shared error flag instead of returning, so one click can
 * show up to seven dialogs. On success the add activity finishes and a new jmpqx activity is
 * started.
 */
package com.android.Survey;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

final class AddConfirmListener implements View.OnClickListener {
	final jmpqxAdd addActivity;

	AddConfirmListener(jmpqxAdd activity) {
		addActivity = activity;
	}

	@Override
	public final void onClick(View v) {
		// Stays false only if every field is non-empty, and it is tested once, after all seven
		// checks have run.
		boolean error = false;
		// These empty defaults are never written, because the file is touched only when error is
		// still false.
		String qdlc = "";
		if (addActivity.startMileageField.getText().toString().length() == 0) {
			new AlertDialog.Builder(addActivity).setTitle("注意").setMessage("起点里程不能为空！").show();
			error = true;
		} else
			qdlc = addActivity.startMileageField.getText().toString();
		String zdlc = "";
		if (addActivity.endMileageField.getText().toString().length() == 0) {
			new AlertDialog.Builder(addActivity).setTitle("注意").setMessage("终点里程不能为空！").show();
			error = true;
		} else
			zdlc = addActivity.endMileageField.getText().toString();
		String startX = "";
		if (addActivity.startXField.getText().toString().length() == 0) {
			new AlertDialog.Builder(addActivity).setTitle("注意").setMessage("起点X坐标不能为空！").show();
			error = true;
		} else
			startX = addActivity.startXField.getText().toString();
		String startY = "";
		if (addActivity.startYField.getText().toString().length() == 0) {
			new AlertDialog.Builder(addActivity).setTitle("注意").setMessage("起点Y坐标不能为空！").show();
			error = true;
		} else
			startY = addActivity.startYField.getText().toString();
		String azimuth = "";
		if (addActivity.startAzimuthField.getText().toString().length() == 0) {
			new AlertDialog.Builder(addActivity).setTitle("注意").setMessage("起点方位角不能为空！").show();
			error = true;
		} else
			azimuth = addActivity.startAzimuthField.getText().toString();
		String qdbj = "";
		if (addActivity.startOffsetField.getText().toString().length() == 0) {
			new AlertDialog.Builder(addActivity).setTitle("注意").setMessage("起点半径不能为空！").show();
			error = true;
		} else
			qdbj = addActivity.startOffsetField.getText().toString();
		String zdbj = "";
		if (addActivity.endOffsetField.getText().toString().length() == 0) {
			new AlertDialog.Builder(addActivity).setTitle("注意").setMessage("终点半径不能为空！").show();
			error = true;
		} else
			zdbj = addActivity.endOffsetField.getText().toString();
		// The written line has the fixed column order qdlc, zdlc, startX, startY, azimuth, qdbj,
		// zdbj. For example, entries 100, 200, 5, 6, 90, 0 and 0 become "100,200,5,6,90,0,0". The
		// text is joined as typed, with no number parsing.
		if (!error) {
			// A positive index inserts at that line; zero or negative appends at the end.
			if (addActivity.index > 0)
				addActivity.surveyApp.insertLine(qdlc + "," + zdlc + "," + startX + "," + startY + "," + azimuth + "," + qdbj + "," + zdbj, addActivity.surveyApp.getProjectName() + "/平曲线参数.txt", addActivity.index);
			else
				addActivity.surveyApp.appendLine(qdlc + "," + zdlc + "," + startX + "," + startY + "," + azimuth + "," + qdbj + "," + zdbj, addActivity.surveyApp.getProjectName() + "/平曲线参数.txt");
			// Finishing this activity before launching jmpqx keeps the add form off the back
			// stack.
			addActivity.finish();
			Intent intent = new Intent();
			intent.setClass(addActivity, jmpqx.class);
			addActivity.startActivity(intent);
		}
	}
}
