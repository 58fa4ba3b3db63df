/*
 * Runs a stakeout computation on the Fy form. When star holds a value, it calls calculatePosition
 * and then calculateElevation, and enables onClick. An empty star or any exception only shows an
 * alert.
 */
package com.android.Survey;

import android.app.AlertDialog;
import android.view.View;

final class StakeoutButtonListener implements View.OnClickListener {
    final Fy form;
    
    StakeoutButtonListener(Fy form) {
        this.form = form;    
    }
  
	@Override
	public final void onClick(View v) {
		
		if(form.star.getText().toString().length()==0) { 	 
            new AlertDialog.Builder(form) 
            .setTitle("") 
            .setMessage("放样里程不能为空！") 
            .show(); 
	    }else { 
			try {
				form.calculatePosition();
				form.calculateElevation();
				// onClick is enabled only after both calculations return without throwing.
				form.onClick.setEnabled(true);
			} catch (Exception e) {
	            new AlertDialog.Builder(form) 
	            .setTitle("") 
	            .setMessage("") 
	            .show(); 
	        }
		}
		
	}  
}
