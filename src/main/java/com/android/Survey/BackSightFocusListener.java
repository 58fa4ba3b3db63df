/*
 * Handles focus on the back-sight name field. Gaining focus selects its text. Losing focus takes
 * the back-sight X and Y from the typed coordinate fields when the name is blank; otherwise it
 * takes them from the station whose name matches and writes them back into those fields.
 */
package com.android.Survey;

import android.app.AlertDialog;
import android.view.View;

final class BackSightFocusListener implements View.OnFocusChangeListener {
	
	final Cz state;
	
	BackSightFocusListener(Cz state) {
		super();
		
		this.state = state;
	}

	@Override
	public final void onFocusChange(View v, boolean hasFocus) {
		
		if (hasFocus) {
    		
    		state.backSightName.selectAll();
    	}	else {
    		
    			if (state.backSightName.getText().toString().equals("")) {
    				state.backSightX = state.app.parseEditDouble(state.backSightXEdit);
    				state.backSightY = state.app.parseEditDouble(state.backSightYEdit);
    			}	else {
    					if (state.backSightName.getText().toString()!="") {
    						// The scan never stops early, so with duplicate names the last match
    						// wins.
    						for (int i = 0; i < state.stationCount; i++) {
    							if (state.backSightName.getText().toString().equals(state.stationNames[i])) {
    								state.backSightX = state.stationXs[i];
    								state.backSightY = state.stationYs[i];
    								state.backSightXEdit.setText(Double.toString(state.backSightX));
    								state.backSightYEdit.setText(Double.toString(state.backSightY));
    							}
    						}
    					}
    					// An X still at 0 after the lookup is treated as no match and brings up a
    					// warning dialog.
    					if (state.backSightX == 0) {
    					String warning = "没有这个后视点！";
    					String prompt = "注意";
    					new AlertDialog.Builder(state).setTitle(prompt).setMessage(warning).show();
    					}
    				}
    	}
		
	}

}
