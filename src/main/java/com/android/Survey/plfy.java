/*
 * Stake-out screen for a road alignment: for the current chainage it places the centreline point
 * and a left and a right side stake, and shows each point's coordinates, bearing and distance from
 * a base point, and its design elevation. advanceAlongCurve gives point coordinates by
 * integrating, with Simpson's rule, a segment whose curvature changes linearly between its start
 * and end radii. offsetAt combines the vertical profile with width segments and cross-slope
 * transitions to get elevation. For oblique stakes, findNearestPoint solves a point's station and
 * offset back by alternating advanceAlongCurve and updateSurveyResult. The methods share results
 * through instance fields, so later calls overwrite earlier ones and the call order in
 * refreshResults matters.
 */
package com.android.Survey;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

public class plfy extends Activity {
	/**
	 * findNearestPoint sets this, and refreshResults clears it after each oblique lookup so that
	 * later advanceAlongCurve calls only place a point instead of continuing the refinement.
	 */
	boolean resultReady;   //逼近求解是否已开始（为真时每次推算后继续迭代）
	
	/**
	 * The alignment tables are read at indices 0..pointCount, so segment z runs from entry z-1 to
	 * entry z and there are pointCount segments.
	 */
	private int pointCount;        // 中桩数目
	/**
	 * Zero skips every elevation computation in refreshResults, leaving designElevation at its
	 * previous value.
	 */
	int verticalCount;      //变坡点数目
	/**
	 * Loops over the skip and correction arrays run from 0 to excludeCount inclusive, so
	 * excludeCount+1 entries are read.
	 */
	int excludeCount;		//修正组数目
	private int transitionCount;	//过渡点数目
	private int segmentCount;	//断面宽度段数
		
	/*
	 * 0：线性过渡 1：三次曲线过渡
	 */
	private int transitionType;   //过渡方式
	
	double startChainage; //起始里程
	double endChainage;   //终止里程
	double stepSize;      //输出间隔
	
	double  originX;        //基点X坐标（m）
	double  originY;        //基点Y坐标（m）
	
	/**
	 * In refreshResults an entry applies when the station passes correctionLower with a positive
	 * value or correctionUpper with a negative value, and the value is then subtracted from the
	 * station.
	 */
	double[] correctionUpper=new double[20];  //修正比较里程组（修正值为负时）
	double[] correctionLower=new double[20];   //修正比较里程组（修正值为正时）
	double[] correctionValue=new double[20];   //修正值组
	
	double[] excludeStart=new double[20];    //跳过区间起点（m）
	double[] excludeEnd=new double[20];      //跳过区间终点（m）

	/**
	 * Subtracted from every displayed design elevation before rounding to millimetres.
	 */
	double baseOffset;          //显示高程时减去的厚度（m）
	/**
	 * When false, the leftOffset read from the bundle is used unchanged.
	 */
	boolean leftEnabled;	    //为真时左偏距取左侧宽度
	boolean rightEnabled;	    //为真时右偏距取右侧宽度
	
	/**
	 * Distance along the stake direction; advanceAlongCurve uses it as offsetDistance for the left
	 * stake.
	 */
	double leftOffset;  // 左侧偏距（m）
 	double rightOffset;   // 右侧偏距（m）
	/**
	 * Zero places the stakes perpendicular to the centreline; a negative or positive value selects
	 * one of the two oblique branches in refreshResults, which pass it through
	 * SurveyActivity.toDecimalDegrees.
	 */
	double angle;        //观测线与中线夹角

	double targetX;    // 目标点X坐标（m）
	double targetY;   // 目标点Y坐标（m）
	
	/**
	 * Entry z holds the chainage, coordinates, azimuth and radii of point z; an azimuth is
	 * converted by SurveyActivity.toDecimalDegrees before any trigonometry.
	 */
	private double[] chainageTable=new double[1000];  // 中桩里程组
	private double[] pointXTable=new double[1000];    //中桩坐标点X组
	private double[] pointYTable=new double[1000];    // 中桩坐标点Y组
	
	private double[] azimuthTable=new double[1000];   //中桩方位角度组
	/**
	 * A radius of 0 is read as zero curvature (straight), any other value as curvature 1/radius.
	 */
	private double[] curvatureTable=new double[1000];   //起点半径组
	private double[] endCurvatureTable=new double[1000]; //终点半径组
	
	private double[] verticalStations=new double[300];     //变坡点里程（m）
	private double[] verticalElevations=new double[300];    //变坡点设计标高（m）
	private double[] verticalCurvature=new double[300];    //竖曲线半径(m)
	
	private double[] transitionStations=new double[300]; //过渡段里程
	private double[] leftTransitionValues=new double[300];   //路线左侧横坡
	private double[] rightTransitionValues=new double[300];  //路线右侧横坡

	/**
	 * A value of -1 or less lets the left outer strip follow the main cross slope while that slope
	 * is below the cap, and 1 or more does the same on the right; any other value uses the cap.
	 */
	private double[] transitionFlags=new double[300];   //过渡标志，决定外段坡度是否受上限约束
	
	/*
	  宽度分段参数：
	  stationBreaks：分段里程
	  widthTable：路面宽度（m）
	  leftBase/rightBase：分段起点、终点的左右侧宽度（m）
	  leftExtra/rightExtra：分段起点、终点的左右侧外段宽度（m）
	  maxAngleTable：外段坡度上限
	*/
	private double[] stationBreaks=new double[200];
	/**
	 * Full pavement width per segment; offsetAt halves it, and no cross slope is added within that
	 * half width.
	 */
	private double[] widthTable=new double[200];
	private double[] leftBaseStart=new double[200];
	private double[] leftBaseEnd=new double[200];
	private double[] rightBaseStart=new double[200];
	private double[] rightBaseEnd=new double[200];
	private double[] leftExtraStart=new double[200];
	private double[] leftExtraEnd=new double[200];
	private double[] rightExtraStart=new double[200];
	private double[] rightExtraEnd=new double[200];
	/**
	 * Slope used for the outer strip unless the transition flag allows the main slope.
	 */
	private double[] maxAngleTable=new double[200];
	
	/**
	 * May be negative; refreshResults takes its absolute value, and may advance it past skipped
	 * intervals.
	 */
	double currentStation;  //当前显示里程
	/**
	 * Written only by offsetAt results in refreshResults, so it keeps the last value when no
	 * profile exists.
	 */
	double designElevation; //当前设计高程
	
	/**
	 * Both are rounded to millimetres when updateSurveyResult stops; the offset is negative on the
	 * left and positive on the right, which offsetAt takes as its side argument.
	 */
	double resultStation;   //推算所得里程
	double resultOffset;    //推算所得偏距
	
	/**
	 * Output of each advanceAlongCurve call, rounded to millimetres; a station outside every
	 * segment leaves the previous values in place.
	 */
	double pointX;    // 曲线上当前点X坐标（m）
	double pointY;   // 曲线上当前点Y坐标（m）
    private double targetDistance;        //当前点到目标点的距离（m）
    /**
     * Current estimate of the station during back-solving; updateSurveyResult moves it and
     * advanceAlongCurve is then called at it.
     */
    private double startStation;    //迭代里程(m)
    /**
     * Tangent bearing in decimal degrees at startStation; updateSurveyResult measures the target
     * direction against it.
     */
    private double startAngle;   //迭代点方位角
    double computedBearing;    // 当前点切线方位角
    /**
     * After the search it names the matched segment; each refinement step then increments it.
     */
    private int nearestIndex;  //最近中桩段的索引
	
	SurveyActivity surveyActivity;
	
	TextView stationText;    //里程
	
