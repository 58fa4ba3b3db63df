package com.android.Survey;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

/**
 * Overwrites one line of the project's 平曲线参数.txt with the seven edited curve fields.
 */
final class EditConfirmListener implements View.OnClickListener {
	final jmpqxEdit editActivity;

	EditConfirmListener(jmpqxEdit activity) {
		editActivity = activity;
	}

	@Override
	public final void onClick(View v) {
		// All fields are checked first, so several empty fields each raise their own alert.
		boolean error = false;
		String qdlc = "";
		if (editActivity.startStationEdit.getText().toString().length() == 0) {
			new AlertDialog.Builder(editActivity).setTitle("注意").setMessage("起点里程不能为空！").show();
			error = true;
		} else
			qdlc = editActivity.startStationEdit.getText().toString();
		String zdlc = "";
		if (editActivity.endStationEdit.getText().toString().length() == 0) {
			new AlertDialog.Builder(editActivity).setTitle("注意").setMessage("终点里程不能为空！").show();
			error = true;
		} else
			zdlc = editActivity.endStationEdit.getText().toString();
		String startX = "";
		if (editActivity.startXEdit.getText().toString().length() == 0) {
			new AlertDialog.Builder(editActivity).setTitle("注意").setMessage("起点X坐标不能为空！").show();
			error = true;
		} else
			startX = editActivity.startXEdit.getText().toString();
		String startY = "";
		if (editActivity.startYEdit.getText().toString().length() == 0) {
			new AlertDialog.Builder(editActivity).setTitle("注意").setMessage("起点Y坐标不能为空！").show();
			error = true;
		} else
			startY = editActivity.startYEdit.getText().toString();
		String azimuth = "";
		if (editActivity.startAzimuthEdit.getText().toString().length() == 0) {
			new AlertDialog.Builder(editActivity).setTitle("注意").setMessage("起点方位角不能为空！").show();
			error = true;
		} else
			azimuth = editActivity.startAzimuthEdit.getText().toString();
		String qdbj = "";
		if (editActivity.startRadiusEdit.getText().toString().length() == 0) {
			new AlertDialog.Builder(editActivity).setTitle("注意").setMessage("起点半径不能为空！").show();
			error = true;
		} else
			qdbj = editActivity.startRadiusEdit.getText().toString();
		String zdbj = "";
		if (editActivity.endRadiusEdit.getText().toString().length() == 0) {
			new AlertDialog.Builder(editActivity).setTitle("注意").setMessage("终点半径不能为空！").show();
			error = true;
		} else
			zdbj = editActivity.endRadiusEdit.getText().toString();
		// The field order must match the add screen's so both produce the same seven-column line.
		if (!error) {
			// lineIndex picks the line to replace and is widened to long for replaceLine.
			editActivity.surveyActivity.replaceLine(qdlc + "," + zdlc + "," + startX + "," + startY + "," + azimuth + "," + qdbj + "," + zdbj, editActivity.surveyActivity.getProjectName() + "/平曲线参数.txt", (long) editActivity.lineIndex);
			// Finishing and restarting the list screen makes it reload the changed file.
			editActivity.finish();
			Intent intent = new Intent();
			intent.setClass(editActivity, jmpqx.class);
			editActivity.startActivity(intent);
		}
	}
}
