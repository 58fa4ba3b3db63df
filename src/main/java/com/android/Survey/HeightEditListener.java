/*
 * Handles the edit screen's confirm button for an existing 超高 row. The six fields of cgedit are
 * checked one by one, each empty one raising its own alert, and only a fully filled form is
 * written back. The write is a replaceLine at the activity's index in the project's 超高参数.txt,
 * after which the edit screen closes and cg is started.
 */
package com.android.Survey;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

/**
 * Edit-screen button handler: same checks and row layout as the add screen, but it always replaces
 * the line at index.
 */
final class HeightEditListener implements View.OnClickListener {
	HeightEditListener(final cgedit activity2) {
		activity = activity2;
	}

	/**
	 * There is no append branch as on the add screen: index goes to replaceLine unchanged, zero
	 * included, so the caller must set it to the row being edited.
	 */
	public final void onClick(final View v)	{

		boolean isContainNullParam = false;
		String startMileage = "";//超高起点里程
		if (activity.qdlcInput.getText().toString().length() == 0) {
			new AlertDialog.Builder(activity)
			.setTitle("注意")
			.setMessage("变坡起点里程不能为空！")
			.show();
			isContainNullParam = true;
		}
		else {
			startMileage = activity.qdlcInput.getText().toString();
		}//if...else

		String startLeftSlope = "";//超高起点左幅坡度
		if (activity.qzpdInput.getText().toString().length() == 0) {
			new AlertDialog.Builder(activity)
			.setTitle("注意")
			.setMessage("起点左幅坡度不能为空！")
			.show();
			isContainNullParam = true;
		}
		else {
			startLeftSlope = activity.qzpdInput.getText().toString();
		}//if...else



		String startRightSlope = "";//超高起点右幅坡度
		if (activity.qypdInput.getText().toString().length() == 0) {
			new AlertDialog.Builder(activity)
			.setTitle("注意")
			.setMessage("起点右幅坡度不能为空！")
			.show();
			isContainNullParam = true;
		}
		else {
			startRightSlope = activity.qypdInput.getText().toString();
		}//if...else

		String endMileage = "";//超高终点里程
		if (activity.zdlcInput.getText().toString().length() == 0) {
			new AlertDialog.Builder(activity)
			.setTitle("注意")
			.setMessage("变坡终点里程不能为空！")
			.show();
			isContainNullParam = true;
		}
		else {
			endMileage = activity.zdlcInput.getText().toString();
		}//if...else


		String endLeftSlope = "";//超高终点左幅坡度
		if (activity.zzpdInput.getText().toString().length() == 0) {
			new AlertDialog.Builder(activity)
			.setTitle("注意")
			.setMessage("终点左幅坡度不能为空！")
			.show();
			isContainNullParam = true;
		}
		else {
			endLeftSlope = activity.zzpdInput.getText().toString();
		}//if...else


		String endRightSlope = "";//超高终点右幅坡度
		if (activity.zypdInput.getText().toString().length() == 0) {
			new AlertDialog.Builder(activity)
			.setTitle("注意")
			.setMessage("终点右幅坡度不能为空！")
			.show();
			isContainNullParam = true;
		    }
		else {
			endRightSlope = activity.zypdInput.getText().toString();
		}//if...else


		//若没有空的参数，则写入文件
		if(isContainNullParam == false) {
			//更新文件中的该行数据
			activity.app.replaceLine(startMileage + "," +
											 startLeftSlope + "," + startRightSlope + "," +
											 endMileage + "," +
											 endLeftSlope + "," + endRightSlope,
											 activity.app.getProjectName() + "/超高参数.txt",
											 activity.index); //行位置
	        // The screen closes only after a write; if any field was empty it stays open with its
	        // inputs kept for correction.
	        activity.finish();
			final Intent heightIntent = new Intent();
			heightIntent.setClass(activity, cg.class);
			activity.startActivity(heightIntent);

		}//if

	}

	/**
	 * Source of the six inputs, the row index and the app helper used for file access.
	 */
	final cgedit activity;

}