	TextView bearingText;    // 切线方位角
	TextView offsetText;     // 中桩设计高程
	TextView azimuthText;    // 中桩方位角
	TextView distanceText;   // 中桩距离
	TextView pointXText;     // 中桩X
	TextView pointYText;     // 中桩Y
	
	
	TextView leftOffsetText;    // 左边桩设计高程
	TextView leftAzimuthText;   // 左边桩方位角
	TextView leftDistanceText;  // 左边桩距离
	TextView leftXText;         // 左边桩X坐标
	TextView leftYText;         // 左边桩Y坐标
	
	TextView rightOffsetText;    // 右边桩设计高程
	TextView rightAzimuthText;   // 右边桩方位角
	TextView rightDistanceText;  // 右边桩距离
	TextView rightXText;         // 右边桩X坐标
	TextView rightYText;         // 右边桩Y坐标
	
	TextView leftLabelText;      //左边桩说明
	TextView rightLabelText;    //右边桩说明
	
	
	/**
	 * The click listeners are attached crosswise: this button gets CurveStepDownListener and
	 * secondaryButton gets CurveStepUpListener.
	 */
	private Button primaryButton;     //“上移里程”sylc
	private Button secondaryButton;   //“下移里程”xylc
  
  /**
   * 查找目标点所在的中桩段并开始逐次逼近
   */
  final void findNearestPoint()
	{
		// Cleared so the midpoint probes below only compute targetDistance and do not start the
		// refinement.
		resultReady=false;
		nearestIndex=0;
		double Xjiao,Yjiao;
		// Any matched segment closer than 100000 m replaces this.
		double minDistance=100000;//初始最大值
  		for(int z=1;z<=pointCount;z++)
		{
				// Vectors from the segment's start and end points to the target.
				Xjiao=targetX-pointXTable[z-1];
				Yjiao=targetY-pointYTable[z-1];
				double X1=targetX-pointXTable[z];
				double Y1=targetY-pointYTable[z];
				double TSparkTheta,TSparkTheta1;  //段起点、终点到目标点的方位角
				if(Xjiao==0)
				{
					TSparkTheta=SurveyActivity.signOf(Yjiao)*90;
				}else
				{
					// Quadrant-corrected bearing in degrees: 180 is added when dx is negative. The
					// result is not normalised to 0..360 because it is used only inside cos.
					TSparkTheta=(1-SurveyActivity.signOf(Xjiao))*90+(Math.atan(Yjiao/Xjiao))*180/Math.PI;
				}
				 if(X1==0)
					{
						TSparkTheta1=SurveyActivity.signOf(Y1)*90;
					}else
					{
						TSparkTheta1=(Math.atan(Y1/X1))*180/Math.PI+(1-SurveyActivity.signOf(X1))*90;
					}
				
				// The segment must be longer than 0.01 m, the target must be within 90 degrees of
				// the forward tangent at the start, and at or behind the normal at the end;
				// together these put the target between the two end normals.
				if(  (chainageTable[z]- chainageTable[z-1])>0.01&& Math.cos((TSparkTheta-SurveyActivity.toDecimalDegrees( azimuthTable[z-1]))*Math.PI/180) >=0 && Math.cos((TSparkTheta1-SurveyActivity.toDecimalDegrees( azimuthTable[z]))*Math.PI/180) <=0 ){//目标点位于段起点与终点之间
					// The distance from the segment midpoint to the target ranks the candidates,
					// and the closest one is kept.
					advanceAlongCurve((chainageTable[z]- chainageTable[z-1])/2+chainageTable[z-1],0,0);
					
					if(  minDistance>	 targetDistance){
						 minDistance=  targetDistance;  
						 nearestIndex=  z;
					}
					
				}
		
		}

  		// If no segment matched, nearestIndex is still 0 and the search starts at the first point.
  		if( nearestIndex>0){
  			// Refinement begins at the start point of the chosen segment, with its chainage and
  			// tangent bearing.
  			pointX=  pointXTable[nearestIndex-1];
  			pointY = pointYTable[nearestIndex-1];
  			startStation = chainageTable[nearestIndex-1];
  			startAngle=  SurveyActivity.toDecimalDegrees(azimuthTable[nearestIndex-1]);
  		}else
  		{
  			pointX = pointXTable[0];
  			pointY = pointYTable[0];
  			startStation = chainageTable[0];
  			startAngle=  SurveyActivity.toDecimalDegrees(azimuthTable[0]);
  		}
  		// Set before the call so every advanceAlongCurve made from updateSurveyResult continues
  		// the iteration; the call returns with resultStation and resultOffset filled.
  		resultReady=true;
  		updateSurveyResult();
		
	}
   /**
    * 计算里程station处中桩坐标（辛普森积分），再沿方位角偏转offsetAngle方向偏移offsetDistance
    */
   final void advanceAlongCurve(double station,double offsetAngle,double offsetDistance)
	{
		// Number of Simpson double intervals; the segment part [0, arcLength] is split into
		// 2*steps pieces.
		int steps=surveyActivity.getStepCount();   //积分分段数
		for(int z=1;z<=pointCount;z++){	
			  // The end chainage is excluded, so a station equal to the last chainage matches no
			  // segment and leaves pointX, pointY and computedBearing unchanged.
			  if (station>=chainageTable[z-1]&&station<chainageTable[z]){
			    	double D1;  //起点曲率
	  		    	 // Curvature at the start and end of the segment; it varies linearly with
	  		    	 // distance between them.
	  		    	 if(curvatureTable[z-1]!=0){
	  		    		D1=  1/curvatureTable[z-1];
	  		    	 }else{
	  		    		D1 = curvatureTable[z-1];
	  		    	 }
			    	double D2 = endCurvatureTable[z-1]!=0 ? 1/ endCurvatureTable[z-1] : endCurvatureTable[z-1];   //终点曲率
			    	double arcLength = station-chainageTable[z-1];
			    	// Change of curvature from the segment start to this station. Example: D1 0,
			    	// D2 1/500, segment 100 m, arcLength 50 gives C = 0.001.
			    	double C=(D2-D1)/(chainageTable[z]-chainageTable[z-1])*arcLength; //曲率变化量
			    	
			    	// Heading is the start azimuth plus the integral of curvature,
			    	// (2*D1+C)*arcLength/2 radians converted to degrees. Example: D1 0, C 0.001,
			    	// arcLength 50 gives 0.025 rad, about 1.432 degrees.
			    	computedBearing =    SurveyActivity.toDecimalDegrees(azimuthTable[z-1])+(2*D1+C) *arcLength*90/(Math.PI);
			    	pointX = 0;
			    	pointY = 0;
			    	double I1=0;
			    	double I2=0;
			    	//奇数分点
			    	for (double k = steps; k > 0; k -= 1) {
			    		pointX=pointX+Math.cos((SurveyActivity.toDecimalDegrees(azimuthTable[z-1])+((2*k-1)*C/(steps*2)+2*D1)
			    				*(arcLength/2)*(2*k-1)/(steps*2)*180/Math.PI)*Math.PI/180);
			    		pointY=pointY+Math.sin((SurveyActivity.toDecimalDegrees(azimuthTable[z-1])+((2*k-1)*C/(steps*2)+2*D1)
			    				*(arcLength/2)*(2*k-1)/(steps*2)*180/Math.PI)*Math.PI/180);
			    	}
			    	//偶数分点
			    	for (double k = steps-1; k > 0; k -= 1) 
			    	{
			    		I1=I1+Math.cos((SurveyActivity.toDecimalDegrees(azimuthTable[z-1])+(C*k/steps+2*D1)*(arcLength/2)*(k/steps)*180/Math.PI)*Math.PI/180);
			    		I2=I2+Math.sin((SurveyActivity.toDecimalDegrees(azimuthTable[z-1])+(C*k/steps+2*D1)*(arcLength/2)*(k/steps)*180/Math.PI)*Math.PI/180);
			    	}
			    	// Simpson's rule: start and end direction cosines with weight 1, odd nodes
			    	// with weight 4, even nodes with weight 2, all times h/3, where h =
			    	// arcLength/(2*steps) gives arcLength/(steps*6); the result is added to the
			    	// segment start point.
			    	pointX=pointXTable[z-1]+(I1*2+(Math.cos(SurveyActivity.toDecimalDegrees(azimuthTable[z-1])*Math.PI/180)+4*pointX)+Math.cos(computedBearing*Math.PI/180))*(arcLength/(steps*6));
			    	pointY=pointYTable[z-1]+(I2*2+(Math.sin(SurveyActivity.toDecimalDegrees(azimuthTable[z-1])*Math.PI/180)+4*pointY)+Math.sin(computedBearing*Math.PI/180))*(arcLength/(steps*6));
			    	// Moves off the curve by offsetDistance along the tangent turned by
			    	// offsetAngle; refreshResults uses 270 for the left stake and 90 for the
			    	// right.
			    	pointX = pointX+Math.cos((computedBearing+offsetAngle)*Math.PI/180)*offsetDistance;
			    	pointY = pointY+Math.sin((computedBearing+offsetAngle)*Math.PI/180)*offsetDistance;
			    	// Half-up rounding to millimetres, for example 12.34567 becomes
			    	// floor(12346.17)/1000 = 12.346.
			    	pointX = Math.floor((pointX+0.0005)*1000)/1000;//四舍五入到毫米
			    	pointY = Math.floor((pointY+0.0005)*1000)/1000;
			    }
		 }
		// Computed on every call; findNearestPoint reads it to rank segments.
		targetDistance = Math.sqrt((pointX-targetX)*(pointX-targetX)+(pointY-targetY)*(pointY-targetY));
		// During back-solving the new point's tangent becomes startAngle and updateSurveyResult
		// runs again, so the two methods call each other recursively until the stop test in
		// updateSurveyResult holds.
		if (resultReady){  
		startAngle =  computedBearing;
		nearestIndex=  nearestIndex+1;
		updateSurveyResult();
		}
	}
   
