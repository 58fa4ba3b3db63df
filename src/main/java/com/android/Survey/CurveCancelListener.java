/*
 * Dialog button handler that only cancels the dialog it belongs to and leaves the jdpqx screen as
 * it is.
 */
package com.android.Survey;

import android.content.DialogInterface;

final class CurveCancelListener implements DialogInterface.OnClickListener {
	CurveCancelListener(jdpqx activity) {
		this.owner = activity;
	}

	final jdpqx owner;

	public final void onClick(DialogInterface dialog, int which) {
		dialog.cancel();
	}
}
