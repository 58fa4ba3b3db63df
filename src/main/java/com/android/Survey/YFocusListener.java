/*
 * When the watched view gains focus, selects all text in form.yEdit so typing replaces it.
 */
package com.android.Survey;

import android.view.View;

final class YFocusListener implements View.OnFocusChangeListener {
	final Fs form;
	
	YFocusListener(Fs fs) {
		this.form = fs;
	}
	public final void onFocusChange(View view, boolean visible) {
		if (visible) {
			form.yEdit.selectAll();
		}
		
	}
}
