/*
 * Handles focus on the station name field. Losing focus sets station X and Y from the typed fields
 * when the name is blank, or from the matching station, which is also written back into the
 * fields. Either way the values are passed to the application.
 */
package com.android.Survey;

import android.app.AlertDialog;
import android.view.View;

final class StationFocusListener implements View.OnFocusChangeListener {
	
	final Cz state;
	
	StationFocusListener(Cz state) {
		super();
		
		this.state = state;
	}

	@Override
	public final void onFocusChange(View v, boolean hasFocus) {
		
		if (hasFocus) {
    		
    		state.stationName.selectAll();
    	}	else {
    		
    			if (state.stationName.getText().toString().equals("")) {
    				state.stationX = state.app.parseEditDouble(state.stationXEdit);
    				state.stationY = state.app.parseEditDouble(state.stationYEdit);
    			}	else {
    					if (state.stationName.getText().toString() != "") {
    						for (int i = 0; i < state.stationCount; i++) {
     							if (state.stationName.getText().toString().equals(state.stationNames[i])) {
    								state.stationX = state.stationXs[i];
    								state.stationY = state.stationYs[i];
    								state.stationXEdit.setText(Double.toString(state.stationX));
    								state.stationYEdit.setText(Double.toString(state.stationY));
    							}
    						}
    					}
    					// A 0 X after the lookup counts as no matching station.
    					if (state.stationX == 0) {
    					String warning = "没有这个测站点！";
    					String prompt = "注意";
    					new AlertDialog.Builder(state).setTitle(prompt).setMessage(warning).show();
    					}
    				}
    	}
    				
		// This runs on every focus change, including gaining focus, when it passes on the values
		// unchanged.
		state.app.setStationX(state.stationX);
		state.app.setStationY(state.stationY);
		
	}

}
