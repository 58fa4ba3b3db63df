/*
 * On gaining focus, selects all of Fy's jzjl so typing replaces it; losing focus does
 * nothing.
 */
package com.android.Survey;

import android.view.View;

final class FyFFocusListener implements View.OnFocusChangeListener {

	final Fy owner;
	
	FyFFocusListener(Fy owner){
		this.owner = owner;
	}
	
	@Override
	public final void onFocusChange(View v, boolean hasFocus) {
		if(hasFocus)
		{
			owner.jzjl.selectAll();
		}
	}

}
