/*
 * Dialog button handler that only cancels the dialog it belongs to and leaves the dl screen as it
 * is.
 */
package com.android.Survey;

import android.content.DialogInterface;

final class CancelLineParamListener implements DialogInterface.OnClickListener {
	CancelLineParamListener(dl activity) {
		this.owner = activity;
	}

	final dl owner;

	public final void onClick(DialogInterface dialog, int which) {
		dialog.cancel();
	}
}
