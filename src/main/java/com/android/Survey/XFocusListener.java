/*
 * When the watched view gains focus, selects all text in form.xEdit so typing replaces it.
 */
package com.android.Survey;

import android.view.View;

final class XFocusListener implements View.OnFocusChangeListener {
	final Fs form;

	XFocusListener(Fs fs) {
		this.form = fs;
	}

	public final void onFocusChange(View view, boolean visible) {
		if (visible) {
			form.xEdit.selectAll();
		}

	}
}
