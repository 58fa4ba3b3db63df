/*
 * Form for adding a row to the current section data file. When the file already holds rows, it
 * takes the last row's start point, azimuth, length and radius, computes where that segment ends,
 * and prefills the start fields so the new row continues from there. computeCoordinates leaves its
 * answer in resultX, resultY and resultAzimuth, which onCreate reads right after the call.
 * JmfsdAddClickListener does the saving.
 */
package com.android.Survey;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.EditText;

public class jmfsdAdd extends Activity 
{
	SurveyActivity surveyApp;
	String fileName;
	EditText  startXField,startYField,startAzimuthField;
	EditText lengthField,radiusField;

	private Button okButton;
	private double resultX;
	private double resultY;
	private double resultAzimuth;
	
    @Override
    protected void onCreate(Bundle savedInstanceState) 
    {
        super.onCreate(savedInstanceState);
        surveyApp = (SurveyActivity) getApplication(); 
        
        setContentView(R.layout.jmfsd);
        
        fileName = surveyApp.getDataFile();
       
        startXField = (EditText) findViewById(R.id.EditText_qdx);
        startYField = (EditText) findViewById(R.id.EditText_qdy);
        startAzimuthField = (EditText) findViewById(R.id.EditText_qdfwj);
        lengthField = (EditText) findViewById(R.id.EditText_xycd);
        radiusField = (EditText) findViewById(R.id.EditText_xybj);
        okButton = (Button) findViewById(R.id.button_ok);
        
        //获得最后一条数据计算后数据，填充表单
        String[] split = SurveyActivity.readFile("GB2312", surveyApp.getProjectName() + "/" + fileName + ".txt").split("\n");
        // Prefilling happens only when the file splits into more than one line. Row columns are X,
        // Y, azimuth, length and radius.
        if(split.length>1 && split[1]!="") {
        	split = split[split.length-1].split(",");
        	
        	double L,r1,r2,a0,X0,Y0;
        	L = Double.parseDouble(split[3]);
        	// Both radii come from the same column, so the segment is a constant-curvature arc, or
        	// a straight line when the radius is 0.
        	r1 = r2 = Double.parseDouble(split[4]);
        	a0 = Double.parseDouble(split[2]);
        	X0 = Double.parseDouble(split[0]);
        	Y0 = Double.parseDouble(split[1]);
	        computeCoordinates(L,r1,r2,a0,X0,Y0);
	        startXField.setText(Double.toString(resultX));
	        startYField.setText(Double.toString(resultY));
	        startAzimuthField.setText(Double.toString(resultAzimuth));
	    
	        //设置焦点到相距长度
		    lengthField.requestFocus();
        }

        okButton.setOnClickListener(new JmfsdAddClickListener(this));
    }
    
    /**
     * Integrates the path of a segment whose curvature runs linearly from 1/r1 to 1/r2 over length
     * |L|. It starts at (X0, Y0) with azimuth a0 and uses Simpson's rule on 192 intervals. A
     * radius of 0 means zero curvature.
     */
    private void computeCoordinates(double L,double r1,double r2,double a0,double X0,double Y0) { 

    	double n=96;
    	double L1, t1, t2;
    	L1=Math.abs(L);
    	
    	if(r1!=0)t1=1/r1;
    	else t1=r1;
    	
    	if(r2!=0)t2=1/r2;
    	else t2=r2;
    	
    	double delt=t2-t1;
    	// The end azimuth is a0 plus the mean curvature (t1+t2)/2 times the length, turned from
    	// radians to degrees.
    	resultAzimuth = surveyApp.toDecimalDegrees(a0)+(2*t1+delt)*L1*90/Math.PI;	// 终点方位角

    	resultX=0;
    	resultY=0;
    	for(;n>0;n--)
    	{
	    	resultX=resultX+Math.cos(Math.PI*(surveyApp.toDecimalDegrees(a0)+(2*t1+delt*(2*n-1)/192)*(L1/2)*(2*n-1)/192*180/Math.PI)/180);
	    	resultY=resultY+Math.sin(Math.PI*(surveyApp.toDecimalDegrees(a0)+(2*t1+delt*(2*n-1)/192)*(L1/2)*(2*n-1)/192*180/Math.PI)/180);
    	}
    	
    	n=95;
    	double X1=0,Y1=0;
    	for(;n>0;n--)
    	{
    		X1=X1+Math.cos(Math.PI*(surveyApp.toDecimalDegrees(a0)+(2*t1+delt*n/96)*(L1/2)*(n/96)*180/Math.PI)/180);
    		Y1=Y1+Math.sin(Math.PI*(surveyApp.toDecimalDegrees(a0)+(2*t1+delt*n/96)*(L1/2)*(n/96)*180/Math.PI)/180);
    	}
    	// The Simpson weights are 1 at each end, 4 at the 96 odd points and 2 at the 95 even ones,
    	// 576 in all. Multiplied by step/3 = L1/576, a straight 100 m segment gives exactly
    	// 100*cos(a0).
    	resultX=(X1*2+(Math.cos(Math.PI*surveyApp.toDecimalDegrees(a0)/180)+4*resultX)+Math.cos(Math.PI*resultAzimuth/180))*(L1/576);
    	resultY=(Y1*2+(Math.sin(Math.PI*surveyApp.toDecimalDegrees(a0)/180)+4*resultY)+Math.sin(Math.PI*resultAzimuth/180))*(L1/576);

    	resultX=resultX+X0;
    	resultY=resultY+Y0;
    	//四舍五入
        resultX = Math.floor((resultX+0.0005)*1000)/1000;
        resultY = Math.floor((resultY+0.0005)*1000)/1000;
        resultAzimuth = surveyApp.roundDegrees(resultAzimuth);
    }
    
    /**
     * Only the first Back press (repeat count 0) closes this form and reopens sdJmfCs. False is
     * returned for every key.
     */
    public boolean onKeyDown(int keyCode, KeyEvent msg) {
		if (keyCode == KeyEvent.KEYCODE_BACK && msg.getRepeatCount() == 0) {
			this.finish();
			Intent intent = new Intent();
			intent.setClass(jmfsdAdd.this, sdJmfCs.class);
			startActivity(intent);
		}
		return false;
	}
}
