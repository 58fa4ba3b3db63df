/*
 * When it gains focus, selects all of Sd's yEdit so typing replaces it; losing focus does nothing.
 */
package com.android.Survey;

import android.view.View;

final class SelectAllOnFocusYListener implements View.OnFocusChangeListener {
    final Sd activity;
    
    SelectAllOnFocusYListener(Sd activity) {
        this.activity = activity;    
    }
	 
	@Override
	public final void onFocusChange(View v, boolean hasFocus) {

		if (hasFocus) {
			activity.yEdit.selectAll();
		}
	}
}
