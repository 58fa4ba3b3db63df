/*
 * Keeps xjjdEdit enabled only while xjjdCheck is checked, and clears the field's text whenever the
 * box is unchecked.
 */
package com.android.Survey;

import android.view.View;

final class CheckBoxEnableListener implements View.OnClickListener {
	final plfyset settingsActivity;

	CheckBoxEnableListener(plfyset activity) {
		settingsActivity = activity;
	}

	@Override
	public final void onClick(View v) {
		if (settingsActivity.xjjdCheck.isChecked())
			settingsActivity.xjjdEdit.setEnabled(true);
		else {
			settingsActivity.xjjdEdit.setEnabled(false);
			// Clearing the text means a later parse of this field sees an empty value.
			settingsActivity.xjjdEdit.setText("");
		}
	}
}
