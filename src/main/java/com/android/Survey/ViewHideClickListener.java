/*
 * On click, calls DeviceListActivity.doDiscovery for its activity, then hides the clicked view
 * with GONE so it takes no layout space.
 */
package com.android.Survey;

import android.view.View;

final class ViewHideClickListener implements View.OnClickListener {
	
    final DeviceListActivity activity;

    ViewHideClickListener(DeviceListActivity deviceListActivity) {
		this.activity = deviceListActivity;
	}

	public final void onClick(View v) {
        DeviceListActivity.doDiscovery(this.activity);
        v.setVisibility(View.GONE);
    }
}
