/*
 * Draws a plan of a horizontal alignment read from a project data file, where each element line
 * holds start X, Y, azimuth, length and radius, and shows it in an ImageView. onCreate parses the
 * elements into parallel arrays and adds up each element's start mileage. It then calls
 * computeEndPoint on the last element to append the alignment's end point. Straights are drawn as
 * one line between stored points, and curves by calling plotArc every half unit of mileage. Both
 * helpers integrate heading with Simpson's rule and return results only through the shared fields
 * endX, endY and endAzimuth, which the caller reads right after each call.
 */
package com.android.Survey;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.widget.ImageView;

public class sdHz extends Activity {
	private SurveyActivity survey;
	/**
	 * stepCount is the number of Simpson panel pairs used by both integrators; it comes from the
	 * application and must be positive, since both divide by it. lastIndex is the index of the
	 * file's last line, which equals the element count.
	 */
	private int screenWidth,screenHeight,lastIndex,stepCount;
	/**
	 * Parallel arrays indexed by element, with index lastIndex holding the computed end point;
	 * with 30 slots a file can hold at most 29 element lines after its first line.
	 */
	private double[] mileages=new double[30],xs=new double[30],ys=new double[30],
			azimuths=new double[30],pixelAzimuths=new double[30],lengths=new double[30],radii=new double[30];
	/**
	 * selectedLine is the 1-based element to highlight; segmentCount equals lastIndex; endX, endY
	 * and endAzimuth are the outputs written by plotArc and computeEndPoint.
	 */
	private double selectedLine,segmentCount,scale,centerX,centerY,endX,endY,
					endAzimuth;
	private String dmName,horizontalDirection,verticalDirection,centerDirection;
	
