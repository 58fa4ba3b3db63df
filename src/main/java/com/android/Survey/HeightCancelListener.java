/*
 * Closes the dialog its button is attached to by cancelling it, and does nothing more.
 */
package com.android.Survey;

import android.content.DialogInterface;

final class HeightCancelListener implements DialogInterface.OnClickListener {
	HeightCancelListener(final cg activity2) {
		activity = activity2;
	}

	public final void onClick(final DialogInterface dialog, final int whichButton) {
			dialog.cancel();
	}
	final cg activity;

}
