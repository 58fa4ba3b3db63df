/*
 * Checks the same seven fields as the add form and, when none is empty, overwrites one line of the
 * project's 平曲线参数.txt with the comma-joined values. Each empty field raises its own dialog and
 * sets the error flag, and nothing is written unless all seven pass. After writing, the edit
 * activity finishes and a new jmpqx activity is started.
 */
package com.android.Survey;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

final class EditConfirmListener implements View.OnClickListener {
	final jmpqxEdit editActivity;

	EditConfirmListener(jmpqxEdit activity) {
		editActivity = activity;
	}

	@Override
	public final void onClick(View v) {
		// Tested only after every field has been checked, so one click can show up to seven
		// dialogs.
		boolean error = false;
		String qdlc = "";
		if (editActivity.startMileageField.getText().toString().length() == 0) {
			new AlertDialog.Builder(editActivity).setTitle("注意").setMessage("起点里程不能为空！").show();
			error = true;
		} else
			qdlc = editActivity.startMileageField.getText().toString();
		String zdlc = "";
		if (editActivity.endMileageField.getText().toString().length() == 0) {
			new AlertDialog.Builder(editActivity).setTitle("注意").setMessage("终点里程不能为空！").show();
			error = true;
		} else
			zdlc = editActivity.endMileageField.getText().toString();
		String startX = "";
		if (editActivity.startXField.getText().toString().length() == 0) {
			new AlertDialog.Builder(editActivity).setTitle("注意").setMessage("起点X坐标不能为空！").show();
			error = true;
		} else
			startX = editActivity.startXField.getText().toString();
		String startY = "";
		if (editActivity.startYField.getText().toString().length() == 0) {
			new AlertDialog.Builder(editActivity).setTitle("注意").setMessage("起点Y坐标不能为空！").show();
			error = true;
		} else
			startY = editActivity.startYField.getText().toString();
		String azimuth = "";
		if (editActivity.startAzimuthField.getText().toString().length() == 0) {
			new AlertDialog.Builder(editActivity).setTitle("注意").setMessage("起点方位角不能为空！").show();
			error = true;
		} else
			azimuth = editActivity.startAzimuthField.getText().toString();
		String qdbj = "";
		if (editActivity.startOffsetField.getText().toString().length() == 0) {
			new AlertDialog.Builder(editActivity).setTitle("注意").setMessage("起点半径不能为空！").show();
			error = true;
		} else
			qdbj = editActivity.startOffsetField.getText().toString();
		String zdbj = "";
		if (editActivity.endOffsetField.getText().toString().length() == 0) {
			new AlertDialog.Builder(editActivity).setTitle("注意").setMessage("终点半径不能为空！").show();
			error = true;
		} else
			zdbj = editActivity.endOffsetField.getText().toString();
		// Columns are joined in the fixed order qdlc, zdlc, startX, startY, azimuth, qdbj, zdbj,
		// taken as typed without parsing.
		if (!error) {
			// index picks the line to replace and is widened to long for replaceLine.
			editActivity.surveyApp.replaceLine(qdlc + "," + zdlc + "," + startX + "," + startY + "," + azimuth + "," + qdbj + "," + zdbj, editActivity.surveyApp.getProjectName() + "/平曲线参数.txt", (long) editActivity.index);
			// Finishing first keeps the edit form off the back stack once jmpqx opens.
			editActivity.finish();
			Intent intent = new Intent();
			intent.setClass(editActivity, jmpqx.class);
			editActivity.startActivity(intent);
		}
	}
}
