/*
 * Dialog button handler that closes the owning jdpqx activity; the dialog itself is not dismissed
 * here.
 */
package com.android.Survey;

import android.content.DialogInterface;

final class CurveFinishListener implements DialogInterface.OnClickListener {
	CurveFinishListener(jdpqx activity) {
		this.owner = activity;
	}

	final jdpqx owner;

	public final void onClick(DialogInterface dialog, int which) {
		owner.finish();

	}
}
