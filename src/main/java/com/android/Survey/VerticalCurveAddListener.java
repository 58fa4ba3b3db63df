/*
 * Saves a grade-change point of the vertical curve from sqxJdAdd. Mileage, elevation and radius
 * must all be non-empty. The line "mileage,elevation,radius" then either overwrites row index of
 * 竖曲线参数.txt or is appended, and the screen is replaced by sqx.
 */
package com.android.Survey;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

//保存新建竖曲线，响应事件
final class VerticalCurveAddListener implements View.OnClickListener  {
	final sqxJdAdd addActivity;
	
	VerticalCurveAddListener(sqxJdAdd activity) {
		addActivity = activity;
	}
	
	/**
	 * All three fields are checked before deciding, so one click can show up to three dialogs. Row
	 * 0 holds the start point written by the start-point screens, so only index > 0 replaces a
	 * row; 0 or a negative index appends. For example, index 2 overwrites the third row, and index
	 * 0 adds a new last row.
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
    	if (addActivity.firstInput.getText().toString().length() == 0) {
			new AlertDialog.Builder(addActivity)
			.setTitle("注意")
			.setMessage("变坡点里程不能为空！")
			.show();
			wrongStyle = 1;
		}
		else {
			stationStr = addActivity.firstInput.getText().toString();
		}
    	
    	//若变坡点高程为空，提示输入
    	if (addActivity.secondInput.getText().toString().length() == 0) {
    		new AlertDialog.Builder(addActivity)
    		.setTitle("注意")
    		.setMessage("变坡点高程不能为空！")
    		.show();
			wrongStyle = 1;
		}
		else {
			elevationStr = addActivity.secondInput.getText().toString();
		}
    	
    	// 若半径为空，则提示输入
    	if (addActivity.thirdInput.getText().toString().length() == 0) {
    		new AlertDialog.Builder(addActivity)
    		.setTitle("注意")
    		.setMessage("竖曲线半径不能为空！")
    		.show();
			wrongStyle = 1;
		}
		else {
			radiusStr = addActivity.thirdInput.getText().toString();			
		}
    	
    	//若无报错，则保存数据
    	if (wrongStyle == 0) {
    		// 若指定了行号，则替换该行，否则保存至文件末尾
    		if (addActivity.index > 0) {
    			// 替换竖曲线数据文件中对应行的竖曲线信息
            	addActivity.app.replaceLine(stationStr + "," + elevationStr + "," + radiusStr, addActivity.app.getProjectName() + "/竖曲线参数.txt", addActivity.index);
    		}
    		else {
    			//保存竖曲线信息至竖曲线数据文件末尾
            	addActivity.app.appendLine(stationStr + "," + elevationStr + "," + radiusStr, addActivity.app.getProjectName() + "/竖曲线参数.txt");
    		}    		
        	
        	//退出此界面进入竖曲线页面
        	addActivity.finish();
    		Intent intent = new Intent();
    		intent.setClass(addActivity, sqx.class);
    		addActivity.startActivity(intent);
    	}
	}
}
