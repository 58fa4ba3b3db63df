/*
 * Handles messages from the Bluetooth connection for the Sd screen. A message with what 2 carries
 * a received reading. Depending on deviceType, the reading is split on "+" or "," and written into
 * the X, Y and height fields. Those fields are then parsed back and locateStation runs. Next,
 * either an alignment file is loaded and traced, or alignment series are taken from
 * activity.activity, before results are computed and saveButton is enabled. what 4 records and
 * shows the connected device name, what 5 shows toast text, and what 1 causes no action.
 */
package com.android.Survey;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

final class SurveyHandler extends Handler {
    final Sd activity;
    
    /**
     * The no-argument Handler constructor binds to the looper of the thread that creates it, so
     * handleMessage runs on that thread.
     */
    SurveyHandler(Sd activity) {
        super();
		this.activity = activity;
	}

	@Override
	public final void handleMessage(Message msg) {
    	switch (msg.what) {
        case 1:
            switch (msg.arg1) {

            }
            break;
        case 2:       
            try {
        	// In this branch, the first reading only triggers the sendInput calls and
        	// disableReconnect, then sets calibrationFlag so that later readings are parsed into
        	// the fields.
        	if (activity.deviceType.equals("")) {
        	activity.receivedData = (String) msg.obj;
        	if (!activity.calibrationFlag) {
        	   activity.sendInput("");
        	   activity.connection.disableReconnect(); 
        	   activity.calibrationFlag = true;
        	   activity.sendInput("");	
        	}else { 
			   activity.sendInput("");
			   // Tokens are separated by "+", with X, Y and height at indices 1 to 3, each divided
			   // by 1000.
			   String[] gpsString= activity.receivedData.split("\\+");
			   
			   // When eastings[0] is above 99999, the received value carries only the low digits,
			   // so the hundred-thousands are taken from eastings[0]. For example, 512345.6 and a
			   // token of 23456789 give floor(5.123456)*100000 + 23456.789 = 523456.789. Northings
			   // use the same rule.
			   if (activity.eastings[0] > 99999.0) 
				   activity.xEdit.setText(""+(Math.floor((activity.eastings[0]/100000.0))*100000.0 + ((Double.parseDouble(gpsString[1].trim()))/1000.0)));
			   else 
				   activity.xEdit.setText(""+((Double.parseDouble(gpsString[1].trim()))/1000.0));
			   
			   if (activity.northings[0] > 99999.0) 
				   activity.yEdit.setText(""+(Math.floor((activity.northings[0]/100000.0))*100000.0 + ((Double.parseDouble(gpsString[2].trim()))/1000.0)));
			   else 
				   activity.yEdit.setText(""+((Double.parseDouble(gpsString[2].trim()))/1000.0));
			   
			   // The last character of the height token is dropped before parsing. For example,
			   // "12345" followed by one more character becomes 12345/1000 = 12.345.
			   activity.hEdit.setText(""+((Double.parseDouble(gpsString[3].trim().substring(0, gpsString[3].trim().length()-1)))/1000.0));
        	}  
        	
        	} else {
        		activity.receivedData = (String) msg.obj;
                	// This format parses the first 16 characters of each token, and a shorter
                	// token throws into the catch below. X is read from index 2 and Y from index
                	// 1, the reverse of the other "+" formats.
                	if (activity.deviceType.equals("") || activity.deviceType.equals("") || activity.deviceType.equals("")) {
                		String[] gpsString= activity.receivedData.split("\\+");
        	   			activity.xEdit.setText(""+(Double.parseDouble(gpsString[2].trim().substring(0, 16))/1000.0));
        	   			activity.yEdit.setText(""+(Double.parseDouble(gpsString[1].trim().substring(0, 16))/1000.0));
        	   			activity.hEdit.setText(""+(Double.parseDouble(gpsString[3].trim().substring(0, 16))/1000.0));
	        		}else {
	        			if (activity.deviceType.equals("") || activity.deviceType.equals("")){        	   
	        				// In this comma-separated format, X, Y and height sit at indices 4 to
	        				// 6 and are copied as text without scaling.
	        				String[] gpsString= activity.receivedData.split(",");
	        				activity.xEdit.setText(gpsString[4].trim());
	        				activity.yEdit.setText(gpsString[5].trim());
	        				activity.hEdit.setText(gpsString[6].trim());
	        			}else if (activity.deviceType.equals("")) {
	        				String[] gpsString= activity.receivedData.split("\\+");
	        	   			activity.xEdit.setText(""+(Double.parseDouble(gpsString[1].trim())/1000.0));
	        	   			activity.yEdit.setText(""+(Double.parseDouble(gpsString[2].trim())/1000.0));
	        	   			activity.hEdit.setText(""+(Double.parseDouble(gpsString[3].trim().substring(0, gpsString[3].trim().length()-1))/1000.0));
	        			}
        			}
        	}
            } catch (Exception e) {	
            }
        	// Parse errors above are swallowed, so the fields keep whatever they held before. Only
        	// a blank X or Y stops the computation here.
        	String patn1 = activity.xEdit.getText().toString();
    		String patn2 = activity.yEdit.getText().toString();

            if((patn1.length()==0) || (patn2.length()==0)){
    	    new AlertDialog.Builder(activity) 
    	    .setTitle("") 
    	    .setMessage("反算坐标不能为空！") 
    	    .show();
            }else{
    	    try {
    	    	// The coordinates are read back from the fields, so a value typed in by hand is
    	    	// used even when the received reading could not be parsed.
    	    	activity.eastCoord = activity.activity.parseEditDouble(activity.xEdit);
    	    	activity.northCoord = activity.activity.parseEditDouble(activity.yEdit);

    	    	activity.locateStation();
    	        
    			// The first branch reads pendingText.txt in the project folder. Its first line
    			// gives four comma-separated values: the curve start station and offset, then the
    			// curve end station and offset. Each later line describes one segment.
    			if (activity.activity.getTunnelMethod().equals("")){
    				String fileData = activity.activity.readFile("", ""+activity.activity.getProjectName()+"/"+activity.pendingText+".txt");  			
    				 String[] vplData = fileData.split("\n");
    				 // tangentCount is the number of segment lines. A file with only the first
    				 // line gives 0, and the tangentCount - 1 indexing below then throws into the
    				 // alert catch.
    				 activity.tangentCount = (vplData.length - 1);
    		    	 
    		    	 String[] obxData = vplData[0].split(",");
    		    	 
    		    	 activity.curveStartStation[0] = Double.parseDouble(obxData[0]);
				   	 activity.startOffset[0] = Double.parseDouble(obxData[1]);
					 activity.curveEndStation[0] = Double.parseDouble(obxData[2]);
					 activity.endOffset[0] = Double.parseDouble(obxData[3]);
					 
					 // each following line: X, Y, azimuth, length, radius of one segment
					 for(int i=0; i<=activity.tangentCount - 1; i++){
						 String[] rowData = vplData[i + 1].split(",");
						 activity.pointStations[i] = Double.parseDouble(rowData[0]);
						 activity.pointY[i] = Double.parseDouble(rowData[1]);
						 activity.bearingStart[i] = Double.parseDouble(rowData[2]);
						 activity.segmentLengths[i] = Double.parseDouble(rowData[3]);
						 activity.curvatures[i] = Double.parseDouble(rowData[4]);

						 if(i > 0){
							 // curveStations grows by the length of each earlier segment, while
							 // index 0 keeps its existing value. For example, lengths 100 and 50
							 // give s0, s0+100 and s0+150.
							 activity.curveStations[i] = activity.curveStations[i-1] + activity.segmentLengths[i-1];
						 }
						
						 // Zero in curvatures marks a segment whose bearing does not change.
						 // Otherwise, toDecimalDegrees(start) gets length/curvatures[i]*180/π
						 // added before roundDegrees; for example, a length of 100 with 500 adds
						 // about 11.459 degrees.
						 if(activity.curvatures[i] == 0.0){
							 activity.bearingEnd[i] = activity.bearingStart[i];	 
						 }else{
							 activity.bearingEnd[i] = activity.activity.roundDegrees(activity.activity.toDecimalDegrees(activity.bearingStart[i]) + 2 * (1 / activity.curvatures[i]) * activity.segmentLengths[i] * 90.0 / Math.PI);
						 }
					 }					 
							
					 // Only the last segment is traced over its full length, from its start point
					 // and bearing. Both radius arguments are 0 when curvatures holds zero, and
					 // 1/curvatures otherwise. traceSegment leaves the end point in curX and curY,
					 // and the end bearing in currentAngle.
					 if(activity.curvatures[activity.tangentCount - 1] == 0.0){
						 activity.traceSegment(activity.segmentLengths[activity.tangentCount - 1], 0.0, 0.0, activity.bearingStart[activity.tangentCount - 1], activity.pointStations[activity.tangentCount - 1], activity.pointY[activity.tangentCount - 1], activity.segmentLengths[activity.tangentCount - 1]);
						 
					 }else{	 
						 activity.traceSegment(activity.segmentLengths[activity.tangentCount - 1], 1 / activity.curvatures[activity.tangentCount - 1], 1 / activity.curvatures[activity.tangentCount - 1], activity.bearingStart[activity.tangentCount - 1], activity.pointStations[activity.tangentCount - 1], activity.pointY[activity.tangentCount - 1], activity.segmentLengths[activity.tangentCount - 1]);
					 }

					 // The traced end point is stored as one more entry at index tangentCount,
					 // with zero length and zero curvature.
					 activity.pointStations[activity.tangentCount] = activity.curX;
					 activity.pointY[activity.tangentCount] = activity.curY;
					 activity.bearingStart[activity.tangentCount] = activity.currentAngle;
					 activity.segmentLengths[activity.tangentCount] = 0.0;
					 activity.curvatures[activity.tangentCount] = 0.0;
					 // Adding 0.0001 makes this closing station strictly greater than the end
					 // station of the last segment.
					 activity.curveStations[activity.tangentCount] = activity.curveStations[activity.tangentCount - 1] + activity.segmentLengths[activity.tangentCount - 1] + 0.0001;
					 activity.calculateSegmentResults();
					 
					 // With overviewEnabled set, sdHz is started with the deviation, tolerance and
					 // result texts packed into a Bundle.
					 if(activity.overviewEnabled == true){
						  Intent intent = new Intent();
						  intent.setClass(activity, sdHz.class);
						  Bundle bundle = new Bundle();
						  bundle.putDouble("", activity.deviationSegment);
						  bundle.putDouble("blyz", activity.tolerance);
						  bundle.putString("", activity.pendingText);
						  bundle.putDouble("", activity.lateralDeviation);
						  bundle.putDouble("", activity.designElevationDelta);
						  bundle.putString("", activity.horizontalResultText);
						  bundle.putString("", activity.verticalResultText);
						  bundle.putString("", activity.contourResultText);
						  bundle.putString("", activity.pendingText);
						  bundle.putString("", activity.pendingText);
						  intent.putExtras(bundle);
						  activity.startActivity(intent);
						 }
    			}else{
    				// The other branch assigns the arrays returned by the activity.activity series
    				// getters to the Sd fields, and then calculateResults computes from them.
    				activity.curveStartStation = activity.activity.getSeriesdC();
    		    	activity.curveEndStation = activity.activity.getSeriesdD();
    		    	activity.curveType = activity.activity.getSeriesdE();
    		    	activity.startOffset = activity.activity.getSeriesdF();
    		    	activity.endOffset = activity.activity.getSeriesdG();
    		    	activity.leftTangentPoint = activity.activity.getSeriesdH();
    		    	activity.leftCenterY = activity.activity.getSeriesdI();
    		    	activity.leftCenterX = activity.activity.getSeriesdJ();
    		    	activity.leftRadius = activity.activity.getSeriesdK();
    		    	activity.leftArcEnd = activity.activity.getSeriesdL();
    		    	activity.rightCenterY = activity.activity.getSeriesdM();
    		    	activity.rightCenterX = activity.activity.getSeriesdN();
    		    	activity.rightRadius = activity.activity.getSeriesdO();
    		    	activity.rightArcEnd = activity.activity.getSeriesdP();
    		    	activity.centerY3 = activity.activity.getSeriesdQ();
    		    	activity.centerX3 = activity.activity.getSeriesdR();
    		    	activity.radius3 = activity.activity.getSeriesdS();
    		    	activity.arcEnd4 = activity.activity.getSeriesdT();
    		    	activity.centerY4 = activity.activity.getSeriesdU();
    		    	activity.centerX4 = activity.activity.getSeriesdV();
    		    	activity.radius4 = activity.activity.getSeriesdW();
    		    	activity.arcEnd5 = activity.activity.getSeriesdX();
    		    	activity.centerY5 = activity.activity.getSeriesdY();
    			    activity.centerX5 = activity.activity.getSeriesdZ();
    		        activity.radius5 = activity.activity.getSeriesea();
   		  	  	    activity.calculateResults();
   		  	  	    }  
    	    // Reached only when the chosen branch finishes. Any exception in either branch shows
    	    // an alert and leaves saveButton as it was.
    	    activity.saveButton.setEnabled(true);
            }catch (Exception ex) { 
        	    new AlertDialog.Builder(activity) 
        	    .setTitle("") 
        	    .setMessage("") 
        	    .show();
            }
            }
            break;
        case 4:
        	// The device name arrives in the message's data Bundle under the key "device_name".
        	activity.connectedDeviceName = msg.getData().getString("device_name");
            Toast.makeText(activity.getApplicationContext(), "" +activity.connectedDeviceName, 
                    Toast.LENGTH_SHORT).show();
            break;
        case 5:
            Toast.makeText(activity.getApplicationContext(), msg.getData().getString("toast"), 
                    Toast.LENGTH_SHORT).show();
            break;

        }
    }
}
