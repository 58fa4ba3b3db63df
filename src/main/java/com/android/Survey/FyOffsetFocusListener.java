/*
 * On gaining focus, selects all of Fy's jzjl so typing replaces it; losing focus does
 * nothing.
 */
package com.android.Survey;

import android.view.View;

final class FyOffsetFocusListener implements View.OnFocusChangeListener {

	final Fy owner;
	
	FyOffsetFocusListener(Fy owner){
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
