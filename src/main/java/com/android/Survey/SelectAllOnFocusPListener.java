package com.android.Survey;

import android.view.View;

final class SelectAllOnFocusPListener implements View.OnFocusChangeListener {
    final Sd activity;
    
    SelectAllOnFocusPListener(Sd activity) {
        this.activity = activity;    
    }

	@Override
	public final void onFocusChange(View v, boolean hasFocus) {
		
		if (hasFocus) {
			activity.txblInput.selectAll();
		}
	}
}
