/*
 * On a click, resolves the station and back-sight coordinates from typed values or from names in
 * the station table, the same way the focus listeners do. It then shows the bearing from station
 * to back sight as degrees, minutes and seconds, and the horizontal distance rounded to
 * millimetres.
 */
package com.android.Survey;

import android.app.AlertDialog;
import android.view.View;

final class BearingDistanceClickListener implements View.OnClickListener{
	
	final Cz state;
	
	BearingDistanceClickListener(Cz state) {
		this.state = state;
	}
	
	@Override
	public final void onClick(View view) {
		
		// Zeroing first makes the later ==0 checks mean the named point was not found in this
		// click, rather than keeping an earlier result.
		state.stationX = 0;
		state.stationY = 0;
		state.backSightX = 0;
		state.backSightY = 0;
		if (state.stationName.getText().toString().equals("")) {
			state.stationX = state.app.parseEditDouble(state.stationXEdit);
			state.stationY = state.app.parseEditDouble(state.stationYEdit);
		}	else {
				if (state.stationName.getText().toString()!="") {
					for (int i = 0; i < state.stationCount; i++) {
 						if (state.stationName.getText().toString().equals(state.stationNames[i])) {
							state.stationX = state.stationXs[i];
							state.stationY = state.stationYs[i];
							state.stationXEdit.setText(Double.toString(state.stationX));
							state.stationYEdit.setText(Double.toString(state.stationY));
						}
					}
				}
				if (state.stationX == 0) {
				String warning = "没有这个测站点！";
				String prompt = "注意";
				new AlertDialog.Builder(state).setTitle(prompt).setMessage(warning).show();
				}
			}
				
		
		if (state.backSightName.getText().toString().equals("")) {
			state.backSightX = state.app.parseEditDouble(state.backSightXEdit);
			state.backSightY = state.app.parseEditDouble(state.backSightYEdit);
		}	else {
				if (state.backSightName.getText().toString()!="") {
					for (int i = 0; i < state.stationCount; i++) {
 						if (state.backSightName.getText().toString().equals(state.stationNames[i])) {
							state.backSightX = state.stationXs[i];
							state.backSightY = state.stationYs[i];
							state.backSightXEdit.setText(Double.toString(state.backSightX));
							state.backSightYEdit.setText(Double.toString(state.backSightY));
						}
					}
				}
				if (state.backSightX == 0) {
					String warning = "没有这个后视点！";
					String prompt = "注意";
					new AlertDialog.Builder(state).setTitle(prompt).setMessage(warning).show();
				}
			}
		
		state.app = (SurveyActivity) state.getApplication();
		// A zero Y difference skips both bearing and distance and shows a warning instead.
		if (state.backSightY - state.stationY != 0)
		{
			double angle = state.app.computeBearing((state.backSightX - state.stationX),(state.backSightY - state.stationY));			
			// 方位角为 度.分秒 格式，四舍五入到秒
			angle=Math.floor((angle+0.00005)*10000)/10000+0.0000000001;

			// For example, 45.30125 rounds to 45.3013, giving 45, 30 and 13. The tiny 1e-10 added
			// above keeps floor from dropping a unit when a product lands just under a whole
			// number.
			double degrees = Math.floor(angle); 
			double minutes = Math.floor((angle - degrees) * 100);
			double seconds = Math.floor(angle * 10000 - 10000 * degrees - 100 * minutes);
			// For example, 10.59595 rounds to 10.596, which gives 59 minutes and 60 seconds; the
			// carries turn it into 11 degrees 0 minutes 0 seconds.
			if(seconds==60)
			{
				minutes+=1;
				seconds=0;
			}
			if(minutes==60)
			{
				degrees+=1;
				minutes=0;
			}
			if(degrees>=360)
			{
				degrees=degrees-360;
			}
			// Each later setText overwrites the earlier one, so when both parts are under ten only
			// the last branch's text, with both padded, remains.
			if(seconds<10||minutes<10)
			{
			if(seconds<10)
			{
				state.bearingView.setText(String.valueOf((long)degrees)+"度"+String.valueOf((long)minutes)+"分0"+String.valueOf((long)seconds)+"秒");
			}
			if(minutes<10)
			{
				state.bearingView.setText(String.valueOf((long)degrees)+"度0"+String.valueOf((long)minutes)+"分"+String.valueOf((long)seconds)+"秒");
			}
			if(seconds<10&&minutes<10)
			{
			state.bearingView.setText(String.valueOf((long)degrees)+"度0"+String.valueOf((long)minutes)+"分0"+String.valueOf((long)seconds)+"秒");
			}
			}
			else
			{
			state.bearingView.setText(String.valueOf((long)degrees)+"度"+String.valueOf((long)minutes)+"分"+String.valueOf((long)seconds)+"秒");
			}				
			double distanceValue = state.app.hypotenuse(state.backSightX - state.stationX,state.backSightY - state.stationY);
			// For example, 12.34567 plus 0.0005 gives floor(12346.17)/1000 = 12.346.
			distanceValue=Math.floor((distanceValue+0.0005)*1000)/1000;		
			state.hsDistanceText.setText(Double.toString(distanceValue));
		}	else {
				String warning = "除数不能为零！";
				String prompt = "注意";
				new AlertDialog.Builder(state).setTitle(prompt).setMessage(warning).show();
			}
		
	}

}