   /**
    * 依据目标位置修正里程，直至目标点落在当前点法线上
    */
   private void updateSurveyResult() {
	     double Z;
	     // The vector from the current curve point to the target gives its direction and distance.
	     double deltaX = targetX - pointX;
	     double deltaY = targetY - pointY;
	     final double distance = Math.sqrt(deltaX*deltaX + deltaY*deltaY);

			// A target on the current point ends the search at once. The station is unchanged and
			// the offset is 0.
			if (deltaX == 0 && deltaY == 0)
			{
				startStation = (Math.floor((startStation+0.0005)*1000)/1000);
				double offset = Math.floor((0.0005+distance)*1000)/1000;
				resultStation = startStation;
				resultOffset = offset;
			}
			else
			{
				if(deltaX==0)
				{	
				 // A target straight along the Y axis gets bearing 90 or -90; -90 becomes 270
				 // below.
				 Z=90*deltaY/Math.abs(deltaY);
				}
				else
				{
					// X1 is 0 for positive deltaX and 2 for negative, adding 180 degrees. Example:
					// deltaX -1, deltaY 1 gives -45+180 = 135; deltaX 1, deltaY -1 gives -45,
					// normalised to 315.
					double X1 =1 -(deltaX/Math.abs(deltaX));
					double X2=	(Math.atan(deltaY/deltaX))*180/Math.PI;
					Z =X2+90*X1;			
				}
				
				if(Z<0) Z=Z+360;//方位角为0-360
				
				// Projecting the target onto the tangent gives the along-line correction, distance
				// * cos. If it would reach or pass the last chainage, the station stops 1 mm short
				// of it.
				double cos = Math.cos((Z-startAngle)*Math.PI/180);
				double previous = startStation;
				// The along-tangent projection moves the station. Example: startStation 100,
				// distance 5, cos 0.8 gives 104.
				if(startStation+distance*cos<(chainageTable[pointCount]))//判断里程是否超出边界
				{
				startStation=cos*distance+startStation;
				}
				else
				{
				startStation=chainageTable[pointCount]-0.001;
				}
				
				// The component of the target across the tangent is the offset estimate; with
				// distance 5 and cos 0.8 it is plus or minus 3, positive when the target lies
				// clockwise of the tangent.
				double Rs3=Math.sin((Z-startAngle)*Math.PI/180)*distance;
				
				// Iteration continues until the along-line part (cos * Rs3) is under 0.002 or the
				// offset itself is under 0.0001, or until the station, clamped to the first
				// chainage, cannot move because the target lies past either end. Each step calls
				// advanceAlongCurve, which recurses back into this method while resultReady is true.
				if(!(Math.abs(Math.cos((Z-startAngle)*Math.PI/180)*Rs3)<0.002)&&!(Math.abs(Rs3)<0.0001)
						&&Math.max(startStation,chainageTable[0])!=previous)
				{
					// A station before the first chainage is clamped so the next advanceAlongCurve
					// finds a segment.
					if(startStation<(chainageTable[0]))                                                
					{                                                                                      
						startStation=chainageTable[0];                                              
					}                                                                                     
					if( startStation>=(chainageTable[pointCount])){
						startStation -= (chainageTable[0]+chainageTable[1])/2;
					}
					advanceAlongCurve(startStation,0,0);    
				}
				else  
				{
					// The last along-line correction is already in startStation, so the rounded
					// result includes it.
					startStation = (Math.floor((startStation+0.0005)*1000)/1000);
					double offset = Math.floor((0.0005+Rs3)*1000)/1000;
					resultStation = startStation;
					resultOffset = offset;
				}

			}
			
	}
   
