/*
 * When it gains focus, selects all of Sd's hEdit so typing replaces it; losing focus does nothing.
 */
package com.android.Survey;

import android.view.View;

final class SelectAllOnFocusHeightListener implements View.OnFocusChangeListener {
    final Sd activity;
    
    SelectAllOnFocusHeightListener(Sd activity) {
        this.activity = activity;    
    }

	@Override
	public final void onFocusChange(View v, boolean hasFocus) {
		
		if (hasFocus) {
			activity.hEdit.selectAll();
		}
	}
}
