/*
 * Selecting all of the back-sight Y field on focus lets new typing replace the old value.
 */
package com.android.Survey;

import android.view.View;

final class BackSightYFocusListener implements View.OnFocusChangeListener {
	
	final Cz state;
	
	BackSightYFocusListener(Cz state) {
		super();
		
		this.state = state;
	}

	@Override
	public final void onFocusChange(View v, boolean hasFocus) {
		
		if (hasFocus) {
    		
    		state.backSightYEdit.selectAll();
    	}
		
	}

}
