/*
 * Selecting all of the back-sight X field on focus lets new typing replace the old value.
 */
package com.android.Survey;

import android.view.View;

final class BackSightXFocusListener implements View.OnFocusChangeListener {
	
	final Cz state;
	
	BackSightXFocusListener(Cz state) {
		super();
		
		this.state = state;
	}

	@Override
	public final void onFocusChange(View v, boolean hasFocus) {
		
		if (hasFocus) {
    		
    		state.backSightXEdit.selectAll();
    	}
		
	}

}