   /**
    * 按当前里程计算中桩及左右边桩并刷新显示
    */
   static void refreshResults(plfy screen) {
		// Negative stations are handled by magnitude; only the corrected copy is used for
		// geometry, and currentStation is shown unchanged.
		double station = Math.abs(screen.currentStation);
		if (screen.surveyActivity.hasChainBreaks()) {
			//跳过区间内的里程
			for (int i = 0; i <= screen.excludeCount; i++) {
				// A station strictly inside a skip interval is advanced by stepSize until it
				// leaves the interval, and currentStation itself moves, so the displayed station
				// jumps too.
				while (screen.currentStation > screen.excludeStart[i] && screen.currentStation < screen.excludeEnd[i]) {
					screen.currentStation += screen.stepSize;
					station = screen.currentStation;
				}
			}
			for (int i = 0; i <= screen.excludeCount; i++) {
				// Example: correctionLower 1000 with value 20 maps a station of 1050 to 1030; a
				// negative value is applied past correctionUpper and raises the station.
				if (station >= screen.correctionLower[i] && screen.correctionValue[i] > 0.0
						|| station > screen.correctionUpper[i] && screen.correctionValue[i] < 0.0) {
					station -= screen.correctionValue[i];
				}
			}
			if (screen.currentStation < 0.0) {
				for (int i = 0; i <= screen.excludeCount; i++) {
					// For a negative station, each interval whose correctionLower is reached
					// recomputes the station from the magnitude, so the last match wins and
					// replaces the corrections above.
					if (Math.abs(screen.currentStation) >= screen.correctionLower[i]) {
						station = Math.abs(screen.currentStation) - screen.correctionValue[i];
					}
				}
			}
		}
		// The centreline is computed first; it also sets computedBearing, which the bearing
		// display below reads.
		screen.advanceAlongCurve(station, 0.0, 0.0);
		if (screen.verticalCount > 0) {
			screen.designElevation = screen.offsetAt(station, 0.0);
		}
		// The displayed station is the uncorrected currentStation.
		screen.stationText.setText(Double.toString(screen.currentStation));
		// roundDegrees gives a packed value of the form ddd.mmss. The 1e-10 keeps floor from
		// dropping a digit when the value is stored as a binary fraction just below the true one.
		// Example: 123.4530 splits into 123, 45, 30.
		double bearing = SurveyActivity.roundDegrees(screen.computedBearing) + 1e-10;
		double bearingDeg = Math.floor(bearing);
		double bearingMin = Math.floor((bearing - bearingDeg) * 100.0);
		double bearingSec = Math.floor(bearing * 10000.0 - 10000.0 * bearingDeg - 100.0 * bearingMin);
		//秒、分满60进位
		if (bearingSec == 60.0) {
			bearingMin += 1.0;
			bearingSec = 0.0;
		}
		if (bearingMin == 60.0) {
			bearingDeg += 1.0;
			bearingMin = 0.0;
		}
		if (bearingDeg >= 360.0) {
			bearingDeg -= 360.0;
		}
		// Minutes and seconds under 10 are zero-padded by the escapes that end in an extra 0. When
		// both are under 10 the last setText wins. Example: 5.0709 splits into 5, 7, 9 and prints
		// with 07 and 09.
		if (!(bearingSec < 10.0) && !(bearingMin < 10.0)) {
			screen.bearingText.setText((long) bearingDeg + "\u5ea6" + (long) bearingMin + "\u5206" + (long) bearingSec + "\u79d2");
		} else {
			if (bearingSec < 10.0) {
				screen.bearingText.setText((long) bearingDeg + "\u5ea6" + (long) bearingMin + "\u52060" + (long) bearingSec + "\u79d2");
			}
			if (bearingMin < 10.0) {
				screen.bearingText.setText((long) bearingDeg + "\u5ea60" + (long) bearingMin + "\u5206" + (long) bearingSec + "\u79d2");
			}
			if (bearingSec < 10.0 && bearingMin < 10.0) {
				screen.bearingText.setText((long) bearingDeg + "\u5ea60" + (long) bearingMin + "\u52060" + (long) bearingSec + "\u79d2");
			}
		}
		// The elevation minus the thickness is shown rounded to millimetres.
		screen.offsetText.setText(Double.toString(Math.floor((screen.designElevation - screen.baseOffset + 0.0005) * 1000.0) / 1000.0));
		// Bearing from the base point to the centre point, rounded half-up to four decimals (whole
		// seconds in the ddd.mmss split used below), with the same 1e-10 guard.
		double azimuth = Math.floor((screen.surveyActivity.computeBearing(screen.pointX - screen.originX, screen.pointY - screen.originY) + 5e-05) * 10000.0) / 10000.0 + 1e-10;
		double azimuthDeg = Math.floor(azimuth);
		double azimuthMin = Math.floor((azimuth - azimuthDeg) * 100.0);
		double azimuthSec = Math.floor(azimuth * 10000.0 - 10000.0 * azimuthDeg - 100.0 * azimuthMin);
		if (azimuthSec == 60.0) {
			azimuthMin += 1.0;
			azimuthSec = 0.0;
		}
		if (azimuthMin == 60.0) {
			azimuthDeg += 1.0;
			azimuthMin = 0.0;
		}
		if (azimuthDeg >= 360.0) {
			azimuthDeg -= 360.0;
		}
		if (!(azimuthSec < 10.0) && !(azimuthMin < 10.0)) {
			screen.azimuthText.setText((long) azimuthDeg + "\u5ea6" + (long) azimuthMin + "\u5206" + (long) azimuthSec + "\u79d2");
		} else {
			if (azimuthSec < 10.0) {
				screen.azimuthText.setText((long) azimuthDeg + "\u5ea6" + (long) azimuthMin + "\u52060" + (long) azimuthSec + "\u79d2");
			}
			if (azimuthMin < 10.0) {
				screen.azimuthText.setText((long) azimuthDeg + "\u5ea60" + (long) azimuthMin + "\u5206" + (long) azimuthSec + "\u79d2");
			}
			if (azimuthSec < 10.0 && azimuthMin < 10.0) {
				screen.azimuthText.setText((long) azimuthDeg + "\u5ea60" + (long) azimuthMin + "\u52060" + (long) azimuthSec + "\u79d2");
			}
		}
		// Horizontal distance from the base point to the stake, rounded to millimetres.
		screen.distanceText.setText(Double.toString(Math.floor((SurveyActivity.hypotenuse(screen.pointX - screen.originX, screen.pointY - screen.originY) + 0.0005) * 1000.0)
				/ 1000.0));
		screen.pointXText.setText(Double.toString(screen.pointX));
		screen.pointYText.setText(Double.toString(screen.pointY));
		// The widths from the width segments replace the bundle offsets only when the matching
		// flag is set; outside every segment the offset becomes 0.
		if (screen.leftEnabled) {
			screen.leftOffset = screen.roundedOffsetAt(station, true);
		}
		if (screen.rightEnabled) {
			screen.rightOffset = screen.roundedOffsetAt(station, false);
		}
		// Perpendicular stakes: the left stake is placed at 270 degrees from the tangent and given
		// a negative side for elevation, the right stake at 90 with a positive side.
		if (screen.angle == 0.0) {
			//垂直于中线的左右边桩
			screen.advanceAlongCurve(station, 270.0, screen.leftOffset);
			if (screen.verticalCount > 0) {
				screen.designElevation = screen.offsetAt(station, -screen.leftOffset);
			}
			// The label is built from a side marker, the offset and a unit marker.
			screen.leftLabelText.setText("\u5de6" + screen.leftOffset + "\u7c73");
			screen.leftOffsetText.setText(Double.toString(Math.floor((screen.designElevation - screen.baseOffset + 0.0005) * 1000.0) / 1000.0));
			double leftAzimuth = Math.floor((screen.surveyActivity.computeBearing(screen.pointX - screen.originX, screen.pointY - screen.originY) + 5e-05) * 10000.0) / 10000.0
					+ 1e-10;
			double leftDeg = Math.floor(leftAzimuth);
			double leftMin = Math.floor((leftAzimuth - leftDeg) * 100.0);
			double leftSec = Math.floor(leftAzimuth * 10000.0 - 10000.0 * leftDeg - 100.0 * leftMin);
			if (leftSec == 60.0) {
				leftMin += 1.0;
				leftSec = 0.0;
			}
			if (leftMin == 60.0) {
				leftDeg += 1.0;
				leftMin = 0.0;
			}
			if (leftDeg >= 360.0) {
				leftDeg -= 360.0;
			}
			if (!(leftSec < 10.0) && !(leftMin < 10.0)) {
				screen.leftAzimuthText.setText((long) leftDeg + "\u5ea6" + (long) leftMin + "\u5206" + (long) leftSec + "\u79d2");
			} else {
				if (leftSec < 10.0) {
					screen.leftAzimuthText.setText((long) leftDeg + "\u5ea6" + (long) leftMin + "\u52060" + (long) leftSec + "\u79d2");
				}
				if (leftMin < 10.0) {
					screen.leftAzimuthText.setText((long) leftDeg + "\u5ea60" + (long) leftMin + "\u5206" + (long) leftSec + "\u79d2");
				}
				if (leftSec < 10.0 && leftMin < 10.0) {
					screen.leftAzimuthText.setText((long) leftDeg + "\u5ea60" + (long) leftMin + "\u52060" + (long) leftSec + "\u79d2");
				}
			}
			screen.leftDistanceText.setText(Double.toString(Math.floor((SurveyActivity.hypotenuse(screen.pointX - screen.originX, screen.pointY - screen.originY) + 0.0005)
					* 1000.0) / 1000.0));
			screen.leftXText.setText(Double.toString(screen.pointX));
			screen.leftYText.setText(Double.toString(screen.pointY));
			// The right stake is placed again from the centreline at the same station; pointX and
			// pointY now hold the right stake.
			screen.advanceAlongCurve(station, 90.0, screen.rightOffset);
			if (screen.verticalCount > 0) {
				screen.designElevation = screen.offsetAt(station, screen.rightOffset);
			}
			screen.rightLabelText.setText("\u53f3" + screen.rightOffset + "\u7c73");
			screen.rightOffsetText.setText(Double.toString(Math.floor((screen.designElevation - screen.baseOffset + 0.0005) * 1000.0) / 1000.0));
			double rightAzimuth = Math.floor((screen.surveyActivity.computeBearing(screen.pointX - screen.originX, screen.pointY - screen.originY) + 5e-05) * 10000.0) / 10000.0
					+ 1e-10;
			double rightDeg = Math.floor(rightAzimuth);
			double rightMin = Math.floor((rightAzimuth - rightDeg) * 100.0);
			double rightSec = Math.floor(rightAzimuth * 10000.0 - 10000.0 * rightDeg - 100.0 * rightMin);
			if (rightSec == 60.0) {
				rightMin += 1.0;
				rightSec = 0.0;
			}
			if (rightMin == 60.0) {
				rightDeg += 1.0;
				rightMin = 0.0;
			}
			if (rightDeg >= 360.0) {
				rightDeg -= 360.0;
			}
			if (!(rightSec < 10.0) && !(rightMin < 10.0)) {
				screen.rightAzimuthText.setText((long) rightDeg + "\u5ea6" + (long) rightMin + "\u5206" + (long) rightSec + "\u79d2");
			} else {
				if (rightSec < 10.0) {
					screen.rightAzimuthText.setText((long) rightDeg + "\u5ea6" + (long) rightMin + "\u52060" + (long) rightSec + "\u79d2");
				}
				if (rightMin < 10.0) {
					screen.rightAzimuthText.setText((long) rightDeg + "\u5ea60" + (long) rightMin + "\u5206" + (long) rightSec + "\u79d2");
				}
				if (rightSec < 10.0 && rightMin < 10.0) {
					screen.rightAzimuthText.setText((long) rightDeg + "\u5ea60" + (long) rightMin + "\u52060" + (long) rightSec + "\u79d2");
				}
			}
			screen.rightDistanceText.setText(Double.toString(Math.floor((SurveyActivity.hypotenuse(screen.pointX - screen.originX, screen.pointY - screen.originY) + 0.0005)
					* 1000.0) / 1000.0));
			screen.rightXText.setText(Double.toString(screen.pointX));
			screen.rightYText.setText(Double.toString(screen.pointY));
		} else if (screen.angle < 0.0) {
			//斜交边桩：高程按边桩坐标反求里程与偏距后计算
			screen.advanceAlongCurve(station, SurveyActivity.toDecimalDegrees(screen.angle), screen.leftOffset);
			screen.leftLabelText.setText("\u5939\u89d2" + screen.angle + "\u5de6" + screen.leftOffset + "\u7c73");
			double leftAzimuth = Math.floor((screen.surveyActivity.computeBearing(screen.pointX - screen.originX, screen.pointY - screen.originY) + 5e-05) * 10000.0) / 10000.0
					+ 1e-10;
			double leftDeg = Math.floor(leftAzimuth);
			double leftMin = Math.floor((leftAzimuth - leftDeg) * 100.0);
			double leftSec = Math.floor(leftAzimuth * 10000.0 - 10000.0 * leftDeg - 100.0 * leftMin);
			if (leftSec == 60.0) {
				leftMin += 1.0;
				leftSec = 0.0;
			}
			if (leftMin == 60.0) {
				leftDeg += 1.0;
				leftMin = 0.0;
			}
			if (leftDeg >= 360.0) {
				leftDeg -= 360.0;
			}
			if (!(leftSec < 10.0) && !(leftMin < 10.0)) {
				screen.leftAzimuthText.setText((long) leftDeg + "\u5ea6" + (long) leftMin + "\u5206" + (long) leftSec + "\u79d2");
			} else {
				if (leftSec < 10.0) {
					screen.leftAzimuthText.setText((long) leftDeg + "\u5ea6" + (long) leftMin + "\u52060" + (long) leftSec + "\u79d2");
				}
				if (leftMin < 10.0) {
					screen.leftAzimuthText.setText((long) leftDeg + "\u5ea60" + (long) leftMin + "\u5206" + (long) leftSec + "\u79d2");
				}
				if (leftSec < 10.0 && leftMin < 10.0) {
					screen.leftAzimuthText.setText((long) leftDeg + "\u5ea60" + (long) leftMin + "\u52060" + (long) leftSec + "\u79d2");
				}
			}
			screen.leftDistanceText.setText(Double.toString(Math.floor((SurveyActivity.hypotenuse(screen.pointX - screen.originX, screen.pointY - screen.originY) + 0.0005)
					* 1000.0) / 1000.0));
			screen.leftXText.setText(Double.toString(screen.pointX));
			screen.leftYText.setText(Double.toString(screen.pointY));
			// An oblique stake is not on a normal, so its station and offset are solved back from
			// its coordinates. findNearestPoint overwrites pointX and pointY, which is why the
			// coordinates are displayed before this call.
			if (screen.verticalCount > 0) {
				screen.targetX = screen.pointX;
				screen.targetY = screen.pointY;
				screen.findNearestPoint();
				screen.designElevation = screen.offsetAt(screen.resultStation, screen.resultOffset);
			}
			screen.leftOffsetText.setText(Double.toString(Math.floor((screen.designElevation - screen.baseOffset + 0.0005) * 1000.0) / 1000.0));
			// findNearestPoint leaves resultReady true; clearing it keeps the next
			// advanceAlongCurve from restarting the refinement and moving the stake.
			screen.resultReady = false;
			screen.advanceAlongCurve(station, SurveyActivity.toDecimalDegrees(screen.angle) + 180.0, screen.rightOffset);
			screen.rightLabelText.setText("\u5939\u89d2" + screen.angle + "\u53f3" + screen.rightOffset + "\u7c73");
			double rightAzimuth = Math.floor((screen.surveyActivity.computeBearing(screen.pointX - screen.originX, screen.pointY - screen.originY) + 5e-05) * 10000.0) / 10000.0
					+ 1e-10;
			double rightDeg = Math.floor(rightAzimuth);
			double rightMin = Math.floor((rightAzimuth - rightDeg) * 100.0);
			double rightSec = Math.floor(rightAzimuth * 10000.0 - 10000.0 * rightDeg - 100.0 * rightMin);
			if (rightSec == 60.0) {
				rightMin += 1.0;
				rightSec = 0.0;
			}
			if (rightMin == 60.0) {
				rightDeg += 1.0;
				rightMin = 0.0;
			}
			if (rightDeg >= 360.0) {
				rightDeg -= 360.0;
			}
			if (!(rightSec < 10.0) && !(rightMin < 10.0)) {
				screen.rightAzimuthText.setText((long) rightDeg + "\u5ea6" + (long) rightMin + "\u5206" + (long) rightSec + "\u79d2");
			} else {
				if (rightSec < 10.0) {
					screen.rightAzimuthText.setText((long) rightDeg + "\u5ea6" + (long) rightMin + "\u52060" + (long) rightSec + "\u79d2");
				}
				if (rightMin < 10.0) {
					screen.rightAzimuthText.setText((long) rightDeg + "\u5ea60" + (long) rightMin + "\u5206" + (long) rightSec + "\u79d2");
				}
				if (rightSec < 10.0 && rightMin < 10.0) {
					screen.rightAzimuthText.setText((long) rightDeg + "\u5ea60" + (long) rightMin + "\u52060" + (long) rightSec + "\u79d2");
				}
			}
			screen.rightDistanceText.setText(Double.toString(Math.floor((SurveyActivity.hypotenuse(screen.pointX - screen.originX, screen.pointY - screen.originY) + 0.0005)
					* 1000.0) / 1000.0));
			screen.rightXText.setText(Double.toString(screen.pointX));
			screen.rightYText.setText(Double.toString(screen.pointY));
			if (screen.verticalCount > 0) {
				screen.targetX = screen.pointX;
				screen.targetY = screen.pointY;
				screen.findNearestPoint();
				screen.designElevation = screen.offsetAt(screen.resultStation, screen.resultOffset);
			}
			screen.rightOffsetText.setText(Double.toString(Math.floor((screen.designElevation - screen.baseOffset + 0.0005) * 1000.0) / 1000.0));
			screen.resultReady = false;
		} else {
			// For a positive angle, 180 is added before the conversion for the left stake, and the
			// right stake uses the converted angle alone.
			screen.advanceAlongCurve(station, SurveyActivity.toDecimalDegrees(screen.angle + 180.0), screen.leftOffset);
			screen.leftLabelText.setText("\u5939\u89d2" + screen.angle + "\u5de6" + screen.leftOffset + "\u7c73");
			double leftAzimuth = Math.floor((screen.surveyActivity.computeBearing(screen.pointX - screen.originX, screen.pointY - screen.originY) + 5e-05) * 10000.0) / 10000.0
					+ 1e-10;
			double leftDeg = Math.floor(leftAzimuth);
			double leftMin = Math.floor((leftAzimuth - leftDeg) * 100.0);
			double leftSec = Math.floor(leftAzimuth * 10000.0 - 10000.0 * leftDeg - 100.0 * leftMin);
			if (leftSec == 60.0) {
				leftMin += 1.0;
				leftSec = 0.0;
			}
			if (leftMin == 60.0) {
				leftDeg += 1.0;
				leftMin = 0.0;
			}
			if (leftDeg >= 360.0) {
				leftDeg -= 360.0;
			}
			if (!(leftSec < 10.0) && !(leftMin < 10.0)) {
				screen.leftAzimuthText.setText((long) leftDeg + "\u5ea6" + (long) leftMin + "\u5206" + (long) leftSec + "\u79d2");
			} else {
				if (leftSec < 10.0) {
					screen.leftAzimuthText.setText((long) leftDeg + "\u5ea6" + (long) leftMin + "\u52060" + (long) leftSec + "\u79d2");
				}
				if (leftMin < 10.0) {
					screen.leftAzimuthText.setText((long) leftDeg + "\u5ea60" + (long) leftMin + "\u5206" + (long) leftSec + "\u79d2");
				}
				if (leftSec < 10.0 && leftMin < 10.0) {
					screen.leftAzimuthText.setText((long) leftDeg + "\u5ea60" + (long) leftMin + "\u52060" + (long) leftSec + "\u79d2");
				}
			}
			screen.leftDistanceText.setText(Double.toString(Math.floor((SurveyActivity.hypotenuse(screen.pointX - screen.originX, screen.pointY - screen.originY) + 0.0005)
					* 1000.0) / 1000.0));
			screen.leftXText.setText(Double.toString(screen.pointX));
			screen.leftYText.setText(Double.toString(screen.pointY));
			if (screen.verticalCount > 0) {
				screen.targetX = screen.pointX;
				screen.targetY = screen.pointY;
				screen.findNearestPoint();
				screen.designElevation = screen.offsetAt(screen.resultStation, screen.resultOffset);
			}
			screen.leftOffsetText.setText(Double.toString(Math.floor((screen.designElevation - screen.baseOffset + 0.0005) * 1000.0) / 1000.0));
			screen.resultReady = false;
			screen.advanceAlongCurve(station, SurveyActivity.toDecimalDegrees(screen.angle), screen.rightOffset);
			screen.rightLabelText.setText("\u5939\u89d2" + screen.angle + "\u53f3" + screen.rightOffset + "\u7c73");
			double rightAzimuth = Math.floor((screen.surveyActivity.computeBearing(screen.pointX - screen.originX, screen.pointY - screen.originY) + 5e-05) * 10000.0) / 10000.0
					+ 1e-10;
			double rightDeg = Math.floor(rightAzimuth);
			double rightMin = Math.floor((rightAzimuth - rightDeg) * 100.0);
			double rightSec = Math.floor(rightAzimuth * 10000.0 - 10000.0 * rightDeg - 100.0 * rightMin);
			if (rightSec == 60.0) {
				rightMin += 1.0;
				rightSec = 0.0;
			}
			if (rightMin == 60.0) {
				rightDeg += 1.0;
				rightMin = 0.0;
			}
			if (rightDeg >= 360.0) {
				rightDeg -= 360.0;
			}
			if (!(rightSec < 10.0) && !(rightMin < 10.0)) {
				screen.rightAzimuthText.setText((long) rightDeg + "\u5ea6" + (long) rightMin + "\u5206" + (long) rightSec + "\u79d2");
			} else {
				if (rightSec < 10.0) {
					screen.rightAzimuthText.setText((long) rightDeg + "\u5ea6" + (long) rightMin + "\u52060" + (long) rightSec + "\u79d2");
				}
				if (rightMin < 10.0) {
					screen.rightAzimuthText.setText((long) rightDeg + "\u5ea60" + (long) rightMin + "\u5206" + (long) rightSec + "\u79d2");
				}
				if (rightSec < 10.0 && rightMin < 10.0) {
					screen.rightAzimuthText.setText((long) rightDeg + "\u5ea60" + (long) rightMin + "\u52060" + (long) rightSec + "\u79d2");
				}
			}
			screen.rightDistanceText.setText(Double.toString(Math.floor((SurveyActivity.hypotenuse(screen.pointX - screen.originX, screen.pointY - screen.originY) + 0.0005)
					* 1000.0) / 1000.0));
			screen.rightXText.setText(Double.toString(screen.pointX));
			screen.rightYText.setText(Double.toString(screen.pointY));
			if (screen.verticalCount > 0) {
				screen.targetX = screen.pointX;
				screen.targetY = screen.pointY;
				screen.findNearestPoint();
				screen.designElevation = screen.offsetAt(screen.resultStation, screen.resultOffset);
			}
			screen.rightOffsetText.setText(Double.toString(Math.floor((screen.designElevation - screen.baseOffset + 0.0005) * 1000.0) / 1000.0));
			screen.resultReady = false;
		}
	}
   
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The application object must be a SurveyActivity, or the cast throws ClassCastException.
		surveyActivity = (SurveyActivity) getApplication();
		
