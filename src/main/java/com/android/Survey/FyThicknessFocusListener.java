/*
 * On gaining focus, selects all of Fy's lmhd so typing replaces it; losing focus does
 * nothing.
 */
package com.android.Survey;

import android.view.View;

final class FyThicknessFocusListener implements View.OnFocusChangeListener {

	final Fy owner;
	
	FyThicknessFocusListener(Fy owner){
		this.owner = owner;
	}
	
	@Override
	public final void onFocusChange(View v, boolean hasFocus) {
		if(hasFocus)
		{
			owner.lmhd.selectAll();
		}
	}

}
