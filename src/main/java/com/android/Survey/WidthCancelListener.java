/*
 * Cancels the dialog its button belongs to; nothing else happens on click.
 */
package com.android.Survey;

import android.content.DialogInterface;

final class WidthCancelListener implements DialogInterface.OnClickListener {
	WidthCancelListener(final cgkd activity2) {
		activity = activity2;
	}

	public final void onClick(final DialogInterface dialog, final int whichButton) {
		dialog.cancel();
	}
	final cgkd activity;

}
