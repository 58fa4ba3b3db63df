/*
 * On gaining focus, selects all of Fs's lmhd (the pavement thickness) so typing replaces it; losing
 * focus does nothing.
 */
package com.android.Survey;

import android.view.View;

final class ThicknessFocusListener implements View.OnFocusChangeListener{

	final Fs owner;
	
	ThicknessFocusListener(Fs owner){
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
