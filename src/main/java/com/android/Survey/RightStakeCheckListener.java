/*
 * When yzkCheck is checked, disables ybzEdit and calls initialFYHD. Unchecking only re-enables the
 * field and does not change its text.
 */
package com.android.Survey;

import android.view.View;

final class RightStakeCheckListener implements View.OnClickListener {
	final plfyset settingsActivity;

	RightStakeCheckListener(plfyset activity) {
		settingsActivity = activity;
	}

	@Override
	public final void onClick(View v) {
		if (settingsActivity.yzkCheck.isChecked()) {
			settingsActivity.ybzEdit.setEnabled(false);
			settingsActivity.initialFYHD();
		} else
			settingsActivity.ybzEdit.setEnabled(true);
	}
}
