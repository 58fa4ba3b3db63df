/*
 * On gaining focus, selects all of Fs's zEdit (the measured elevation) so typing replaces it; losing
 * focus does nothing.
 */
package com.android.Survey;

import android.view.View;

final class ZFocusListener implements View.OnFocusChangeListener{
	
	final Fs owner;
	
	ZFocusListener(Fs owner){
		 this.owner = owner;
		}

	 @Override
	public final void onFocusChange(View v, boolean hasFocus) {
	 if (hasFocus) {
	 owner.zEdit.selectAll();
	 }
	 }
	
}
