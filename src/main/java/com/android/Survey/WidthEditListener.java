/*
 * Handles the width edit screen's confirm button. It reads twelve fields from cgkdEdit and shows
 * one alert per empty field. When none is empty, it rewrites one line of the project's 超高宽度参数.txt
 * at the activity's index. Columns are joined in the same order as on the width add screen, so
 * rows written by either screen share one layout. After the write the edit screen finishes and
 * cgkd starts again.
 */
package com.android.Survey;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

/**
 * Width edit-screen handler: same twelve checks and column layout as the add screen, but it always
 * overwrites the line at index.
 */
final class WidthEditListener implements View.OnClickListener {
	WidthEditListener(final cgkdEdit activity2) {
		activity = activity2;
	}

	/**
	 * Checks do not stop at the first empty field: every empty input gets its own alert, and the
	 * flag only blocks the write. A field of spaces passes, since only length is tested.
	 */
	public final void onClick(final View v)	{

		boolean isContainNullParam = false;
		String widthChangeStart = "";//宽度变化起点里程
		if (activity.qdlcInput.getText().toString().length() == 0) {
			new AlertDialog.Builder(activity)
			.setTitle("注意")
			.setMessage("宽度变化起点里程不能为空！")
			.show();
			isContainNullParam = true;
		}
		else {
			widthChangeStart = activity.qdlcInput.getText().toString();
		}//if...else


		String startLeftRoadBase = "";//起左路基
		if (activity.qzlkInput.getText().toString().length() == 0) {
			new AlertDialog.Builder(activity)
			.setTitle("注意")
			.setMessage("起左路基不能为空！")
			.show();
			isContainNullParam = true;
		}
		else {
			startLeftRoadBase = activity.qzlkInput.getText().toString();
		}//if...else


		String startRightRoadBase = "";//起右路基
		if (activity.qylkInput.getText().toString().length() == 0) {
			new AlertDialog.Builder(activity)
			.setTitle("注意")
			.setMessage("起右路基不能为空！")
			.show();
			isContainNullParam = true;
		}
		else {
			startRightRoadBase = activity.qylkInput.getText().toString();
		}//if...else


		String startLeftShoulder = "";//起左路肩
		if (activity.qzjkInput.getText().toString().length() == 0) {
			new AlertDialog.Builder(activity)
			.setTitle("注意")
			.setMessage("起左路肩不能为空！")
			.show();
			isContainNullParam = true;
		}
		else {
			startLeftShoulder = activity.qzjkInput.getText().toString();
		}//if...else


		String startRightShoulder = "";//起右路肩
		if (activity.qyjkInput.getText().toString().length() == 0) {
			new AlertDialog.Builder(activity)
			.setTitle("注意")
			.setMessage("起右路肩不能为空！")
			.show();
			isContainNullParam = true;
		}
		else {
			startRightShoulder = activity.qyjkInput.getText().toString();
		}//if...else


		// End mileage is the sixth check but the second written column.
		String widthChangeEnd = "";//宽度变化终点里程
		if (activity.zdlcInput.getText().toString().length() == 0) {
			new AlertDialog.Builder(activity)
			.setTitle("注意")
			.setMessage("宽度变化终点里程不能为空！")
			.show();
			isContainNullParam = true;
		}
		else {
			widthChangeEnd = activity.zdlcInput.getText().toString();
		}//if...else


		String endLeftRoadBase = "";//终左路基
		if (activity.zzlkInput.getText().toString().length() == 0) {
			new AlertDialog.Builder(activity)
			.setTitle("注意")
			.setMessage("终左路基不能为空！")
			.show();
			isContainNullParam = true;
		}
		else {
			endLeftRoadBase = activity.zzlkInput.getText().toString();
		}//if...else


		String endRightRoadBase = "";//终右路基
		if (activity.zylkInput.getText().toString().length() == 0) {
			new AlertDialog.Builder(activity)
			.setTitle("注意")
			.setMessage("终右路基不能为空！")
			.show();
			isContainNullParam = true;
		}
		else {
			endRightRoadBase = activity.zylkInput.getText().toString();
		}//if...else


		String endLeftShoulder = "";//终左路肩
		if (activity.zzjkInput.getText().toString().length() == 0) {
			new AlertDialog.Builder(activity)
			.setTitle("注意")
			.setMessage("终左路肩不能为空！")
			.show();
			isContainNullParam = true;
		}
		else {
			endLeftShoulder = activity.zzjkInput.getText().toString();
		}//if...else


		String endRightShoulder = "";//终右路肩
		if (activity.zyjkInput.getText().toString().length() == 0) {
			new AlertDialog.Builder(activity)
			.setTitle("注意")
			.setMessage("终右路肩不能为空！")
			.show();
			isContainNullParam = true;
		}
		else {
			endRightShoulder = activity.zyjkInput.getText().toString();
		}//if...else


		// Checked eleventh here but written as the third column, after both mileages.
		String separatorWidth = "";//分隔带宽
		if (activity.fgdkInput.getText().toString().length() == 0) {
			new AlertDialog.Builder(activity)
			.setTitle("注意")
			.setMessage("分隔带宽不能为空！")
			.show();
			isContainNullParam = true;
		}
		else {
			separatorWidth = activity.fgdkInput.getText().toString();
		}//if...else


		String shoulderSlope = "";//路肩坡度
		if (activity.ljpdInput.getText().toString().length() == 0) {
			new AlertDialog.Builder(activity)
			.setTitle("注意")
			.setMessage("路肩坡度不能为空！")
			.show();
			isContainNullParam = true;
		}
		else {
			shoulderSlope = activity.ljpdInput.getText().toString();
		}//if...else

		//若没有空的参数，则写入文件
		if(isContainNullParam == false) {
			//更新文件中的该行数据
			activity.app.replaceLine(widthChangeStart + "," + widthChangeEnd + "," + separatorWidth + ","  +
											 startLeftRoadBase + "," + startRightRoadBase + "," +
											 startLeftShoulder + "," + startRightShoulder + "," +
											 endLeftRoadBase + "," + endRightRoadBase + "," +
											 endLeftShoulder + "," + endRightShoulder + "," + shoulderSlope,
											 activity.app.getProjectName() + "/超高宽度参数.txt",
											 activity.index); //行位置
	        // There is no append branch: index goes to replaceLine unchanged, zero included, so
	        // the caller must set it to the row being edited. The written line has twelve values
	        // and eleven commas, for example 100,200,3,10.5,10.5,0.75,0.75,11,11,0.75,0.75,4, and
	        // a comma inside an input would shift the later columns.
	        activity.finish();
			// finish() does not end this method, so the Intent is still built with the closing
			// screen as context, opening a new cgkd screen.
			final Intent widthIntent = new Intent();
			widthIntent.setClass(activity, cgkd.class);
			activity.startActivity(widthIntent);
		}//if

	}

	/**
	 * Holds the twelve inputs, the index and the app helper read on each click.
	 */
	final cgkdEdit activity;

}
