/*
 * Validates six fields of the jdpqxJdEdit screen: intersection number, X, Y, two curve lengths and
 * the curve radius. It joins them with commas into one line, writes that line into the project's
 * 平曲线参数.txt at editActivity.index, then reopens jdpqx.
 */
package com.android.Survey;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

final class IntersectionClickListener implements View.OnClickListener {

	final jdpqxJdEdit editActivity;
	
	IntersectionClickListener(
			jdpqxJdEdit dialog) {
		this.editActivity = dialog;
	}
	
	public final void onClick(View view) {

		// Flag for any empty field. Checking goes on past the first failure, so several alerts can
		// appear at once and the write is skipped.
		boolean bool = false;
		String strNumber = "";
		String strInterX = "";
		String strInterY = "";
		String strCurveL1 = "";
		String strCurveL2 = "";
		String strC= "";
		// Only emptiness is checked, not numeric format, so text such as "12a" is stored as typed.
		if (editActivity.jdNumberEdit.getText().toString().length() == 0) {
			new AlertDialog.Builder(editActivity).setTitle("注意").
				setMessage("交点编号不能为空！").show();
			bool = true;
		} else {
			strNumber = editActivity.jdNumberEdit.getText().toString();
		}
		
		if (editActivity.jdXEdit.getText().toString().length() == 0) {
			new AlertDialog.Builder(editActivity).setTitle("注意").
				setMessage("交点X坐标不能为空！").show();
			bool = true;
		} else {
			strInterX = editActivity.jdXEdit.getText().toString();
		}
		
		if (editActivity.jdYEdit.getText().toString().length() == 0) {
			new AlertDialog.Builder(editActivity).setTitle("注意").
				setMessage("交点Y坐标不能为空！").show();
			bool = true;
		} else {
			strInterY = editActivity.jdYEdit.getText().toString();
		}
		
		if (editActivity.hqcoEdit.getText().toString().length() == 0) {
			new AlertDialog.Builder(editActivity).setTitle("注意").
				setMessage("第一缓和曲线长不能为空！").show();
			bool = true;
		} else {
			strCurveL1 = editActivity.hqcoEdit.getText().toString();
		}
		
		if (editActivity.hqctEdit.getText().toString().length() == 0) {
			new AlertDialog.Builder(editActivity).setTitle("注意").
				setMessage("第二缓和曲线长不能为空！").show();
			bool = true;
		} else {
			strCurveL2 = editActivity.hqctEdit.getText().toString();
		}
		
		if (editActivity.qxbjEdit.getText().toString().length() == 0) {
			new AlertDialog.Builder(editActivity).setTitle("注意").
				setMessage("曲线半径不能为空！").show();
			bool = true;
		} else {
			strC = editActivity.qxbjEdit.getText().toString();
		}
		
		// The field order in the line is fixed: number, X, Y, first length, second length, radius,
		// for example "JD1,100,200,30,30,500".
		if (!bool) {
			// Write the intersection parameters back into the curve parameter file
			String strText = strNumber + "," + strInterX + "," +
			strInterY + "," + strCurveL1 + "," + strCurveL2 + "," + strC;
			SurveyActivity.replaceLine(strText, editActivity.app.getProjectName() 
					+ "/平曲线参数.txt", editActivity.index);
			// The edit screen is closed before starting jdpqx, so back navigation does not return
			// to the stale form.
			editActivity.finish();	
			// The Intent carries no extras, so the edited values reach jdpqx only through the
			// parameter file.
			Intent intent = new Intent();				
		    intent.setClass(editActivity, jdpqx.class);
		    editActivity.startActivity(intent);		
		}
	
	}
}
