package com.android.Survey;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

final class StartPointClickListener implements View.OnClickListener {

	final jdpqxQdEdit editActivity;

	StartPointClickListener(
			jdpqxQdEdit dialog) {
		this.editActivity = dialog;
	}
	
	public final void onClick(View view) {

		// Raised by any empty field. Each check still runs, so every empty field shows an alert
		// and no line is written.
		boolean bool = false;
		String strOdo = "";
		String strStartX = "";
		String strStartY = "";
		// Only emptiness is tested, so a non-numeric mileage or coordinate is written exactly as
		// typed.
		if (editActivity.lcEdit.getText().toString().length() == 0) {
			new AlertDialog.Builder(editActivity).setTitle("注意").
				setMessage("起点里程不能为空！").show();
			bool = true;
		} else {
			strOdo = editActivity.lcEdit.getText().toString();
		}
		
		if (editActivity.xEdit.getText().toString().length() == 0) {
			new AlertDialog.Builder(editActivity).setTitle("注意").
				setMessage("起点X坐标不能为空！").show();
			bool = true;
		} else {
			strStartX = editActivity.xEdit.getText().toString();
		}
		
		if (editActivity.yEdit.getText().toString().length() == 0) {
			new AlertDialog.Builder(editActivity).setTitle("注意").
				setMessage("起点Y坐标不能为空！").show();
			bool = true;
		} else {
			strStartY = editActivity.yEdit.getText().toString();
		}
		
		if (!bool) {
			// The start point always occupies the first line of the parameter file
			String strText = strOdo + "," + strStartX + "," + strStartY;
			// The index 0L is fixed here, unlike the end-point and intersection editors, which
			// pass editActivity.index.
			SurveyActivity.replaceLine(strText, editActivity.app.getProjectName() 
					+ "/平曲线参数.txt", 0L);
			editActivity.finish();	
			Intent intent = new Intent();				
		    intent.setClass(editActivity, jdpqx.class);
		    editActivity.startActivity(intent);		
		}
	
	}
	
}
