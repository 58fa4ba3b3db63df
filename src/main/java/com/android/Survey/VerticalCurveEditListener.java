/*
 * Saves an edited grade-change point from sqxJdEdit. Mileage, elevation and radius must all be
 * filled. Then "mileage,elevation,radius" overwrites row editActivity.index of 竖曲线参数.txt, and the
 * screen is replaced by sqx.
 */
package com.android.Survey;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

//修改编辑竖曲线，响应事件
final class VerticalCurveEditListener implements View.OnClickListener  {
	final sqxJdEdit editActivity;
	
	VerticalCurveEditListener(sqxJdEdit activity) {
		editActivity = activity;
	}
	
	/**
	 * Unlike the add screen, this always replaces the line at index and never appends.
	 */
	public final void onClick(View arg0) {
		//输入变坡点里程
		String stationStr = "";
		//输入变坡点高程
		String elevationStr = "";
		//输入竖曲线半径
		String radiusStr = "";
		//输入无效时标记为1
    	int wrongStyle = 0;
    	//若变坡点里程为空，提示输入
    	if (editActivity.firstInput.getText().toString().length() == 0) {
			// All three fields are checked before deciding, so an empty mileage and an empty
			// radius produce two dialogs in one click.
			new AlertDialog.Builder(editActivity)
			.setTitle("注意")
			.setMessage("变坡点里程不能为空！")
			.show();
			wrongStyle = 1;
		}
		else {
			stationStr = editActivity.firstInput.getText().toString();
		}
    	
    	//若变坡点高程为空，提示输入
    	if (editActivity.secondInput.getText().toString().length() == 0) {
    		new AlertDialog.Builder(editActivity)
    		.setTitle("注意")
    		.setMessage("变坡点高程不能为空！")
    		.show();
			wrongStyle = 1;
		}
		else {
			elevationStr = editActivity.secondInput.getText().toString();
		}
    	
    	// 若半径为空，则提示输入
    	if (editActivity.thirdInput.getText().toString().length() == 0) {
    		new AlertDialog.Builder(editActivity)
    		.setTitle("注意")
    		.setMessage("竖曲线半径不能为空！")
    		.show();
			wrongStyle = 1;
		}
		else {
			radiusStr = editActivity.thirdInput.getText().toString();			
		}
    	
    	// For example, inputs 1200, 35.6 and 3000 with index 3 write 1200,35.6,3000 as the fourth
    	// row, counting the start point as row 0. Any empty field skips the write and leaves the
    	// screen open.
    	if (wrongStyle == 0) {
    		// 替换竖曲线信息
    		editActivity.app.replaceLine(stationStr + "," + elevationStr + "," + radiusStr, editActivity.app.getProjectName() + "/竖曲线参数.txt", editActivity.index);
    		editActivity.finish();
    		Intent intent = new Intent();
    		intent.setClass(editActivity, sqx.class);
    		editActivity.startActivity(intent);
    	}
	}
}
