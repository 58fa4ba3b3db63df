/*
 * Runs the survey calculation when the submit button is pressed. It reads the tolerance and the
 * entered east and north values, locates the station, and loads alignment data in one of two ways
 * chosen by the tunnel method: parsing a project file for the selected curve, or copying
 * ready-made arrays from the activity. It then computes results and, if enabled, opens sdHz with
 * them. Once initializedFlag is set, the same button instead sends a command to the connected
 * device.
 */
package com.android.Survey;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

final class SurveySubmitListener implements View.OnClickListener
{
  final Sd form;
  
  SurveySubmitListener(Sd sd)
  {
	  form = sd;
  }

  public final void onClick(View v)
  {
	 // An empty tolerance field means a tolerance of 0, not an error.
	 if (form.txblInput.getText().toString().length() != 0)
	 {
		 form.tolerance = form.activity.parseEditDouble(form.txblInput);
	 }
	 else
	 {
		 form.tolerance = 0;
	 }
	 String startySt;
	 String endySt;
      if (!form.initializedFlag)
      {
    	startySt = form.xEdit.getText().toString();
    	endySt = form.yEdit.getText().toString();
    	// Both coordinate fields must be non-empty. Otherwise an alert is shown and nothing is
    	// computed, and saveButton keeps its current state.
    	if (startySt.length() == 0 || endySt.length() == 0)
        {
          new AlertDialog.Builder(form).setTitle("").setMessage("").show();
          return;
        }
    	try
    	{
    		
		form.eastCoord = form.activity.parseEditDouble(form.xEdit);
		form.northCoord = form.activity.parseEditDouble(form.yEdit);
		form.locateStation();
		if (form.activity.getTunnelMethod().equals(""))
		{
		
		// The file name joins the project name and pendingText, the curve chosen in the spinner.
		// Row 0 holds four values, and every later row describes one segment, so tangentCount is
		// the number of rows minus one.
		String[] dataRows = form.activity.readFile("", form.activity.getProjectName() + "" + form.pendingText + "").split("\n");
		form.tangentCount = dataRows.length - 1;
		String[] parms = dataRows[0].split("");
		form.curveStartStation[0] = Double.parseDouble(parms[0]);
		form.startOffset[0] = Double.parseDouble(parms[1]);
		form.curveEndStation[0] = Double.parseDouble(parms[2]);
		form.endOffset[0] = Double.parseDouble(parms[3]);
		  
		// Each segment row gives five values: start point, Y, start bearing, length and a value
		// stored in curvatures. The segment arrays must hold at least tangentCount + 1 entries,
		// because one extra slot is written after the loop.
		for (int i = 0; i <= form.tangentCount - 1; i++) 
		{
            parms = dataRows[(i + 1)].split("");
            form.pointStations[i] = Double.parseDouble(parms[0]);
            form.pointY[i] = Double.parseDouble(parms[1]);
            form.bearingStart[i] = Double.parseDouble(parms[2]);
            form.segmentLengths[i] = Double.parseDouble(parms[3]);
            form.curvatures[i] = Double.parseDouble(parms[4]);
            
            if (i > 0) 
            {
            	// Cumulative stations: each segment starts where the previous one ended. With
            	// curveStations[0] = 0 and lengths 100 and 50, the next two are 100 and 150. Index
            	// 0 is not set here.
            	form.curveStations[i] = (form.curveStations[(i - 1)] + form.segmentLengths[(i - 1)]);
            }
            
            if (form.curvatures[i] == 0.0D)
            {
            	form.bearingEnd[i] = form.bearingStart[i];
            }
            else 
            {
            	// For a non-zero value c, the end bearing is the start bearing converted to
            	// decimal degrees plus L*180/(π*c). For c = 1000 and L = 100 that adds 18/π ≈
            	// 5.7296, and the sum is passed through roundDegrees.
            	form.bearingEnd[i] = form.activity.roundDegrees(form.activity.toDecimalDegrees(form.bearingStart[i]) + 2.0D * (1.0D / form.curvatures[i]) * form.segmentLengths[i] * 90.0D / Math.PI);
            }
		}
		
		// Only the last segment is traced. A zero value is traced as straight (0, 0); otherwise
		// 1/c is passed for both the start and end arguments. The results come back through curX,
		// curY and currentAngle.
		if (form.curvatures[(form.tangentCount - 1)] == 0.0D) 
		{
			form.traceSegment(form.segmentLengths[(form.tangentCount - 1)], 0.0D, 0.0D, form.bearingStart[(form.tangentCount - 1)], form.pointStations[(form.tangentCount - 1)], form.pointY[(form.tangentCount - 1)], form.segmentLengths[(form.tangentCount - 1)]);
		}
		else 
		{
			form.traceSegment(form.segmentLengths[(form.tangentCount - 1)], 1.0D / form.curvatures[(form.tangentCount - 1)], 1.0D / form.curvatures[(form.tangentCount - 1)], form.bearingStart[(form.tangentCount - 1)], form.pointStations[(form.tangentCount - 1)], form.pointY[(form.tangentCount - 1)], form.segmentLengths[(form.tangentCount - 1)]);
        }
		    
		// append the traced end point as the last entry
		form.pointStations[form.tangentCount] = form.curX;
		form.pointY[form.tangentCount] = form.curY;
		form.bearingStart[form.tangentCount] = form.currentAngle;
		form.segmentLengths[form.tangentCount] = 0.0D;
		form.curvatures[form.tangentCount] = 0.0D;
		// The end entry's station is placed 0.0001 past the end of the last segment, so it is
		// strictly greater than the last real station.
		form.curveStations[form.tangentCount] = (form.curveStations[(form.tangentCount - 1)] + form.segmentLengths[(form.tangentCount - 1)] + 0.0001D);
		form.calculateSegmentResults();
		
		// sdHz is opened only when the overview checkbox is ticked. Otherwise the results stay on
		// this form.
		if(form.overviewEnabled)
		{
			Intent intent = new Intent();
			intent.setClass(form, sdHz.class);
			Bundle bundle = new Bundle();
			bundle.putDouble("", form.deviationSegment);
			bundle.putDouble("",  form.tolerance);
			bundle.putString("", form.pendingText);
			bundle.putDouble("", form.lateralDeviation);
			bundle.putDouble("", form.designElevationDelta);
			bundle.putString("", form.horizontalResultText);
			bundle.putString("", form.verticalResultText);
			bundle.putString("", form.contourResultText);
			bundle.putString("", form.pendingText);
			bundle.putString("", form.pendingText);
			intent.putExtras(bundle);
			
			form.startActivity(intent);
		}
		}
		else  
		{
			// For the other tunnel method, the form's arrays are replaced by the ones the activity
			// already holds, with no file read. calculateResults then works from those.
			form.curveStartStation=form.activity.getSeriesdC();
		    form.curveEndStation=form.activity.getSeriesdD();
		    form.curveType=form.activity.getSeriesdE();
		    form.startOffset=form.activity.getSeriesdF();
		    form.endOffset=form.activity.getSeriesdG();
		    form.leftTangentPoint=form.activity.getSeriesdH();
		    form.leftCenterY=form.activity.getSeriesdI();
		    form.leftCenterX=form.activity.getSeriesdJ();
		    form.leftRadius=form.activity.getSeriesdK();
		    form.leftArcEnd=form.activity.getSeriesdL();
		    form.rightCenterY=form.activity.getSeriesdM();
		    form.rightCenterX=form.activity.getSeriesdN();
		    form.rightRadius=form.activity.getSeriesdO();
		    form.rightArcEnd=form.activity.getSeriesdP();
		    form.centerY3=form.activity.getSeriesdQ();
		    form.centerX3=form.activity.getSeriesdR();
		    form.radius3=form.activity.getSeriesdS();
		    form.arcEnd4=form.activity.getSeriesdT();
		    form.centerY4=form.activity.getSeriesdU();
		    form.centerX4=form.activity.getSeriesdV();
		    form.radius4=form.activity.getSeriesdW();
		    form.arcEnd5=form.activity.getSeriesdX();
		    form.centerY5=form.activity.getSeriesdY();
		    form.centerX5=form.activity.getSeriesdZ();
		    form.radius5=form.activity.getSeriesea();
		    form.calculateResults();
		}
		
		// The save button is enabled only after a calculation finishes without throwing. Any
		// parse, index or file failure above lands in the catch and shows an alert instead.
		form.saveButton.setEnabled(true);
    	
		}
    	catch(Exception ex)
    	{
    		new AlertDialog.Builder(form).setTitle("").setMessage("").show();
    	}
     }
      else
      {
        // After initialization, the button sends a device-specific command chosen by deviceType.
        // If no type matches, nothing is sent.
        if (form.deviceType.equals("")) 
        {
          form.sendInput("");
        }
        else if (form.deviceType.equals("")) 
        {
          form.sendInput("");
        }
        else if (form.deviceType.equals("")) 
        {
          form.sendInput("");
        }
        else if ((form.deviceType.equals("")) || (form.deviceType.equals(""))) 
        {
          form.sendInput("");
        }
        else if (form.deviceType.equals(""))
        {
          // This device type also clears calibrationFlag and turns off reconnect on the connection
          // before sending.
          form.calibrationFlag = false;
          form.connection.disableReconnect();
          form.sendInput("");
        }
        else if (form.deviceType.equals("")) 
        {
          form.sendInput("");
        }
      }
    }
  }
