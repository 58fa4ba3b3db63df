/*
 * Checks the two text inputs on the dlAdd screen and, when both are filled, appends them as one
 * comma-joined line to a text file in the current project's folder. It then replaces the screen
 * with a new dl activity.
 */
package com.android.Survey;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

final class AddBearingSaveListener implements View.OnClickListener {
	AddBearingSaveListener(dlAdd activity) {
		this.owner = activity;
	}

	final dlAdd owner;

	public final void onClick(View arg0) {
		boolean errorTag = false;
		String bhStr1 = "";
		String bhStr2 = "";
		// Both checks always run, with no early return, so two empty fields raise two stacked
		// alerts; the values are stored as typed, with no numeric parsing.
		if (owner.firstInput.getText().toString().length() == 0) {
			errorTag = true;
			new AlertDialog.Builder(owner).setTitle("注意").setMessage("等号前数字不能为空！")
					.show();
		} else {
			bhStr1 = owner.firstInput.getText().toString();
		}
		if (owner.secondInput.getText().toString().length() == 0) {
			errorTag = true;
			new AlertDialog.Builder(owner).setTitle("注意").setMessage("等号后数字不能为空！")
					.show();
		} else {
			bhStr2 = owner.secondInput.getText().toString();
		}
		if (!errorTag) {
			owner.app.appendLine(bhStr1 + "," + bhStr2, owner.app
					.getProjectName()
					+ "/断链参数.txt");
			owner.finish();
			Intent intent = new Intent();
			intent.setClass(owner, dl.class);
			owner.startActivity(intent);
		}

	}
}
