/*
 * Saves an edited pair of values from the dlEdit screen. Both inputs must be non-empty. The
 * comma-joined pair is passed to replaceLine for line owner.index in the same project text file
 * the add screen appends to, and the screen is then replaced by a new dl activity.
 */
package com.android.Survey;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

final class EditBearingSaveListener implements View.OnClickListener {
	EditBearingSaveListener(dlEdit activity) {
		this.owner = activity;
	}

	final dlEdit owner;

	public final void onClick(View arg0) {
		boolean errorTag = false;
		String bhStr1 = "";
		String bhStr2 = "";
		// Both checks always run, so two empty fields raise two alerts; the values stay raw text
		// and are never parsed as numbers.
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
			owner.app.replaceLine(bhStr1 + "," + bhStr2, owner.app
					.getProjectName()
					+ "/断链参数.txt", owner.index);
			owner.finish();
			Intent intent = new Intent();
			intent.setClass(owner, dl.class);
			owner.startActivity(intent);
		}

	}
}
