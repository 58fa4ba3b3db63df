/*
 * Checks the two text fields of an sqxZdAdd screen and appends them to the project data as one
 * line "first,second" through appendLine. It then closes that screen and opens sqx.
 */
package com.android.Survey;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

final class AddPointClickListener implements View.OnClickListener {

	final sqxZdAdd activity;

	AddPointClickListener(sqxZdAdd activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		int err = 0;

String name;
		if(activity.firstInput.getText().toString().length()==0){
			new AlertDialog.Builder(activity).setTitle("")
			.setMessage("终点里程不能为空！").show();
			name = null;
			err=1;
		}else{
		name = activity.firstInput.getText().toString();
		}
		String desc = null;
		if(activity.secondInput.getText().toString().length()==0){
			new AlertDialog.Builder(activity).setTitle("")
			.setMessage("终点高程不能为空！").show();
			err=1;
		}else{
		desc = activity.secondInput.getText().toString();
		}
		if(err == 0){
        activity.app.appendLine(name+","+desc,activity.app.getProjectName()+"");
        activity.finish();
		Intent intent=new Intent();
		intent.setClass(activity, sqx.class);
		activity.startActivity(intent);


	}

}
}
