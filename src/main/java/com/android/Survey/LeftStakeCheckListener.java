/*
 * When zzkCheck is checked, disables zbzEdit and calls initialZBZ. Unchecking only re-enables the
 * field and leaves its text as it is.
 */
package com.android.Survey;

import android.view.View;

final class LeftStakeCheckListener implements View.OnClickListener {
	final plfyset settingsActivity;

	LeftStakeCheckListener(plfyset activity) {
		settingsActivity = activity;
	}

	@Override
	public final void onClick(View v) {
		if (settingsActivity.zzkCheck.isChecked()) {
			settingsActivity.zbzEdit.setEnabled(false);
			settingsActivity.initialZBZ();
		} else
			settingsActivity.zbzEdit.setEnabled(true);
	}
}
