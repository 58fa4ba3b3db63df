package com.android.Survey;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

/**
 * Validates the intersection form and, only when every field is filled, rewrites that
 * intersection's line in the project's curve parameter file.
 */
final class IntersectionClickListener implements View.OnClickListener {

	final jdpqxJdEdit editActivity;
	
	IntersectionClickListener(
			jdpqxJdEdit dialog) {
		this.editActivity = dialog;
	}
	
	public final void onClick(View view) {

		// Set by any empty field; each empty field raises its own alert, so several dialogs can
		// stack from one click.
		boolean bool = false;
		String strNumber = "";
		String strInterX = "";
		String strInterY = "";
		String strCurveL1 = "";
		String strCurveL2 = "";
		String strC= "";
		if (editActivity.numberEdit.getText().toString().length() == 0) {
			new AlertDialog.Builder(editActivity).setTitle("注意").
				setMessage("交点编号不能为空！").show();
			bool = true;
		} else {
			strNumber = editActivity.numberEdit.getText().toString();
		}
		
		if (editActivity.xEdit.getText().toString().length() == 0) {
			new AlertDialog.Builder(editActivity).setTitle("注意").
				setMessage("交点X坐标不能为空！").show();
			bool = true;
		} else {
			strInterX = editActivity.xEdit.getText().toString();
		}
		
		if (editActivity.yEdit.getText().toString().length() == 0) {
			new AlertDialog.Builder(editActivity).setTitle("注意").
				setMessage("交点Y坐标不能为空！").show();
			bool = true;
		} else {
			strInterY = editActivity.yEdit.getText().toString();
		}
		
		if (editActivity.firstTransitionEdit.getText().toString().length() == 0) {
			new AlertDialog.Builder(editActivity).setTitle("注意").
				setMessage("第一缓和曲线长不能为空！").show();
			bool = true;
		} else {
			strCurveL1 = editActivity.firstTransitionEdit.getText().toString();
		}
		
		if (editActivity.secondTransitionEdit.getText().toString().length() == 0) {
			new AlertDialog.Builder(editActivity).setTitle("注意").
				setMessage("第二缓和曲线长不能为空！").show();
			bool = true;
		} else {
			strCurveL2 = editActivity.secondTransitionEdit.getText().toString();
		}
		
		if (editActivity.radiusEdit.getText().toString().length() == 0) {
			new AlertDialog.Builder(editActivity).setTitle("注意").
				setMessage("曲线半径不能为空！").show();
			bool = true;
		} else {
			strC = editActivity.radiusEdit.getText().toString();
		}
		
		// Fields are joined in the order number, X, Y, first transition length, second transition
		// length, radius; readers of the file depend on this column order.
		if (!bool) {
			// Write the intersection parameters back into the curve parameter file
			String strText = strNumber + "," + strInterX + "," +
			strInterY + "," + strCurveL1 + "," + strCurveL2 + "," + strC;
			SurveyActivity.replaceLine(strText, editActivity.surveyActivity.getProjectName() 
					+ "/平曲线参数.txt", editActivity.lineIndex);
			// The edit screen is closed before starting jmpqx, so back navigation does not return
			// to the stale form.
			editActivity.finish();	
			Intent intent = new Intent();				
		    intent.setClass(editActivity, jmpqx.class);
		    editActivity.startActivity(intent);		
		}
	
	}
}
