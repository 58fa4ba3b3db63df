/*
 * Form for adding or inserting a curve segment. When opened with index 0 and the parameter file
 * exists, it takes the last row (start mileage, end mileage, start X, start Y, start azimuth,
 * start radius, end radius). It converts both mileages through the chainage-break tables and
 * integrates along the segment to its end point and azimuth. It then prefills a new row starting
 * where the last one ended, with the old end mileage and end radius as the new start values.
 * AddConfirmListener does the saving.
 */
package com.android.Survey;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.EditText;

import java.io.File;

public class jmpqxAdd extends Activity 
{
	SurveyActivity surveyApp;
	EditText startMileageField,endMileageField, startXField, startYField,
			startAzimuthField, startOffsetField, endOffsetField;

	private Button okButton;
	private double resultX;
	private double resultY;
	private double resultAzimuth;
	
	int index;
	/**
	 * Parallel tables: for break i they hold the start mileage, the end mileage and the adjustment
	 * subtracted from later mileages. The loops cover indexes 0 to lastSegmentIndex inclusive.
	 */
	private double[] breakStarts = new double[20];
	private double[] breakEnds = new double[20];
	private double[] breakAdjustments = new double[20];
	private int lastSegmentIndex;
	
    @Override
    protected void onCreate(Bundle savedInstanceState) 
    {
        super.onCreate(savedInstanceState);
        surveyApp = (SurveyActivity) getApplication();
        
        setContentView(R.layout.jmpqxset);
        Bundle bundle = this.getIntent().getExtras();
        index = bundle.getInt("index");
        // 断链表取自所编辑项目的断链参数.txt，与加载项目时相同（累加断链）
        lastSegmentIndex = -1;
        if(new File(surveyApp.getProjectName() + "/" + "断链参数.txt").exists()) {
        	String[] rows = SurveyActivity.readFile("GB2312", surveyApp.getProjectName() + "/" + "断链参数.txt").split("\n");
        	// An empty first line means the file holds no breaks.
        	if(!rows[0].equals(""))
        		lastSegmentIndex = rows.length-1;
        	for(int i=0; i <= lastSegmentIndex; i++) {
        		String[] b = rows[i].split(",");
        		breakStarts[i] = Double.parseDouble(b[0]);
        		breakEnds[i] = Double.parseDouble(b[1]);
        		breakAdjustments[i] = Math.abs(breakEnds[i]) - Math.abs(breakStarts[i]);
        		for(int k=0; k < i; k++) {
        			breakStarts[i] -= breakAdjustments[k];
        			breakEnds[i] -= breakAdjustments[k];
        		}
        	}
        }
        
        startMileageField = (EditText) findViewById(R.id.EditText_qdlc);
        endMileageField = (EditText) findViewById(R.id.EditText_zdlc);
        startXField = (EditText) findViewById(R.id.EditText_qdx);
        startYField = (EditText) findViewById(R.id.EditText_qdy);
        startAzimuthField = (EditText) findViewById(R.id.EditText_qdfwj);
        startOffsetField = (EditText) findViewById(R.id.EditText_qdbj);
        endOffsetField = (EditText) findViewById(R.id.EditText_zdbj);
        okButton = (Button) findViewById(R.id.button_ok);
        		
        if(index==0 && new File(surveyApp.getProjectName() + "/" + "平曲线参数.txt").exists()) 
        {
	        String[] split = SurveyActivity.readFile("GB2312", surveyApp.getProjectName() + "/" + "平曲线参数.txt").split("\n");
        	// An empty first line means the file holds no rows, so nothing is prefilled.
        	if(!split[0].equals("")) {
        		split = split[split.length-1].split(",");

	        	double startM,startX0,startY0,startAzimuth,startOffsetR,endOffsetR,endM;
	        	startM=Double.parseDouble(split[0]);
	        	endM=Double.parseDouble(split[1]);
	        	startX0=Double.parseDouble(split[2]);
	        	startY0=Double.parseDouble(split[3]);
	        	startAzimuth=Double.parseDouble(split[4]);
	        	startOffsetR=Double.parseDouble(split[5]);
	        	endOffsetR=Double.parseDouble(split[6]);
	        	
	        	//计算断链后的里程
	        	double previousMileage = startM;
	        	//计算当前的里程
	        	double currentMileage = endM;
	        	
	        	//计算
	        	if(lastSegmentIndex >= 0) {
		        	// For a break from 1000 to 1050 with adjustment 50, a mileage of 1200 becomes
		        	// 1150. A mileage of 1020 lies inside the break, so an alert is shown, the
		        	// value is left as is and the loop goes on.
		        	for(int i=0; i <=lastSegmentIndex ; i++){
		        		//若起点里程处在断链区，则提示，重新输入起点里程
		        		if(previousMileage > breakStarts[i] && previousMileage< breakEnds[i]) { 
		        			new AlertDialog.Builder(this).setTitle("注意").setMessage("桩号不存在，请检查断链数据！").show();	        			
		        		}
		        		else if( (previousMileage > breakEnds[i] && breakAdjustments[i] > 0)
		        				|| (previousMileage > breakStarts[i] && breakAdjustments[i] < 0)) { //大于断链区终点里程
		        			previousMileage = previousMileage - breakAdjustments[i];
		        		}
		        	}
		        	// A negative result is taken as its absolute value and reduced by the
		        	// adjustment of any break where that value lies above the break end and at
		        	// most at its start.
		        	if(previousMileage < 0){
		        		for(int i=0; i <=lastSegmentIndex ; i++){
			        		if(Math.abs(previousMileage)> breakEnds[i] && Math.abs(previousMileage) <=breakStarts[i]){
			        			previousMileage = Math.abs(previousMileage) - breakAdjustments[i];
			        		}
			        	}	   
		        	}	        	
		        	// The end mileage goes through the same two passes as the start mileage.
		        	for(int i=0; i <=lastSegmentIndex ; i++){
		        		//若终点里程处在断链区，则提示
		        		if(currentMileage > breakStarts[i] && currentMileage< breakEnds[i]) { 
		        			new AlertDialog.Builder(this).setTitle("注意").setMessage("桩号不存在，请检查断链数据！").show();
		        		}
		        		else if( (currentMileage > breakEnds[i] && breakAdjustments[i] > 0) 
		        				|| (currentMileage > breakStarts[i] && breakAdjustments[i] < 0)) { //大于断链区终点里程
		        			currentMileage = currentMileage - breakAdjustments[i];
		        		}
		        	}
		        	if(currentMileage < 0){
		        		for(int i=0; i <=lastSegmentIndex ; i++){
			        		if(Math.abs(currentMileage)> breakEnds[i] && Math.abs(currentMileage) <=breakStarts[i]){
			        			currentMileage = Math.abs(currentMileage) - breakAdjustments[i];
			        		}
			        	}
		        	}
	        	}
	        	else {
	        		// Without break data, the stored mileages are used, so the length is endM -
	        		// startM.
	        		currentMileage = endM;
	        	}	    				       	
		        
		        // computeCoordinates uses the absolute value of this difference, so swapping the
		        // two mileages gives the same point.
		        double L =currentMileage - previousMileage;
		        
		        computeCoordinates(L,startOffsetR,endOffsetR,startAzimuth,startX0,startY0);
		        
		        startMileageField.setText(Double.toString(endM));
		        startXField.setText(Double.toString(resultX));
		        startYField.setText(Double.toString(resultY));
		        startAzimuthField.setText(Double.toString(resultAzimuth));
		        startOffsetField.setText(Double.toString(endOffsetR));
	
		        endMileageField.requestFocus();
			}
        }

        okButton.setOnClickListener(new AddConfirmListener(this));
    }
    