		setContentView(R.layout.plfy);
		// getExtras returns null when the intent carries no extras; any key not set reads as 0.0
		// or false.
		Bundle bundle = this.getIntent().getExtras();
		startChainage= bundle.getDouble("qdlc");
		endChainage= bundle.getDouble("zdlc");
		stepSize= bundle.getDouble("bc");
		baseOffset = bundle.getDouble("fyhd");
		leftEnabled = bundle.getBoolean("zzk");
		rightEnabled = bundle.getBoolean("yzk");
		leftOffset = bundle.getDouble("pjz");
		rightOffset = bundle.getDouble("pjy");
		angle = bundle.getDouble("jj");
		
		// Counts for the alignment, profile, skip/correction, transition and width tables read
		// below.
		pointCount= surveyActivity.getElemCount();
		verticalCount= surveyActivity.getVcCount();
		excludeCount= surveyActivity.getBreakCount();
		transitionCount= surveyActivity.getSuperCount();
		segmentCount=surveyActivity.getWidenCount();
		transitionType=surveyActivity.getInterpolationMode();
		
		originX = surveyActivity.getStationX();
		originY= surveyActivity.getStationY();

		// Assignment replaces the preallocated arrays, so their declared sizes do not bound the
		// data used later.
		correctionUpper=surveyActivity.getSeriesH();
		correctionLower=surveyActivity.getSeriesI();
		correctionValue=surveyActivity.getSeriesJ();
		
