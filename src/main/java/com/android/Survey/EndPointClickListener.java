/*
 * Validates the end-point X and Y fields of the jdpqxZdEdit screen, writes them as one "X,Y" line
 * into the project's 平曲线参数.txt at editActivity.index, then closes the screen and opens jdpqx.
 */
package com.android.Survey;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

final class EndPointClickListener implements View.OnClickListener {
	
	final jdpqxZdEdit editActivity;
	
	EndPointClickListener(
			jdpqxZdEdit dialog) {
		this.editActivity = dialog;
	}
	
	public final void onClick(View view) {

		// Set by any empty field. Both checks still run, so each empty field shows its own alert,
		// and nothing is written.
		boolean bool = false;
		// These null starting values are never used, because the write only runs once both fields
		// have been assigned.
		String strEndX = null;
		String strEndY = null;
		if (editActivity.xEdit.getText().toString().length() == 0) {
			new AlertDialog.Builder(editActivity).setTitle("注意").
				setMessage("终点X坐标不能为空！").show();
			bool = true;
		} else {
			strEndX = editActivity.xEdit.getText().toString();
		}
		
		if (editActivity.yEdit.getText().toString().length() == 0) {
			new AlertDialog.Builder(editActivity).setTitle("注意").
				setMessage("终点Y坐标不能为空！").show();
			bool = true;
		} else {
			strEndY = editActivity.yEdit.getText().toString();
		}
		
		if (!bool) {
			// Write the end point back into its line of the curve parameter file
			String strText = strEndX + "," + strEndY;
			SurveyActivity.replaceLine(strText, editActivity.app.getProjectName() 
					+ "/平曲线参数.txt", editActivity.index);
			editActivity.finish();	
			Intent intent = new Intent();				
		    intent.setClass(editActivity, jdpqx.class);
		    editActivity.startActivity(intent);		
		}
	
	}
	

}
