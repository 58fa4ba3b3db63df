package com.android.Survey;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

//修改编辑竖曲线起点，响应事件
final class StartPointEditListener implements View.OnClickListener  {
	final sqxQdEdit editActivity;
	
	StartPointEditListener(sqxQdEdit activity) {
		editActivity = activity;
	}
	
	public final void onClick(View arg0) {
		//输入起点里程
		String stationStr = null;
		//输入起点高程
		String elevationStr = null;
		//输入无效时标记为1
    	int wrongStyle = 0;
    	//若起点里程为空，提示输入
    	if (editActivity.firstInput.getText().toString().length() == 0) {
			new AlertDialog.Builder(editActivity)
			.setTitle("注意")
			.setMessage("起点里程不能为空！")
			.show();
			wrongStyle = 1;
		}
		else {
			stationStr = editActivity.firstInput.getText().toString();
		}
    	
    	//若起点高程为空，则提示输入
    	if (editActivity.secondInput.getText().toString().length() == 0) {
    		new AlertDialog.Builder(editActivity)
    		.setTitle("注意")
    		.setMessage("起点高程不能为空！")
    		.show();
			wrongStyle = 1;
		}
		else {
			elevationStr = editActivity.secondInput.getText().toString();
		}
    	
    	// An empty field sets wrongStyle to 1, so the file is untouched and the screen stays open,
    	// with one dialog shown for each empty field.
    	if (wrongStyle == 0) {
    		//替换起点里程高程数据
        	editActivity.app.replaceLine(stationStr + "," + elevationStr, editActivity.app.getProjectName() + "/竖曲线参数.txt", 0);
        	
        	editActivity.finish();
        	Intent intent = new Intent();
    		intent.setClass(editActivity, sqx.class);
    		editActivity.startActivity(intent);
    	}
	}
}