		excludeStart=surveyActivity.getSeriesK();
		excludeEnd=surveyActivity.getSeriesL();

		chainageTable=surveyActivity.getSeriesB();
		pointXTable=surveyActivity.getSeriesC();
		pointYTable=surveyActivity.getSeriesD();
		azimuthTable=surveyActivity.getSeriesE();
		curvatureTable=surveyActivity.getSeriesF();
		endCurvatureTable=surveyActivity.getSeriesG();
		
		verticalStations=surveyActivity.getSeriesM();
		verticalElevations=surveyActivity.getSeriesN();
		verticalCurvature=surveyActivity.getSeriesO();
		
		transitionStations=surveyActivity.getSeriesP();
		leftTransitionValues=surveyActivity.getSeriesQ();
		rightTransitionValues=surveyActivity.getSeriesR();
		transitionFlags=surveyActivity.getSeriesS();
		
		stationBreaks=surveyActivity.getSeriesad();
		widthTable=surveyActivity.getSeriesX();
		leftBaseStart=surveyActivity.getSeriesT();
		rightBaseStart=surveyActivity.getSeriesV();
		leftExtraStart=surveyActivity.getSeriesY();
		rightExtraStart=surveyActivity.getSeriesaa();
		
		leftBaseEnd=surveyActivity.getSeriesU();
		rightBaseEnd=surveyActivity.getSeriesW();
		leftExtraEnd=surveyActivity.getSeriesZ();
		rightExtraEnd=surveyActivity.getSeriesab();
		maxAngleTable=surveyActivity.getSeriesac();
		
