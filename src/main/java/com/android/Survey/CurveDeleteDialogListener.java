/*
 * Handles the confirm button of the vertical-curve delete dialog. It removes the selected row from
 * 竖曲线参数.txt unless that row is row 0, the start point, and then restarts the sqx screen so the
 * list is rebuilt from the file.
 */
package com.android.Survey;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

final class CurveDeleteDialogListener implements DialogInterface.OnClickListener {
	final sqx activity;
	
	CurveDeleteDialogListener(sqx activit) {
		activity = activit;
	}
	
	public void onClick(DialogInterface dialog,  int which) {
		//若删除的是起点，则不能进行删除操作，只能修改
		if (activity.selectedPosition == 0) {
			new AlertDialog.Builder(activity)
			.setTitle("注意")
			.setMessage("起点不能删除，只能修改！")
			.show();
		}
		else {
			//从竖曲线参数文件中删除相应的行，更新数据文件
			activity.app.deleteLine(activity.app.getProjectName() + "/竖曲线参数.txt", activity.selectedPosition);
			//退出此界面
			activity.finish();
			//重新进入竖曲线页面
			Intent intent = new Intent();
			intent.setClass(activity, sqx.class);
			activity.startActivity(intent);
		}
	}
};
