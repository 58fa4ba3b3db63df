/*
 * On gaining focus the station Y field's text is selected. On losing focus only Y is resolved,
 * from this field when the name is blank or from the matching station's Y.
 */
package com.android.Survey;

import android.app.AlertDialog;
import android.view.View;

/**
 * Same as the X listener, but for Y: the value is passed on as the shared station Y.
 */
final class StationYFocusListener implements View.OnFocusChangeListener {
	
	final Cz state;

	StationYFocusListener(Cz state) {
		super();
		
		this.state = state;
	}
	
	@Override
	public final void onFocusChange(View v, boolean hasFocus) {
		
		if (hasFocus) {
    		
    		state.stationYEdit.selectAll();
    	}	else {
    		
    			if (state.stationName.getText().toString().equals("")) {
    				state.stationY = state.app.parseEditDouble(state.stationYEdit);
    			}	else {
    					if (state.stationName.getText().toString()!="") {
    						// The scan has no break, so with duplicate names the last match sets
    						// Y.
    						for (int i = 0; i < state.stationCount; i++) {
     							if (state.stationName.getText().toString().equals(state.stationNames[i])) {
    								state.stationY = state.stationYs[i];
    								state.stationYEdit.setText(Double.toString(state.stationY));
    							}
    						}
    					}
    					// A 0 Y here counts as no matching station and shows a warning.
    					if (state.stationY == 0) {
    					String warning = "没有这个测站点！";
    					String prompt = "注意";
    					new AlertDialog.Builder(state).setTitle(prompt).setMessage(warning).show();
    					}
    				}
    	}
    				
		// This runs on gain as well as loss of focus.
		state.app.setStationY(state.stationY);
		
	}

}
