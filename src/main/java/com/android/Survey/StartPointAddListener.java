/*
 * Saves the vertical curve's start point from the sqxQdAdd screen. Both mileage and elevation must
 * be non-empty. Then "mileage,elevation" is appended to the project's 竖曲线参数.txt, and the screen is
 * replaced by sqx.
 */
package com.android.Survey;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

//保存新建竖曲线起点，响应事件
final class StartPointAddListener implements View.OnClickListener  {
	final sqxQdAdd addActivity;
	
	StartPointAddListener(sqxQdAdd activity) {
		addActivity = activity;
	}
	
	/**
	 * The two strings start as null, but they are joined only when wrongStyle is 0, which needs
	 * both fields filled, so "null" never reaches the file.
	 */
	public final void onClick(View arg0) {
		//输入起点里程
		String stationStr = null;
		//输入起点高程
		String elevationStr = null;
		//输入无效时标记为1
    	int wrongStyle = 0;
    	//若起点里程为空，提示输入
    	if (addActivity.firstInput.getText().toString().length() == 0) {
			new AlertDialog.Builder(addActivity)
			.setTitle("注意")
			.setMessage("起点里程不能为空！")
			.show();
			wrongStyle = 1;
		}
		else {
			stationStr = addActivity.firstInput.getText().toString();
		}
    	
    	//若起点高程为空，则提示输入
    	if (addActivity.secondInput.getText().toString().length() == 0) {
    		new AlertDialog.Builder(addActivity)
    		.setTitle("注意")
    		.setMessage("起点高程不能为空！")
    		.show();
			wrongStyle = 1;
		}
		else {
			elevationStr = addActivity.secondInput.getText().toString();
		}
    	
    	
    	//若无报错，则保存数据
    	if (wrongStyle == 0) {
    		//保存起点里程与高程至竖曲线数据文件末尾
        	addActivity.app.appendLine(stationStr + "," + elevationStr,  addActivity.app.getProjectName() + "/竖曲线参数.txt");
        	addActivity.finish();
        	Intent intent = new Intent();
    		intent.setClass(addActivity, sqx.class);
    		addActivity.startActivity(intent);
    	}
	}
}
