/*
 * Increments Fy's segmentIndex on each click and, only when it becomes exactly 1, shows an
 * untitled dialog with a fixed message.
 */
package com.android.Survey;

import android.app.AlertDialog;
import android.view.View;

final class FyClickListener implements View.OnClickListener {

	final Fy owner;
	
	FyClickListener(Fy owner){
		this.owner = owner;
	}
	
	@Override
	public final void onClick(View v) {
		owner.segmentIndex++;
		if(owner.segmentIndex==1)
		new AlertDialog.Builder(owner)
		 .setTitle("")
		 .setMessage("591746")
		 .show();
	}
	

}
