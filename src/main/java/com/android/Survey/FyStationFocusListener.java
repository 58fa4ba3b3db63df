/*
 * On gaining focus, selects all of Fy's star so typing replaces it; losing focus does
 * nothing.
 */
package com.android.Survey;

import android.view.View;

final class FyStationFocusListener implements View.OnFocusChangeListener {

	final Fy owner;
	
	FyStationFocusListener(Fy owner){
		this.owner = owner;
	}
	
	@Override
	public final void onFocusChange(View v, boolean hasFocus) {
		if(hasFocus)
		{
			owner.star.selectAll();
		}
	}

}
