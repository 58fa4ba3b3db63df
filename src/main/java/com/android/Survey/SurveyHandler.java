package com.android.Survey;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

final class SurveyHandler extends Handler {
    final Sd activity;
    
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
        	if (activity.deviceType.equals("")) {
        	activity.receivedData = (String) msg.obj;
        	if (!activity.deviceInitialized) {
        	   activity.showStatus("");
        	   activity.bluetoothService.initDevice(); 
        	   activity.deviceInitialized = true;
        	   activity.showStatus("");	
        	}else { 
			   activity.showStatus("");
			   String[] gpsString= activity.receivedData.split("\\+");
			   
			   if (activity.baseX[0] > 99999.0) 
				   activity.xEdit.setText(""+(Math.floor((activity.baseX[0]/100000.0))*100000.0 + ((Double.parseDouble(gpsString[1].trim()))/1000.0)));
			   else 
				   activity.xEdit.setText(""+((Double.parseDouble(gpsString[1].trim()))/1000.0));
			   
			   if (activity.baseY[0] > 99999.0) 
				   activity.yEdit.setText(""+(Math.floor((activity.baseY[0]/100000.0))*100000.0 + ((Double.parseDouble(gpsString[2].trim()))/1000.0)));
			   else 
				   activity.yEdit.setText(""+((Double.parseDouble(gpsString[2].trim()))/1000.0));
			   
			   activity.hEdit.setText(""+((Double.parseDouble(gpsString[3].trim().substring(0, gpsString[3].trim().length()-1)))/1000.0));
        	}  
        	
        	} else {
        		activity.receivedData = (String) msg.obj;
                	if (activity.deviceType.equals("") || activity.deviceType.equals("") || activity.deviceType.equals("")) {
                		String[] gpsString= activity.receivedData.split("\\+");
        	   			activity.xEdit.setText(""+(Double.parseDouble(gpsString[2].trim().substring(0, 16))/1000.0));
        	   			activity.yEdit.setText(""+(Double.parseDouble(gpsString[1].trim().substring(0, 16))/1000.0));
        	   			activity.hEdit.setText(""+(Double.parseDouble(gpsString[3].trim().substring(0, 16))/1000.0));
	        		}else {
	        			if (activity.deviceType.equals("") || activity.deviceType.equals("")){        	   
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
        	String patn1 = activity.xEdit.getText().toString();
    		String patn2 = activity.yEdit.getText().toString();

            if((patn1.length()==0) || (patn2.length()==0)){
    	    new AlertDialog.Builder(activity) 
    	    .setTitle("") 
    	    .setMessage("反算坐标不能为空！") 
    	    .show();
            }else{
    	    try {
    	    	activity.measuredX = activity.survey.readDouble(activity.xEdit);
    	    	activity.measuredY = activity.survey.readDouble(activity.yEdit);

    	    	activity.loadSurveyData();
    	        
    			if (activity.survey.getLineMethod().equals("")){
    				String fileData = activity.survey.readFile("", ""+activity.survey.getProjectPath()+"/"+activity.lineName+".txt");  			
    				 String[] vplData = fileData.split("\n");
    				 activity.segmentCount = (vplData.length - 1);
    		    	 
    		    	 String[] obxData = vplData[0].split(",");
    		    	 
    		    	 activity.jdMileage[0] = Double.parseDouble(obxData[0]);
				   	 activity.jdRadius[0] = Double.parseDouble(obxData[1]);
					 activity.jdX[0] = Double.parseDouble(obxData[2]);
					 activity.jdSpiralIn[0] = Double.parseDouble(obxData[3]);
					 
					 // each following line: X, Y, azimuth, length, radius of one segment
					 for(int i=0; i<=activity.segmentCount - 1; i++){
						 String[] rowData = vplData[i + 1].split(",");
						 activity.segX[i] = Double.parseDouble(rowData[0]);
						 activity.segY[i] = Double.parseDouble(rowData[1]);
						 activity.segAzimuth[i] = Double.parseDouble(rowData[2]);
						 activity.segLength[i] = Double.parseDouble(rowData[3]);
						 activity.segRadius[i] = Double.parseDouble(rowData[4]);

						 if(i > 0){
							 activity.segMileage[i] = activity.segMileage[i-1] + activity.segLength[i-1];
						 }
						
						 if(activity.segRadius[i] == 0.0){
							 activity.segEndAzimuth[i] = activity.segAzimuth[i];	 
						 }else{
							 activity.segEndAzimuth[i] = activity.survey.degreesToDms(activity.survey.dmsToDegrees(activity.segAzimuth[i]) + 2 * (1 / activity.segRadius[i]) * activity.segLength[i] * 90.0 / Math.PI);
						 }
					 }					 
							
					 if(activity.segRadius[activity.segmentCount - 1] == 0.0){
						 activity.traceEndpoint(activity.segLength[activity.segmentCount - 1], 0.0, 0.0, activity.segAzimuth[activity.segmentCount - 1], activity.segX[activity.segmentCount - 1], activity.segY[activity.segmentCount - 1], activity.segLength[activity.segmentCount - 1]);
						 
					 }else{	 
						 activity.traceEndpoint(activity.segLength[activity.segmentCount - 1], 1 / activity.segRadius[activity.segmentCount - 1], 1 / activity.segRadius[activity.segmentCount - 1], activity.segAzimuth[activity.segmentCount - 1], activity.segX[activity.segmentCount - 1], activity.segY[activity.segmentCount - 1], activity.segLength[activity.segmentCount - 1]);
					 }

					 activity.segX[activity.segmentCount] = activity.endX;
					 activity.segY[activity.segmentCount] = activity.endY;
					 activity.segAzimuth[activity.segmentCount] = activity.curAzimuth;
					 activity.segLength[activity.segmentCount] = 0.0;
					 activity.segRadius[activity.segmentCount] = 0.0;
					 activity.segMileage[activity.segmentCount] = activity.segMileage[activity.segmentCount - 1] + activity.segLength[activity.segmentCount - 1] + 0.0001;
					 activity.finishCalculation();
					 
					 if(activity.openDrawing == true){
						  Intent intent = new Intent();
						  intent.setClass(activity, sdHz.class);
						  Bundle bundle = new Bundle();
						  bundle.putDouble("", activity.drawMileage);
						  bundle.putDouble("blyz", activity.scaleFactor);
						  bundle.putString("", activity.lineName);
						  bundle.putDouble("", activity.drawWidth);
						  bundle.putDouble("", activity.drawHeight);
						  bundle.putString("", activity.drawTitle);
						  bundle.putString("", activity.drawUnit);
						  bundle.putString("", activity.drawNote);
						  bundle.putString("", activity.lineName);
						  bundle.putString("", activity.lineName);
						  intent.putExtras(bundle);
						  activity.startActivity(intent);
						 }
    			}else{
    				activity.jdMileage = activity.survey.getJdMileage();
    		    	activity.jdX = activity.survey.getJdX();
    		    	activity.jdY = activity.survey.getJdY();
    		    	activity.jdRadius = activity.survey.getJdRadius();
    		    	activity.jdSpiralIn = activity.survey.getJdSpiralIn();
    		    	activity.jdSpiralOut = activity.survey.getJdSpiralOut();
    		    	activity.jdDeflection = activity.survey.getJdDeflection();
    		    	activity.jdTangentIn = activity.survey.getJdTangentIn();
    		    	activity.jdTangentOut = activity.survey.getJdTangentOut();
    		    	activity.jdCurveLength = activity.survey.getJdCurveLength();
    		    	activity.jdExternal = activity.survey.getJdExternal();
    		    	activity.zhMileage = activity.survey.getZhMileage();
    		    	activity.hyMileage = activity.survey.getHyMileage();
    		    	activity.qzMileage = activity.survey.getQzMileage();
    		    	activity.yhMileage = activity.survey.getYhMileage();
    		    	activity.hzMileage = activity.survey.getHzMileage();
    		    	activity.zhX = activity.survey.getZhX();
    		    	activity.zhY = activity.survey.getZhY();
    		    	activity.hzX = activity.survey.getHzX();
    		    	activity.hzY = activity.survey.getHzY();
    		    	activity.inAzimuth = activity.survey.getInAzimuth();
    		    	activity.outAzimuth = activity.survey.getOutAzimuth();
    		    	activity.turnDirection = activity.survey.getTurnDirection();
    			    activity.jdDistance = activity.survey.getJdDistance();
    		        activity.jdCorrection = activity.survey.getJdCorrection();
   		  	  	    activity.calculateFromIntersections();
   		  	  	    }  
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
