/*
 * Dialog button handler that only cancels the dialog it belongs to and leaves the dxd screen as it
 * is.
 */
package com.android.Survey;

import android.content.DialogInterface;

final class CancelGuidePointListener implements
		DialogInterface.OnClickListener {
	CancelGuidePointListener(dxd activity) {
		this.owner = activity;
	}

	final dxd owner;

	public final void onClick(DialogInterface dialog, int which) {
		dialog.cancel();
	}
}
