/*
 * Dialog button handler that closes jdpqx and opens addJdpqxZd in its place. Because finish()
 * comes first, leaving the new screen does not return to this one.
 */
package com.android.Survey;

import android.content.DialogInterface;
import android.content.Intent;

final class CurveNavigateListener implements DialogInterface.OnClickListener {
	CurveNavigateListener(jdpqx activity) {
		this.owner = activity;
	}

	final jdpqx owner;

	public final void onClick(DialogInterface dialog, int which) {
		owner.finish();
		Intent intent = new Intent();
		intent.setClass(owner, addJdpqxZd.class);
		owner.startActivity(intent);
	}
}
