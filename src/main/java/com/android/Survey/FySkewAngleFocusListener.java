/*
 * On gaining focus, selects all of Fy's xjjd so typing replaces it; losing focus does
 * nothing.
 */
package com.android.Survey;

import android.view.View;

final class FySkewAngleFocusListener implements View.OnFocusChangeListener {

	final Fy owner;
	
	FySkewAngleFocusListener(Fy owner){
		this.owner = owner;
	}
	
	@Override
	public final void onFocusChange(View v, boolean hasFocus) {
		if(hasFocus)
		{
			owner.xjjd.selectAll();
		}
	}

}
