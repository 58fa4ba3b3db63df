package com.android.Survey;

import android.app.AlertDialog;
import android.view.View;

/**
 * On leaving the station X field, takes X from the typed value or from the named station, then
 * passes it on as the shared station X.
 */
final class StationXFocusListener implements View.OnFocusChangeListener {
	
	final Cz state;
	
	StationXFocusListener(Cz state) {
		super();
		
		this.state = state;
	}

	@Override
	public final void onFocusChange(View v, boolean hasFocus) {
		
		if (hasFocus) {
    		
    		state.stationXEdit.selectAll();
    	}	else {
    		
    			if (state.stationName.getText().toString().equals("")) {
    				state.stationX = state.app.parseEditDouble(state.stationXEdit);
    			}	else {
    					if (state.stationName.getText().toString()!="") {
    						for (int i = 0; i < state.stationCount; i++) {
     							if (state.stationName.getText().toString().equals(state.stationNames[i])) {
    								state.stationX = state.stationXs[i];
    								state.stationXEdit.setText(Double.toString(state.stationX));
    							}
    						}
    					}
    					// Zero doubles as the not-found marker, so a point truly at X = 0 warns
    					// too.
    					if (state.stationX == 0) {
    					String warning = "没有这个测站点！";
    					String prompt = "注意";
    					new AlertDialog.Builder(state).setTitle(prompt).setMessage(warning).show();
    					}
    				}
    	}
    				
		// Runs on focus gain as well, passing on whatever stationX currently holds.
		state.app.setStationX(state.stationX);
		
	}

}
