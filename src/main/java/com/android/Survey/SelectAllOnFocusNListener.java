package com.android.Survey;

import android.view.View;

final class SelectAllOnFocusNListener implements View.OnFocusChangeListener {
    final Sd activity;
    
    SelectAllOnFocusNListener(Sd activity) {
        this.activity = activity;    
    }
	 
	@Override
	public final void onFocusChange(View v, boolean hasFocus) {

		if (hasFocus) {
			activity.yEdit.selectAll();
		}
	}
}
