package com.android.Survey;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

/**
 * Width add-screen handler: checks twelve fields, then appends a row to 超高宽度参数.txt or replaces the
 * line at recordIndex, then returns to the width list.
 */
final class WidthAddListener implements View.OnClickListener {
	WidthAddListener(final cgkdAdd activity2) {
		activity = activity2;
	}

	public final void onClick(final View v)	{

		// Checking continues past the first empty field, so the user may see several stacked
		// alerts at once.
		boolean isContainNullParam = false;
		String widthChangeStart = "";//宽度变化起点里程
		// Only empty text is rejected; values are not parsed, so non-numeric text is stored
		// unchanged and a comma would add an extra column.
		if (activity.widthChangeStart.getText().toString().length() == 0) {
			new AlertDialog.Builder(activity)
			.setTitle("注意")
			.setMessage("宽度变化起点里程不能为空！")
			.show();
			isContainNullParam = true;
		}
		else {
			widthChangeStart = activity.widthChangeStart.getText().toString();
		}//if...else


		String startLeftRoadBase = "";//起左路基
		if (activity.startLeftRoadBase.getText().toString().length() == 0) {
			new AlertDialog.Builder(activity)
			.setTitle("注意")
			.setMessage("起左路基不能为空！")
			.show();
			isContainNullParam = true;
		}
		else {
			startLeftRoadBase = activity.startLeftRoadBase.getText().toString();
		}//if...else


		String startRightRoadBase = "";//起右路基
		if (activity.startRightRoadBase.getText().toString().length() == 0) {
			new AlertDialog.Builder(activity)
			.setTitle("注意")
			.setMessage("起右路基不能为空！")
			.show();
			isContainNullParam = true;
		}
		else {
			startRightRoadBase = activity.startRightRoadBase.getText().toString();
		}//if...else


		String startLeftShoulder = "";//起左路肩
		if (activity.startLeftShoulder.getText().toString().length() == 0) {
			new AlertDialog.Builder(activity)
			.setTitle("注意")
			.setMessage("起左路肩不能为空！")
			.show();
			isContainNullParam = true;
		}
		else {
			startLeftShoulder = activity.startLeftShoulder.getText().toString();
		}//if...else


		String startRightShoulder = "";//起右路肩
		if (activity.startRightShoulder.getText().toString().length() == 0) {
			new AlertDialog.Builder(activity)
			.setTitle("注意")
			.setMessage("起右路肩不能为空！")
			.show();
			isContainNullParam = true;
		}
		else {
			startRightShoulder = activity.startRightShoulder.getText().toString();
		}//if...else


		String widthChangeEnd = "";//宽度变化终点里程
		if (activity.widthChangeEnd.getText().toString().length() == 0) {
			new AlertDialog.Builder(activity)
			.setTitle("注意")
			.setMessage("宽度变化终点里程不能为空！")
			.show();
			isContainNullParam = true;
		}
		else {
			widthChangeEnd = activity.widthChangeEnd.getText().toString();
		}//if...else


		String endLeftRoadBase = "";//终左路基
		if (activity.endLeftRoadBase.getText().toString().length() == 0) {
			new AlertDialog.Builder(activity)
			.setTitle("注意")
			.setMessage("终左路基不能为空！")
			.show();
			isContainNullParam = true;
		}
		else {
			endLeftRoadBase = activity.endLeftRoadBase.getText().toString();
		}//if...else


		String endRightRoadBase = "";//终右路基
		if (activity.endRightRoadBase.getText().toString().length() == 0) {
			new AlertDialog.Builder(activity)
			.setTitle("注意")
			.setMessage("终右路基不能为空！")
			.show();
			isContainNullParam = true;
		}
		else {
			endRightRoadBase = activity.endRightRoadBase.getText().toString();
		}//if...else


		String endLeftShoulder = "";//终左路肩
		if (activity.endLeftShoulder.getText().toString().length() == 0) {
			new AlertDialog.Builder(activity)
			.setTitle("注意")
			.setMessage("终左路肩不能为空！")
			.show();
			isContainNullParam = true;
		}
		else {
			endLeftShoulder = activity.endLeftShoulder.getText().toString();
		}//if...else


		String endRightShoulder = "";//终右路肩
		if (activity.endRightShoulder.getText().toString().length() == 0) {
			new AlertDialog.Builder(activity)
			.setTitle("注意")
			.setMessage("终右路肩不能为空！")
			.show();
			isContainNullParam = true;
		}
		else {
			endRightShoulder = activity.endRightShoulder.getText().toString();
		}//if...else


		String separatorWidth = "";//分隔带宽
		if (activity.separatorWidth.getText().toString().length() == 0) {
			new AlertDialog.Builder(activity)
			.setTitle("注意")
			.setMessage("分隔带宽不能为空！")
			.show();
			isContainNullParam = true;
		}
		else {
			separatorWidth = activity.separatorWidth.getText().toString();
		}//if...else


		String shoulderSlope = "";//路肩坡度
		if (activity.shoulderSlope.getText().toString().length() == 0) {
			new AlertDialog.Builder(activity)
			.setTitle("注意")
			.setMessage("路肩坡度不能为空！")
			.show();
			isContainNullParam = true;
		}
		else {
			shoulderSlope = activity.shoulderSlope.getText().toString();
		}//if...else

		//若没有空的参数，则写入文件
		if(isContainNullParam == false) {
			// recordIndex zero or below means append a new row; a positive value is the line
			// position to overwrite.
			if (activity.recordIndex > 0) {
				//写入文件中该位置的一行
				activity.surveyActivity.replaceLine(widthChangeStart + "," + widthChangeEnd + "," + separatorWidth + ","  +
											 startLeftRoadBase + "," + startRightRoadBase + "," +
											 startLeftShoulder + "," + startRightShoulder + "," +
											 endLeftRoadBase + "," + endRightRoadBase + "," +
											 endLeftShoulder + "," + endRightShoulder + "," + shoulderSlope,
											 activity.surveyActivity.getProjectName() + "/超高宽度参数.txt",
											 activity.recordIndex); //行位置
			}
			else {
				//向文件中新增一行
				activity.surveyActivity.appendLine(widthChangeStart + "," + widthChangeEnd + "," + separatorWidth + ","  +
											 startLeftRoadBase + "," + startRightRoadBase + "," +
											 startLeftShoulder + "," + startRightShoulder + "," +
											 endLeftRoadBase + "," + endRightRoadBase + "," +
											 endLeftShoulder + "," + endRightShoulder + "," + shoulderSlope,
											 activity.surveyActivity.getProjectName() + "/超高宽度参数.txt");
			}
	        // Runs only when every field is filled; on an empty field the screen stays open with
	        // its input kept.
	        activity.finish();
			final Intent widthIntent = new Intent();
			widthIntent.setClass(activity, cgkd.class);
			activity.startActivity(widthIntent);

		}//if

	}

	final cgkdAdd activity;

}
