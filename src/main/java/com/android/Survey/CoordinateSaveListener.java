/*
 * Gathers a point from the Sd screen and appends it as one line, with a timestamp, through
 * activity.activity.appendLine under the current project name. The line holds the X, Y and height
 * fields plus the station, result, offset, distance and design-elevation labels. An empty X or Y
 * shows an alert for each empty field and blocks the save, while an empty height is saved as "0".
 * A successful save disables saveButton.
 */
package com.android.Survey;

import android.app.AlertDialog;
import android.text.format.Time;
import android.view.View;
import android.widget.Toast;

final class CoordinateSaveListener implements View.OnClickListener {
    final Sd activity;
    
    CoordinateSaveListener(Sd activity) {
        this.activity = activity;    
    }

	@Override
	public final void onClick(View v) {
		String X = "";
		String Y = "";
		String L = "";
		String corner = "";
		String E = "";
		String Z = "";
		String PJ = "";
		String ZJJ = "";
		String HD = "";
		// flag is set by either missing coordinate. X and Y are both checked before flag is read,
		// so one tap can show two alerts.
		boolean flag = false;
		
		if(activity.xEdit.getText().toString().length()==0) { 
            new AlertDialog.Builder(activity) 
            .setTitle("") 
            .setMessage("测点X坐标不能为空！") 
            .show();    
	        flag = true;
	    }else {
        	X = activity.xEdit.getText().toString();
        }

		if(activity.yEdit.getText().toString().length()==0) { 
            new AlertDialog.Builder(activity) 
            .setTitle("") 
            .setMessage("测点Y坐标不能为空！") 
            .show();
	        
            flag = true;
	    }else {
        	Y = activity.yEdit.getText().toString();
	    }
		
	    // Height is optional and is written as "0" when its field is blank.
	    if(activity.hEdit.getText().toString().length()==0) { 	     
	    	L = "0";
	    }else {
        	L = activity.hEdit.getText().toString();
        }	
		
		corner = activity.stationLabel.getText().toString();
		E = activity.horizontalResultLabel.getText().toString();
		Z = activity.verticalResultLabel.getText().toString();
		PJ = activity.offsetLabel.getText().toString();
		ZJJ = activity.distanceLabel.getText().toString();
		HD = activity.designElevationLabel.getText().toString();
		
		// Time.month is zero-based, hence the +1. The parts are joined without zero padding, so
		// month 3 appears as "3", not "03".
		Time mTime = new Time();mTime.setToNow();int mon = mTime.month+1;
 		String tms = mTime.year+""+mon+""+mTime.monthDay+""+mTime.hour+""+mTime.minute+""+mTime.second+"";
 		
 		if(!flag){
	    	activity.activity.appendLine(""+X+""+Y+""+L+""+corner+""+E+""+Z+""+PJ+""+ZJJ+""+HD+""+tms,""+activity.activity.getProjectName()+"");
	        	
	        Toast.makeText(activity,"", Toast.LENGTH_SHORT).show();
	        // Disabling the button stops the same reading from being saved twice. SurveyHandler
	        // enables it again after its next completed computation.
	        activity.saveButton.setEnabled(false);
	    }
	}
}
