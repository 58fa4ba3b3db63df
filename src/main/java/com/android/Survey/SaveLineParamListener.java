/*
 * Dialog button handler that deletes the line at owner.selectedIndex from the project's text file
 * shared with the dlAdd and dlEdit screens, then replaces the dl screen with a new instance.
 */
package com.android.Survey;

import android.content.DialogInterface;
import android.content.Intent;

final class SaveLineParamListener implements DialogInterface.OnClickListener {
	SaveLineParamListener(dl activity) {
		this.owner = activity;
	}

	final dl owner;

	public final void onClick(DialogInterface dialog, int which) {
		owner.app.deleteLine(owner.app.getProjectName() + "/断链参数.txt",
				owner.selectedIndex);
		owner.finish();
		Intent intent = new Intent();
		intent.setClass(owner, dl.class);
		owner.startActivity(intent);
	}
}
