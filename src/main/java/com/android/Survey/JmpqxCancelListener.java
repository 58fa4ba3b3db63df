/*
 * Cancel button handler for the jmpqx delete dialog; it only cancels the dialog and leaves the
 * file untouched.
 */
package com.android.Survey;

import android.content.DialogInterface;

final class JmpqxCancelListener implements DialogInterface.OnClickListener {
	final jmpqx activity;

	JmpqxCancelListener(jmpqx activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(DialogInterface dialoginterface, int i) {
		dialoginterface.cancel();
	}
}
