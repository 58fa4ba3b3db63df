package com.android.Survey;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

/**
 * Width edit-screen handler: same twelve checks and column layout as the add screen, but it always
 * overwrites the line at recordIndex.
 */
final class WidthEditListener implements View.OnClickListener {
	WidthEditListener(final cgkdEdit activity2) {
		activity = activity2;
	}

	public final void onClick(final View v)	{

		// Each empty field shows its own alert, and nothing is written while any field is empty.
		boolean isContainNullParam = false;
		String widthChangeStart = "";//宽度变化起点里程
		// Only emptiness is checked; the text goes into the comma-separated row unparsed.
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
			//更新文件中的该行数据
			activity.surveyActivity.replaceLine(widthChangeStart + "," + widthChangeEnd + "," + separatorWidth + ","  +
											 startLeftRoadBase + "," + startRightRoadBase + "," +
											 startLeftShoulder + "," + startRightShoulder + "," +
											 endLeftRoadBase + "," + endRightRoadBase + "," +
											 endLeftShoulder + "," + endRightShoulder + "," + shoulderSlope,
											 activity.surveyActivity.getProjectName() + "/超高宽度参数.txt",
											 activity.recordIndex); //行位置
	        // Finishing first and then starting the list screen leaves one list instance, which
	        // rereads the updated file.
	        activity.finish();
			final Intent widthIntent = new Intent();
			widthIntent.setClass(activity, cgkd.class);
			activity.startActivity(widthIntent);
		}//if

	}

	final cgkdEdit activity;

}
