/*
 * When it gains focus, selects all of Sd's txblInput so typing replaces it; losing focus does
 * nothing.
 */
package com.android.Survey;

import android.view.View;

final class SelectAllOnFocusTxblListener implements View.OnFocusChangeListener {
    final Sd activity;
    
    SelectAllOnFocusTxblListener(Sd activity) {
        this.activity = activity;    
    }

	@Override
	public final void onFocusChange(View v, boolean hasFocus) {
		
		if (hasFocus) {
			activity.txblInput.selectAll();
		}
	}
}