		primaryButton = (Button) this.findViewById(R.id.but_sylc);
		secondaryButton = (Button)this.findViewById(R.id.Button_xylc);
		
		stationText=(TextView) this.findViewById(R.id.Text_fylc);
		bearingText=(TextView) this.findViewById(R.id.Text_qxfwj);
		offsetText=(TextView) this.findViewById(R.id.Text_zzsjgc);
		azimuthText=(TextView) this.findViewById(R.id.Text_zzfwj);
		distanceText=(TextView) this.findViewById(R.id.Text_zzjl); 
		pointXText=(TextView) this.findViewById(R.id.Text_zzfyx);
		pointYText=(TextView) this.findViewById(R.id.Text_zzfyy);
		
		leftOffsetText=(TextView) this.findViewById(R.id.TextView_zbzsjgc);
		leftAzimuthText=(TextView) this.findViewById(R.id.TextView_zbzfwj);
		leftDistanceText=(TextView) this.findViewById(R.id.TextView_zbzjl);
		leftXText=(TextView) this.findViewById(R.id.TextView_zbzx);
		leftYText=(TextView) this.findViewById(R.id.TextView_zbzy);
		
		rightOffsetText=(TextView) this.findViewById(R.id.TextView_ybzgc);
		rightAzimuthText=(TextView) this.findViewById(R.id.TextView_ybzfwj);
		rightDistanceText=(TextView) this.findViewById(R.id.TextView_ybzjl);
		rightXText=(TextView) this.findViewById(R.id.TextView_ybzx);
		rightYText=(TextView) this.findViewById(R.id.TextView_ybzy);
		
		leftLabelText=(TextView) this.findViewById(R.id.TextView_zbz);
		rightLabelText=(TextView) this.findViewById(R.id.TextView_ybz);
		