	//绘图
	private void plotArc(double mileage){
		for (int i=1;i<=segmentCount;i++){			
			if (mileage>=mileages[i-1] && mileage<=mileages[i]){
				double startCurvature=0,endCurvature=0;
				double newendX=0,newendY=0;
				// Radius 0 marks a straight and gives curvature 0. Both ends take the same radius,
				// so curvatureDelta is always 0 here and curvature is constant along the element.
				if (radii[i-1]!=0){startCurvature=1/radii[i-1];}else{startCurvature=radii[i-1];}
				if (radii[i-1]!=0){endCurvature=1/radii[i-1];}else{endCurvature=radii[i-1];}
				double step=stepCount;				
				double curvatureDelta=(endCurvature-startCurvature)/(mileages[i]-mileages[i-1])*(mileage-mileages[i-1]);
				// Heading at distance s is a0 + k0*s + (k1-k0)*s²/(2L) radians; this is its value
				// at the sampled distance, converted to degrees.
				endAzimuth=survey.toDecimalDegrees(azimuths[i-1])+(2*startCurvature+curvatureDelta)*(mileage-mileages[i-1])*90/Math.PI;
				endX=0;endY=0;
				// Sums direction cosines and sines at the odd Simpson nodes, at fractions
				// (2k-1)/(2n) of the distance; for n=2 these are 1/4 and 3/4.
				while (step>0){
					//变幅度计算
					endX=endX+Math.cos((survey.toDecimalDegrees(azimuths[i-1])+((2*step-1)*curvatureDelta/(stepCount*2)+2*startCurvature)*((mileage-mileages[i-1])/2)*(2*step-1)/(stepCount*2)*180/Math.PI)*Math.PI/180);
					endY=endY+Math.sin((survey.toDecimalDegrees(azimuths[i-1])+((2*step-1)*curvatureDelta/(stepCount*2)+2*startCurvature)*((mileage-mileages[i-1])/2)*(2*step-1)/(stepCount*2)*180/Math.PI)*Math.PI/180);		
					step--;
				}
				// The second pass sums the interior even nodes k/n for k=1..n-1; for n=2 that is
				// only 1/2.
				step=stepCount-1;
				while (step>0)
				{
					newendX=newendX+Math.cos((survey.toDecimalDegrees(azimuths[i-1])+(curvatureDelta*step/stepCount+2*startCurvature)*((mileage-mileages[i-1])/2)*(step/stepCount)*180/Math.PI)*Math.PI/180);
					newendY=newendY+Math.sin((survey.toDecimalDegrees(azimuths[i-1])+(curvatureDelta*step/stepCount+2*startCurvature)*((mileage-mileages[i-1])/2)*(step/stepCount)*180/Math.PI)*Math.PI/180);
					step--;
				}
				// Simpson's rule with h = d/(2n): f(0) + 4·odd + 2·even + f(d), times h/3 =
				// d/(6n), added to the element's start. On a straight every term is cos a0 and the
				// weights total 6n, giving xs + d·cos a0.
				endX=xs[i-1]+(2*newendX+(Math.cos(survey.toDecimalDegrees(azimuths[i-1])*Math.PI/180)+4*endX)+Math.cos(endAzimuth*Math.PI/180))*((mileage-mileages[i-1])/(6*stepCount));
				endY=ys[i-1]+(2*newendY+(Math.sin(survey.toDecimalDegrees(azimuths[i-1])*Math.PI/180)+4*endY)+Math.sin(endAzimuth*Math.PI/180))*((mileage-mileages[i-1])/(6*stepCount));
			}
		}
	}
	//坐标计算
		private void computeEndPoint(double length, double startCurvature, double endCurvature,
				double azimuth, double startX, double startY, double segmentLength) {
			// Same integration as plotArc for an explicit element: length is the distance
			// travelled, the two curvatures are at the element's ends, and segmentLength is its
			// full length, so curvature varies linearly between them.
			double newendX = 0, newendY = 0;
			double step = stepCount;
			// Curvature change reached after length; with equal end curvatures it is 0.
			double curvatureDelta = (endCurvature - startCurvature) / segmentLength * length;
			endAzimuth = survey.toDecimalDegrees(azimuth) + (2 * startCurvature + curvatureDelta)
					* length * 90 / Math.PI;
			endX = 0;
			endY = 0;
			while (step > 0) {
				endX = endX + Math
						.cos((survey.toDecimalDegrees(azimuth) + ((2 * step - 1) * curvatureDelta
								/ (stepCount * 2) + 2 * startCurvature) * (length / 2)
								* (2 * step - 1) / (stepCount * 2) * 180 / Math.PI)
								* Math.PI / 180);
				endY = endY + Math
						.sin((survey.toDecimalDegrees(azimuth) + ((2 * step - 1) * curvatureDelta
								/ (stepCount * 2) + 2 * startCurvature) * (length / 2)
								* (2 * step - 1) / (stepCount * 2) * 180 / Math.PI)
								* Math.PI / 180);
				step--;
			}
			step = stepCount - 1;
			while (step > 0) {
				newendX = newendX
						+ Math
								.cos((survey.toDecimalDegrees(azimuth) + (curvatureDelta
										* step / stepCount + 2 * startCurvature) * (length / 2)
										* (step / stepCount) * 180 / Math.PI)
										* Math.PI / 180);
				newendY = newendY
						+ Math
								.sin((survey.toDecimalDegrees(azimuth) + (curvatureDelta
										* step / stepCount + 2 * startCurvature) * (length / 2)
										* (step / stepCount) * 180 / Math.PI)
										* Math.PI / 180);
				step--;
			}
			endX = (2 * newendX
					+ (Math.cos(survey.toDecimalDegrees(azimuth) * Math.PI / 180) + 4
							* endX) + Math.cos(endAzimuth * Math.PI / 180))
					* (length / (6 * stepCount))
					+ startX;
			endY = (2 * newendY
					+ (Math.sin(survey.toDecimalDegrees(azimuth) * Math.PI / 180) + 4
							* endY) + Math.sin(endAzimuth * Math.PI / 180))
					* (length / (6 * stepCount))
					+ startY;
			// Rounds to three decimals, half up: 12.3456 becomes floor(12346.1)/1000 = 12.346.
			// plotArc does not round its results.
			endX = Math.floor((endX + 0.0005) * 1000) / 1000;
			endY = Math.floor((endY + 0.0005) * 1000) / 1000;
		}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);					
		// The application object supplies the step count, file reading and angle conversion used
		// below.
		survey = (SurveyActivity) this.getApplication();
		setContentView(R.layout.sdhz);
		stepCount=survey.getStepCount();
		//取值
		Intent intent = this.getIntent();
		Bundle bundle = intent.getExtras(); 
		selectedLine=bundle.getDouble("sdJmfDl");
		// Drawing scale is ten times the passed value, in pixels per coordinate unit.
		scale=bundle.getDouble("blyz")*10;
		centerX=bundle.getDouble("sdCtJz");
		centerY=bundle.getDouble("sdCtGc");
		dmName=bundle.getString("sddmName");
		horizontalDirection=bundle.getString("strSpfx");
		verticalDirection=bundle.getString("strSzfx");
		centerDirection=bundle.getString("strYxfx");
		//读取数据
		Bitmap bitmap;
		DisplayMetrics dm = getResources().getDisplayMetrics();
		screenWidth=dm.widthPixels;
		screenHeight=dm.heightPixels;
		String[] strDataFile = survey.readFile("GB2312",survey.getProjectName()+"/"+dmName+".txt").split("\n");
		lastIndex=strDataFile.length-1;
		segmentCount=lastIndex;
		for (int i=0;i<=lastIndex-1;i++)
		{
			String[] strPointData = strDataFile[i+1].split(",");
			xs[i]=Double.parseDouble(strPointData[0]);
			ys[i]=Double.parseDouble(strPointData[1]);
			azimuths[i]=Double.parseDouble(strPointData[2]);
			lengths[i]=Double.parseDouble(strPointData[3]);
			radii[i]=Double.parseDouble(strPointData[4]);
			// Each element starts at the sum of earlier lengths; mileages[0] stays 0 from array
			// initialisation.
			if (i>0){mileages[i]=mileages[i-1]+lengths[i-1];}
			if (radii[i]==0){pixelAzimuths[i]=azimuths[i];}else{pixelAzimuths[i]=survey.roundDegrees(survey.toDecimalDegrees(azimuths[i])+2*(1/radii[i])*lengths[i]*90/(Math.PI));}
		}
		// The end of the last element has no file line, so it is integrated here and stored at
		// lastIndex; the straight branch of the drawing loop reads it as the final element's end.
		if (radii[lastIndex-1]==0)
		{
			computeEndPoint(lengths[lastIndex-1],0,0,azimuths[lastIndex-1],xs[lastIndex-1],ys[lastIndex-1],lengths[lastIndex-1]);
		}
		else{
			computeEndPoint(lengths[lastIndex-1],1/radii[lastIndex-1],1/radii[lastIndex-1],azimuths[lastIndex-1],xs[lastIndex-1],ys[lastIndex-1],lengths[lastIndex-1]);
		}
		xs[lastIndex]=endX;
		ys[lastIndex]=endY;
		azimuths[lastIndex]=endAzimuth;
		lengths[lastIndex]=0;
		radii[lastIndex]=0;
		// Widens the last element's range by 0.0001 so samples taken at its end still pass
		// plotArc's inclusive range test.
		mileages[lastIndex]=mileages[lastIndex-1]+lengths[lastIndex-1]+0.0001;
		bitmap = Bitmap.createBitmap(screenWidth, screenHeight, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap); 		
	    Paint p = new Paint(); 
	    double Cx,Cy,beforeCx,beforeCy,pointX,pointY;
	    // The screen origin sits at horizontal centre and 80% down. A point (x, y) maps to (Cx +
	    // (y-100)*scale, Cy - (x-100)*scale), so X grows upward and Y to the right.
	    Cx=screenWidth/2;
	    Cy=(double)(screenHeight)*0.8;
	    p.setStrokeWidth(2);
	    p.setColor(Color.WHITE);
	    for (int i=0;i<=segmentCount-1;i++){
	    	// Curves are drawn as chords between points sampled every half unit of mileage.
	    	if (radii[i]!=0){
	    		plotArc(mileages[i]);
	    		beforeCx=Cx+(endY-100)*scale;
	    		beforeCy=Cy-(endX-100)*scale;
	    		for (double j=1;j<=lengths[i]*2;j++){
	    			plotArc(mileages[i]+j/2);
	    			pointX=Cx+(endY-100)*scale;
	    			pointY=Cy-(endX-100)*scale;
	    			// A chord is drawn only when both screen coordinates changed from the previous
	    			// sample.
	    			if (pointX!=beforeCx && pointY!=beforeCy){
	    				// selectedLine is 1-based while i is 0-based; the colour is reset to white
	    				// after each draw.
	    				if (i==selectedLine-1){
	    					p.setColor(Color.BLUE);
	    				}
	    				canvas.drawLine((float)pointX, (float)(pointY),
                                (float)beforeCx, (float)beforeCy, p);
	    				p.setColor(Color.WHITE);
	    			}
	    			beforeCx=pointX;
	    			beforeCy=pointY;
	    		}
	    		// When the length is not whole, the half-unit steps stop short of the end, so one
	    		// last chord joins the final sample to the element's end; length 10.3 samples up
	    		// to 10.0, then draws to 10.3.
	    		if (Math.floor(lengths[i])!=lengths[i]){
	    			plotArc(mileages[i+1]);
	    			pointX=(endY-100)*scale+Cx;
	    			pointY=Cy-(endX-100)*scale;
	    			if (i==selectedLine-1){
    					p.setColor(Color.BLUE);
    				}
	    			canvas.drawLine((float)pointX, (float)(pointY),
                            (float)beforeCx, (float)beforeCy, p);
	    			p.setColor(Color.WHITE);
	    		}
	    	}else{
	    		// A straight is one line from its stored start to the next element's start, which
	    		// for the last element is the computed end point.
	    		pointX=(ys[i]-100)*scale+Cx;
	    		pointY=Cy-(xs[i]-100)*scale;
	    		beforeCx=(ys[i+1]-100)*scale+Cx;
	    		beforeCy=Cy-(xs[i+1]-100)*scale;
	    		if (i==selectedLine-1){
					p.setColor(Color.BLUE);
				}
	    		canvas.drawLine((float)pointX, (float)(pointY),
                        (float)beforeCx, (float)beforeCy, p);
	    		p.setColor(Color.WHITE);
	    	}
	    }
	    p.setColor(Color.RED);
	    p.setStrokeWidth(8);
        // The centre point uses the passed values directly, without the 100 offset, with X
        // horizontal and Y vertical.
        canvas.drawPoint((float)(centerX*scale+Cx),(float)(Cy-centerY*scale), p);
        p.setColor(Color.RED);
        p.setTextSize(40); 
	    // Labels stack at 40-pixel steps to match the text size of 40.
	    canvas.drawText("水平方向："+horizontalDirection, 5, 40, p);
	    canvas.drawText("竖直方向："+verticalDirection, 5, 80, p);
	    canvas.drawText("圆心方向："+centerDirection, 5, 120, p);
        ImageView imageView = (ImageView) this.findViewById(R.id.iv);
        imageView.setImageBitmap(bitmap);
	}

}
