/*
 * Counts taps in About's clickCount and, only when it reaches exactly 10, shows an untitled dialog
 * with a fixed message.
 */
package com.android.Survey;

import android.app.AlertDialog;
import android.view.View;

final class AboutClickListener implements View.OnClickListener {
	final About about;

	AboutClickListener(About about){
		this.about=about;
	}
	
	@Override
	public final void onClick(View v) {
		about.clickCount++;
		if(about.clickCount==10)
		new AlertDialog.Builder(about)
		 .setTitle("")
		 .setMessage("123456789")
		 .show();
	}

}
