/*
 * Writes an edited point record from the dxdEdit screen back to the project's point file. Name, X
 * and Y are required, while Z is optional. The four values are comma-joined into one line, which
 * replaces the line at owner.index. The screen is then swapped for a new dxd activity.
 */
package com.android.Survey;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

final class EditGuidePointListener implements View.OnClickListener {
	EditGuidePointListener(dxdEdit activity) {
		this.owner = activity;
	}

	final dxdEdit owner;

	public final void onClick(View arg0) {
		boolean errorTag = false;
		String dName = "";
		String dX = "";
		String dY = "";
		String dZ = "0";
		if (owner.nameInput.getText().toString().length() == 0) {
			errorTag = true;
			new AlertDialog.Builder(owner).setTitle("注意").setMessage("导线点名称不能为空！")
					.show();
		} else {
			dName = owner.nameInput.getText().toString();
		}
		if (owner.xInput.getText().toString().length() == 0) {
			errorTag = true;
			new AlertDialog.Builder(owner).setTitle("注意").setMessage("导线点X坐标不能为空！")
					.show();
		} else {
			dX = owner.xInput.getText().toString();
		}
		if (owner.yInput.getText().toString().length() == 0) {
			errorTag = true;
			new AlertDialog.Builder(owner).setTitle("注意").setMessage("导线点Y坐标不能为空！")
					.show();
		} else {
			dY = owner.yInput.getText().toString();
		}
		// A blank Z is written as "0", so the saved line still carries a Z field, as in
		// P1,100.5,200.25,0.
		if (owner.zInput.getText().toString().length() == 0) {
			dZ = "0";
		} else {
			dZ = owner.zInput.getText().toString();
		}
		// Only emptiness is checked, so X, Y and Z reach the file exactly as typed.
		if (!errorTag) {
			owner.app.replaceLine(dName + "," + dX + "," + dY + "," + dZ,
					owner.app.getProjectName() + "/导线点参数.txt", owner.index);
			owner.finish();
			Intent intent = new Intent();
			intent.setClass(owner, dxd.class);
			owner.startActivity(intent);
		}

	}
}
