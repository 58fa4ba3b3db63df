/*
 * Handles a confirmed delete on the jdpqx list. Index 0 is refused with an alert; any other index
 * is removed from the project's text file by deleteLine, and the screen is replaced by a new
 * jdpqx.
 */
package com.android.Survey;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

final class CurveDeleteListener implements DialogInterface.OnClickListener {
	CurveDeleteListener(jdpqx activity) {
		this.owner = activity;
	}

	final jdpqx owner;

	public final void onClick(DialogInterface dialog, int which) {
		if ((owner.selectedIndex == 0)) {
			new AlertDialog.Builder(owner).setTitle("注意").setMessage(
					"起点不能删除，只能修改！").show();
		} else {
			owner.app.deleteLine(owner.app.getProjectName() + "/平曲线参数.txt",
					owner.selectedIndex);
			owner.finish();
			Intent intent = new Intent();
			intent.setClass(owner, jdpqx.class);
			owner.startActivity(intent);
		}
	}
}
