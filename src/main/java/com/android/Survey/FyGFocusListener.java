/*
 * On gaining focus, selects all of Fy's lmhd so typing replaces it; losing focus does
 * nothing.
 */
package com.android.Survey;

import android.view.View;

final class FyGFocusListener implements View.OnFocusChangeListener {

	final Fy owner;
	
	FyGFocusListener(Fy owner){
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
