package com.android.Survey;

import android.view.View;

final class SelectAllOnFocusOListener implements View.OnFocusChangeListener {
    final Sd activity;
    
    SelectAllOnFocusOListener(Sd activity) {
        this.activity = activity;    
    }

	@Override
	public final void onFocusChange(View v, boolean hasFocus) {
		
		if (hasFocus) {
			activity.hEdit.selectAll();
		}
	}
}