    /**
     * This is the same Simpson integration as in jmfsdAdd, but here the two radii can differ. With
     * r1 = 0 and r2 = 200, t1 = 0 and t2 = 0.005, so the curvature grows linearly along the
     * segment.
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
    	resultAzimuth = surveyApp.toDecimalDegrees(a0)+(2*t1+delt)*L1*90/Math.PI;	// 终点方位角

    	resultX=0;
    	resultY=0;
    	for(;n>0;n--)
    	{
	    	// At fraction s = (2n-1)/192 the heading is a0 plus (t1*s + delt*s*s/2)*L1 radians,
	    	// turned to degrees. These odd points carry weight 4.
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
    	// The weights 1, 4 and 2 add up to 576, and step/3 = L1/576. A straight segment therefore
    	// gives exactly L1*cos(a0) and L1*sin(a0).
    	resultX=(X1*2+(Math.cos(Math.PI*surveyApp.toDecimalDegrees(a0)/180)+4*resultX)+Math.cos(Math.PI*resultAzimuth/180))*(L1/576);
    	resultY=(Y1*2+(Math.sin(Math.PI*surveyApp.toDecimalDegrees(a0)/180)+4*resultY)+Math.sin(Math.PI*resultAzimuth/180))*(L1/576);

    	resultX=resultX+X0;
    	resultY=resultY+Y0;
    	//四舍五入
    	resultX = Math.floor((resultX+0.0005)*1000)/1000;
    	resultY = Math.floor((resultY+0.0005)*1000)/1000;
        
        resultAzimuth = surveyApp.roundDegrees(resultAzimuth);
    }
    
    public boolean onKeyDown(int keyCode, KeyEvent msg) {
		if (keyCode == KeyEvent.KEYCODE_BACK && msg.getRepeatCount() == 0) {
			this.finish();
			Intent intent = new Intent();
			intent.setClass(jmpqxAdd.this, jmpqx.class);
			startActivity(intent);
		}
		return false;
	}
}
