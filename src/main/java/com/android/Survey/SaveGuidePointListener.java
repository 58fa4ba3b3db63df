/*
 * Dialog button handler that deletes the line at owner.selectedIndex from the project's point
 * file, then replaces the dxd screen with a new instance of it.
 */
package com.android.Survey;

import android.content.DialogInterface;
import android.content.Intent;

final class SaveGuidePointListener implements DialogInterface.OnClickListener {
	SaveGuidePointListener(dxd activity) {
		this.owner = activity;
	}

	final dxd owner;

	public final void onClick(DialogInterface dialog, int which) {
		owner.app.deleteLine(owner.app.getProjectName() + "/导线点参数.txt",
				owner.selectedIndex);
		owner.finish();
		Intent intent = new Intent();
		intent.setClass(owner, dxd.class);
		owner.startActivity(intent);
	}
}
