/*
 * Handles the add screen's confirm button for one 超高 row. It reads six text fields from cgAdd and
 * shows a separate alert for each empty one. Only when none is empty does it write the six values
 * as one comma-joined line through the activity's app helper. It then finishes the add screen and
 * starts cg. No state is kept between clicks, since every value comes from the activity's fields
 * at click time.
 */
package com.android.Survey;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

/**
 * Add-screen button handler: checks every field, then appends a row to 超高参数.txt or replaces the
 * row at index, then returns to the list screen.
 */
final class HeightAddListener implements View.OnClickListener {
	HeightAddListener(final cgAdd activity2) {
		activity = activity2;
	}

	/**
	 * Every field is checked even after an earlier one fails, so three empty fields raise three
	 * stacked alerts, and the flag only decides whether to write. A field holding only spaces has
	 * nonzero length and passes.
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
			// An index of zero or less means a new record; a positive value is the line
			// position to overwrite.
			if (activity.index > 0) {
				//写入文件中该位置的一行
				activity.app.replaceLine(startMileage + "," +
											 startLeftSlope + "," + startRightSlope + "," +
											 endMileage + "," +
											 endLeftSlope + "," + endRightSlope,
											 activity.app.getProjectName() + "/超高参数.txt",
											 activity.index); //行位置
			}
			else {
				//向文件中新增一行
				activity.app.appendLine(startMileage + "," +
											 startLeftSlope + "," + startRightSlope + "," +
											 endMileage + "," +
											 endLeftSlope + "," + endRightSlope,
											 activity.app.getProjectName() + "/超高参数.txt");
			}
	        // finish() only marks the screen to close, so the Intent below is still built and
	        // started with it as context. For example, inputs 1000, 2, 2, 1200, -3, 3 give the row
	        // 1000,2,2,1200,-3,3 in start mileage, start left, start right, end mileage, end left,
	        // end right order.
	        activity.finish();
			final Intent heightIntent = new Intent();
			heightIntent.setClass(activity, cg.class);
			activity.startActivity(heightIntent);

		}//if

	}

	/**
	 * Screen whose inputs, index and app helper are read on each click, set once in the
	 * constructor.
	 */
	final cgAdd activity;

}