		// Each listener receives this screen.
		secondaryButton.setOnClickListener(new CurveStepUpListener(this));
		primaryButton.setOnClickListener(new CurveStepDownListener(this));
	}
   
   /**
    * 计算里程station处、偏距side（左负右正）的设计高程
    */
   private double offsetAt(double station, double side) {
	    double verticalOffset = 0;
	    double baseWidth = 0;        //左侧宽度
	    double rightBaseWidth = 0;   //右侧宽度
	    double extraLeft = 0;        //左侧外段宽度
	    double halfWidth = 0;        //路面半宽
	    double extraRight = 0;       //右侧外段宽度
	    double maxGradient = 0;      //外段坡度上限
	    // Only the magnitude of the offset is measured; the sign selects the left or right cross
	    // slope below.
	    double absoluteSide = Math.abs(side);
	    
	    //判断里程所在的宽度分段
	    for (int i = 1; i <= segmentCount; i++) {
	      // Widths are linearly interpolated within the width segment containing the station;
	      // outside every segment all stay 0, so the offset clamps to 0.
	      if ((station >= (stationBreaks[i - 1])
	          && (station < stationBreaks[i ])) ) 
	      {
	        baseWidth = (leftBaseEnd[i - 1] - leftBaseStart[i - 1])
	            / (stationBreaks[i ] - stationBreaks[i - 1])
	            * (station - stationBreaks[i - 1]) + leftBaseStart[i - 1];
	        rightBaseWidth = (rightBaseEnd[i - 1] - rightBaseStart[i - 1])
	            / (stationBreaks[i ] - stationBreaks[i - 1])
	            * (station - stationBreaks[i - 1]) + rightBaseStart[i - 1];
	        extraLeft = (leftExtraEnd[i - 1] - leftExtraStart[i - 1])
	            / (stationBreaks[i ] - stationBreaks[i - 1])
	            * (station - stationBreaks[i - 1]) + leftExtraStart[i - 1];
	        extraRight = rightExtraStart[i - 1]
	                 + (rightExtraEnd[i - 1] - rightExtraStart[i - 1])
	                 / (stationBreaks[i ] - stationBreaks[i - 1])
	                 * (station - stationBreaks[i - 1]);
	        // Half the pavement width; the cap is taken from the same segment.
	        halfWidth = widthTable[i - 1] / 2;
	        maxGradient=maxAngleTable[i - 1];
	      }
	    }

	    //偏距不超过两侧宽度
	    double left;
	    // The offset is clamped separately to the left and right base widths, so a stake beyond
	    // the edge takes the edge elevation.
	    if (absoluteSide > baseWidth) {
	      left = baseWidth;
	    } else {
	      left = absoluteSide;
	    }
	    double right = absoluteSide;
	    if (right > rightBaseWidth) {
	      right = rightBaseWidth;
	    }

	    //纵断面高程（含竖曲线）
	    int i;
	    for (i = 1; i <= verticalCount ; i++) {
	      // Grades into and out of point i; the loop reads index i+1, so the profile arrays need
	      // verticalCount+2 entries.
	      double slope1 = (verticalElevations[i] - verticalElevations[i - 1])
	          / (verticalStations[i] - verticalStations[i - 1]);
	      double slope2 = (verticalElevations[i + 1] - verticalElevations[i])
	          / (verticalStations[i + 1] - verticalStations[i]);
	      // Tangent length T = |g2-g1|*R/2. Example: grades 0.02 and -0.01 with radius 10000 give
	      // T = 150.
	      double tangentLength = Math.abs((slope2 - slope1)
	          * verticalCurvature[i] / 2d);
	      // A station before the curve lies on the incoming tangent from point i-1.
	      if (station <= ((verticalStations[i]) - tangentLength)) {
	        verticalOffset = (station - (verticalStations[i - 1]))
	            * slope1 + verticalElevations[i - 1];
	        break;
	      }
	      if (station <= (verticalStations[i]
	          + tangentLength)) {
	        // Parabola from the curve start: E_i - g1*T + g1*x + (g2-g1)*x^2/(4T). Example: T 150
	        // and grades 0.02, -0.01 give E_i - 1.125 at x = 150.
	        verticalOffset =  verticalElevations[i]
	            - slope1
	            * tangentLength
	            + (station - (verticalStations[i]
	                - tangentLength))
	            * slope1
	            + (slope2 - slope1 )
	            * (station - (verticalStations[i]
	                - tangentLength ))
	            * (station - (verticalStations[i]
	                  - tangentLength ))
	            / (2 * tangentLength )
	            / 2;
	        break;
	      }
	    }
	    // These lines take the final two grades, and the result here overrides the loop whenever
	    // the station is past the last curve. A profile of one grade takes that grade for both.
	    double slope1 = verticalCount < 2 ? (verticalElevations[1] - verticalElevations[0]) / (verticalStations[1] - verticalStations[0])
	        : (verticalElevations[verticalCount - 1] - verticalElevations[verticalCount - 2])
	        / (verticalStations[verticalCount - 1] - verticalStations[verticalCount - 2]);
	    double slope2 = (verticalElevations[verticalCount] - verticalElevations[verticalCount - 1])
	        / (verticalStations[verticalCount ] - verticalStations[verticalCount  - 1]);
	    //最后一个变坡点之后按末段坡度；切线长取循环结束时索引处的竖曲线半径
	    if (station >= Math.abs((slope2 - slope1) * verticalCurvature[i] / 2d)
	        + verticalStations[verticalCount  - 1]) {
	      verticalOffset = (station - (verticalStations[verticalCount  - 1]))
	          * slope2 + verticalElevations[verticalCount - 1];
	    }

	    // Within the pavement half width no cross slope is added, so the result is the profile
	    // elevation.
	    boolean isInsideRoadway = Math.abs(side) <= halfWidth;
	    //路面半宽以外按横坡叠加
	    if (!isInsideRoadway) {
	      if (transitionType == 0) {
	        //线性过渡
	        for (int j = 1; j <= transitionCount; j++) {
	          // The slope is interpolated within the transition interval containing the station;
	          // outside every interval nothing is added.
	          if ((station >= transitionStations[j - 1])
	              && (station < transitionStations[j])) {
	            if (side < 0) {   //左侧
	              double slopeChange = (leftTransitionValues[j] - leftTransitionValues[j - 1])
	                  / (transitionStations[j] - transitionStations[j - 1])
	                  * (station - transitionStations[j - 1]);
	              double slope = leftTransitionValues[j - 1] + slopeChange;
	              // The flag check lets the outer strip keep the main slope while it is below the
	              // cap; otherwise the cap slope is used.
	              double outerSlope = !(transitionFlags[j - 1] > -1) && slope < maxGradient ? slope : maxGradient;
	              // Past the start of the outer strip the main slope covers the inner part and the
	              // outer slope the rest. Example: half width 3.75, base 12, outer 2, offset 11,
	              // slope -0.02, outer slope 0.04 give -0.125 + 0.04 = -0.085.
	              if (left > baseWidth - extraLeft) {
	                verticalOffset = verticalOffset + slope * (baseWidth - halfWidth - extraLeft)
	                    + outerSlope * (left - (baseWidth - extraLeft));
	              } else {
	                verticalOffset += (left - halfWidth) * slope;
	              }
	            } else {   //右侧
	              double slopeChange = (rightTransitionValues[j] - rightTransitionValues[j - 1])
	                  / (transitionStations[j] - transitionStations[j - 1])
	                  * (station - transitionStations[j - 1]);
	              double slope = rightTransitionValues[j - 1] + slopeChange;
	              double outerSlope = !(transitionFlags[j - 1] < 1) && slope < maxGradient ? slope : maxGradient;
	              if (right > rightBaseWidth - extraRight) {
	                verticalOffset = verticalOffset + slope * (rightBaseWidth - halfWidth - extraRight)
	                    + outerSlope * (right - (rightBaseWidth - extraRight));
	              } else {
	                verticalOffset += (right - halfWidth) * slope;
	              }
	            }
	          }
	        }
	      } else if (transitionType == 1) {
	        //三次曲线过渡
	        for (int j = 1; j <= transitionCount; j++) {
	          if ((station >= transitionStations[j - 1])
	              && (station < transitionStations[j])) {
	            if (side < 0) {   //左侧
	              // Cubic blend t^2*(3-2t) with t the fraction through the interval: t 0.5 gives
	              // half the change, t 0.25 gives 0.15625.
	              double slopeChange = (leftTransitionValues[j] - leftTransitionValues[j - 1])
	                  * Math.pow(station - transitionStations[j - 1], 2d)
	                  / Math.pow(transitionStations[j] - transitionStations[j - 1], 3d)
	                  * (3 * (transitionStations[j] - transitionStations[j - 1])
	                      - 2 * (station - transitionStations[j - 1]));
	              double slope = leftTransitionValues[j - 1] + slopeChange;
	              double outerSlope = !(transitionFlags[j - 1] > -1) && slope < maxGradient ? slope : maxGradient;
	              if (left > baseWidth - extraLeft) {
	                verticalOffset = verticalOffset + slope * (baseWidth - halfWidth - extraLeft)
	                    + outerSlope * (left - (baseWidth - extraLeft));
	              } else {
	                verticalOffset += (left - halfWidth) * slope;
	              }
	            } else {   //右侧
	              double slopeChange = (rightTransitionValues[j] - rightTransitionValues[j - 1])
	                  * Math.pow(station - transitionStations[j - 1], 2d)
	                  / Math.pow(transitionStations[j] - transitionStations[j - 1], 3d)
	                  * (3 * (transitionStations[j] - transitionStations[j - 1])
	                      - 2 * (station - transitionStations[j - 1]));
	              double slope = rightTransitionValues[j - 1] + slopeChange;
	              double outerSlope = !(transitionFlags[j - 1] < 1) && slope < maxGradient ? slope : maxGradient;
	              if (right > rightBaseWidth - extraRight) {
	                verticalOffset = verticalOffset + slope * (rightBaseWidth - halfWidth - extraRight)
	                    + outerSlope * (right - (rightBaseWidth - extraRight));
	              } else {
	                verticalOffset += (right - halfWidth) * slope;
	              }
	            }
	          }
	        }
	      }
	    }

	    // With transitionType other than 0 or 1, no cross slope is added.
	    return verticalOffset;
	  }

   /**
    * 里程station处左侧或右侧宽度，四舍五入到毫米
    */
   private double roundedOffsetAt(double station, boolean isLeftSide) {
	    double baseWidth = 0;
	    for (int i = 1; i <= segmentCount; i++) {
	      if ((station >= stationBreaks[i  - 1])
	          && (station < stationBreaks[i])) {
	        // Linear interpolation within the containing width segment, rounded half-up to
	        // millimetres. Example: widths 10 to 12 over 0..100 give 10.5 at station 25.
	        if (isLeftSide)
	          baseWidth = Math.floor(((leftBaseEnd[i - 1] - leftBaseStart[i - 1])
	              / (stationBreaks[i]  - stationBreaks[i - 1])
	              * (station - stationBreaks[i - 1]) + leftBaseStart[i - 1]
	              + 0.0005) * 1000) / 1000;
	        else
	          baseWidth = Math.floor(((rightBaseEnd[i - 1] - rightBaseStart[i - 1])
	              / (stationBreaks[i ] - stationBreaks[i - 1])
	              * (station - stationBreaks[i  - 1]) + rightBaseStart[i - 1]
	              + 0.0005) * 1000) / 1000;
	      }
	    }
	    // 0 when the station lies in no width segment.
	    return baseWidth;
	  }
  
}
