/*
 * Handles the calculate button of the jgwfy screen. It checks five required inputs, then converts
 * the entered mileage into a true distance using the chain-break arrays held on the activity. It
 * calls jgwfy.calculateCoordinates, which sets the centre point and tangent azimuth that every
 * later formula reads. From those shared fields it builds left-front, right-front, left-back and
 * right-back points with one of two constructions chosen by xjRadio, rounds each to three
 * decimals, and measures bearing and distance from stationX/stationY. The four lines and the
 * tangent azimuth go to resultView; nothing is computed if a required field was empty.
 */
package com.android.Survey;

import android.app.AlertDialog;
import android.view.View;

/**
 * Reads the mileage, front/back offsets, left/right widths and skew angle from jgwfy, computes
 * four corner points and their bearing and distance from the station, then writes the result to
 * resultView.
 */
final class CalculateClickListener implements View.OnClickListener {
    /**
     * Screen that supplies every input field, the chain-break arrays, the station and centre
     * coordinates and resultView; the listener reads and writes these fields directly rather than
     * receiving them as arguments.
     */
    final jgwfy activity;

    CalculateClickListener(jgwfy activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Stays 0 when the mileage field is empty, but is then never used because the flag below
        // blocks the computation.
        double dou=0;
        // Set to 1 when any required field is empty. Each empty field shows its own alert, so
        // several dialogs can open at once, and the whole calculation is skipped.
        int falg = 0;
        // Only the exact empty string is rejected here; any other text, including spaces, goes
        // straight to parseEditDouble.
        if (this.activity.mileageEdit.getText().toString().equals("")) {
            new AlertDialog.Builder(this.activity).setTitle("注意").setMessage("里程不能为空！").show();
            falg = 1;
        } else {
            dou = SurveyActivity.parseEditDouble(this.activity.mileageEdit);
        }

        double kFormer;
        if (this.activity.kFrontEdit.getText().toString().equals("")) {
            new AlertDialog.Builder(this.activity).setTitle("注意").setMessage("K前不能为空！").show();

            // Assigned only so the variable is definitely assigned for the compiler; the value is
            // never reached because the flag is now 1.
            kFormer = 0;
            falg = 1;
        } else {
            kFormer=SurveyActivity.parseEditDouble(this.activity.kFrontEdit);
        }

        double kLatter;
        if (this.activity.kBackEdit.getText().toString().equals("")) {
            new AlertDialog.Builder(this.activity).setTitle("注意").setMessage("K后不能为空！").show();

            kLatter = 0;
            falg = 1;
        } else {
            kLatter = SurveyActivity.parseEditDouble(this.activity.kBackEdit);
        }

        double zLeft;
        if (this.activity.zLeftEdit.getText().toString().equals("")) {
            new AlertDialog.Builder(this.activity).setTitle("注意").setMessage("Z左不能为空！").show();

            zLeft = 0;
            falg = 1;
        } else {
            zLeft = SurveyActivity.parseEditDouble(this.activity.zLeftEdit);
        }

        double zRight;
        if (this.activity.zRightEdit.getText().toString().equals("")) {
            new AlertDialog.Builder(this.activity).setTitle("注意").setMessage("Z右不能为空！").show();

            zRight = 0;
            falg = 1;
        } else {
            zRight = SurveyActivity.parseEditDouble(this.activity.zRightEdit);
        }
        double angles;
        // Unlike the five fields above, the angle field has no empty check, and it is read whether
        // or not xjjdCheck has enabled it.
        angles = SurveyActivity.parseEditDouble(this.activity.angleEdit);
        // A zero angle becomes 90. A negative angle becomes 180 plus its toDecimalDegrees value,
        // then goes through roundDegrees, and every later formula receives that converted value.
        if (angles==0) angles=90;
        else if(angles<0){
            angles=(180+SurveyActivity.toDecimalDegrees(angles));
            angles = SurveyActivity.roundDegrees(angles);
        }


        if(falg==0){
        	//扣除桩号区间
        	double tmp=Math.abs(dou);
        	// With no chain breaks the mileage is used as entered but with its sign removed,
        	// because tmp starts as the absolute value.
        	if (this.activity.app.hasChainBreaks()){
        		// The bound is inclusive, so lastBreakIndex is the index of the last valid entry,
        		// not a count.
        		for(int i=0;i<=this.activity.lastBreakIndex;i++){
        			// A mileage strictly between a break's start and end raises an alert but stops
        			// neither the loop nor the calculation. Otherwise a positive-length break is
        			// subtracted once the mileage passes its end, and a negative-length one once
        			// it passes its start. Example: break 1000 to 1050, length 50, mileage 1200
        			// gives 1150; break 500 to 480, length -20, mileage 800 gives 820.
        			if(dou>this.activity.breakStart[i]&&dou<this.activity.breakEnd[i]){
                		new AlertDialog.Builder(this.activity).setTitle("注意").setMessage("桩号不存在，请检查断链数据！").show();
                	}
                	else if((dou>this.activity.breakEnd[i]&&this.activity.breakLength[i]>0)||(dou>this.activity.breakStart[i]&&this.activity.breakLength[i]<0)){
                		tmp-=this.activity.breakLength[i];
                	}
        			
        		}
        		// For a negative mileage a second pass compares the magnitude with each break end.
        		// It subtracts that break's length, whatever its sign, once the magnitude reaches
        		// the end, inclusive.
        		if(dou<0){
        			for(int i=0;i<=this.activity.lastBreakIndex;i++){
            			if(Math.abs(dou)>=this.activity.breakEnd[i]){
                    		tmp-=this.activity.breakLength[i];
                    	}
            			
            		}
        		}
        	}
        	// From here dou holds the corrected distance, and that value is what
        	// calculateCoordinates receives.
        	dou=tmp;//实际距离
        	
        	// calculateCoordinates must run before the points are built because it sets centerX,
        	// centerY and tangentAzimuth from the corrected distance.
        	jgwfy.calculateCoordinates(this.activity, dou);
        	// computeBearing is called through this instance, while hypotenuse, toDecimalDegrees
        	// and roundDegrees are called statically.
        	SurveyActivity si=this.activity.app;
        	
        	String zuo="";//左前点
    		String you="";//右前点
    		String zuohou="";//左后点
    		String youhou="";//右后点
    		double t1=0;//左前点的距离
    		double t2=0;//右前点的距离
    		double t3=0;//左后点的距离
    		double t4=0;//右后点的距离
    		double g1=0;//左前点的方位角
    		double g2=0;//右前点的方位角
    		double g3=0;//左后点的方位角
    		double g4=0;//右后点的方位角
    		double x1=0;//左前点的x
    		double x2=0;//右前点的x
    		double x3=0;//左后点的x
    		double x4=0;//右后点的x
    		double y1=0;//左前点的y
    		double y2=0;//右前点的y
    		double y3=0;//左后点的y
    		double y4=0;//右后点的y
        	
        	// Two constructions. When xjRadio is checked, the front and back offsets lie along the
        	// tangent and are stretched by 1/cos(90 - angle). Otherwise they lie along a direction
        	// turned (90 - angle) from the tangent and are not stretched. In both, the left and
        	// right widths are then laid off along directions derived from the angle.
        	if(this.activity.xjRadio.isChecked()){
        		
        		//左前点
        		double m=Math.cos((this.activity.tangentAzimuth) * Math.PI / 180.0)*(kFormer/Math.cos((90-SurveyActivity.toDecimalDegrees(angles))* Math.PI / 180.0));
        		// m is the x-part of the stretched front offset, and it is kept because the
        		// right-front point reuses it. With a decimal angle of 60, cos 30 is about 0.866,
        		// so a kFormer of 10 becomes about 11.547 along the tangent; at 90 the divisor is
        		// 1 and kFormer is used unchanged.
        		x1=this.activity.centerX+m;
        		// y repeats the same stretched length with sin in place of cos. Throughout, x
        		// follows the cosine and y the sine of each azimuth.
        		y1=this.activity.centerY+(Math.sin((this.activity.tangentAzimuth) * Math.PI / 180.0))*(kFormer/Math.cos((90-SurveyActivity.toDecimalDegrees(angles)) * Math.PI / 180.0));
        		// The left width goes at tangentAzimuth + angle for a negative angle, otherwise at
        		// tangentAzimuth - (180 - angle). With an angle of 90 that direction is
        		// tangentAzimuth - 90.
        		if(angles<0){
        			x1=x1+Math.cos((this.activity.tangentAzimuth+SurveyActivity.toDecimalDegrees(angles))* Math.PI / 180.0)*zLeft;
        			y1=y1+Math.sin((this.activity.tangentAzimuth+SurveyActivity.toDecimalDegrees(angles))* Math.PI / 180.0)*zLeft;
        		}
        		else{
        			x1=x1+Math.cos((this.activity.tangentAzimuth-(180-SurveyActivity.toDecimalDegrees(angles)))* Math.PI / 180.0)*zLeft;
        			y1=y1+Math.sin((this.activity.tangentAzimuth-(180-SurveyActivity.toDecimalDegrees(angles)))* Math.PI / 180.0)*zLeft;
        		}
        		
    			// Rounds half up to three decimals: 12.3456 + 0.0005 = 12.3461, times 1000 floors
    			// to 12346, giving 12.346. Coordinates are rounded before bearing and distance are
    			// computed, so those figures match the displayed X and Y.
    			x1=Math.floor((x1+0.0005)*1000)/1000;
    		    y1=Math.floor((y1+0.0005)*1000)/1000;
    		    //相对测站计算方位角和距离
            	g1=Math.floor((si.computeBearing((x1-this.activity.stationX), (y1-this.activity.stationY))+0.0005)*1000)/1000;
    		    // Distance from the station to the rounded point, itself rounded the same way as
    		    // the coordinates.
    		    t1=Math.floor((SurveyActivity.hypotenuse((x1-this.activity.stationX), (y1-this.activity.stationY))+0.0005)*1000)/1000;
    		    
    		    zuo="左前点  方位角："+jgwfy.getSymbol(g1)+"  距离："+t1+"  X坐标："+x1+"  Y坐标："+y1;
        		
        		//右前点
        		if(angles>0){
        			// The right width goes at tangentAzimuth + angle for a positive angle,
        			// otherwise at tangentAzimuth + 180 + angle. y recomputes the stretched front
        			// offset inline instead of reading a saved value.
        			x2=this.activity.centerX+m+Math.cos((this.activity.tangentAzimuth+SurveyActivity.toDecimalDegrees(angles)) * Math.PI / 180.0)*zRight;
        			y2=this.activity.centerY+(Math.sin((this.activity.tangentAzimuth) * Math.PI / 180.0))*(kFormer/Math.cos((90-SurveyActivity.toDecimalDegrees(angles)) * Math.PI / 180.0))+Math.sin((this.activity.tangentAzimuth+SurveyActivity.toDecimalDegrees(angles)) * Math.PI / 180.0)*zRight;
        		}	
        		else{
        			x2=this.activity.centerX+m+Math.cos((this.activity.tangentAzimuth+(180+SurveyActivity.toDecimalDegrees(angles))) * Math.PI / 180.0)*zRight;
        			y2=this.activity.centerY+(Math.sin((this.activity.tangentAzimuth) * Math.PI / 180.0))*(kFormer/Math.cos((90-SurveyActivity.toDecimalDegrees(angles)) * Math.PI / 180.0))+Math.sin((this.activity.tangentAzimuth+(180+SurveyActivity.toDecimalDegrees(angles))) * Math.PI / 180.0)*zRight;
        		}
        		// The right-front point is rounded and measured against the station exactly like
        		// the left-front one.
        		x2=Math.floor((x2+0.0005)*1000)/1000;
        		y2=Math.floor((y2+0.0005)*1000)/1000;
        		g2=Math.floor((si.computeBearing(x2-this.activity.stationX, y2-this.activity.stationY)+0.0005)*1000)/1000;
        		t2=Math.floor((SurveyActivity.hypotenuse(x2-this.activity.stationX, y2-this.activity.stationY)+0.0005)*1000)/1000;
        		you="右前点  方位角："+jgwfy.getSymbol(g2)+"  距离："+t2+"  X坐标："+x2+"  Y坐标："+y2;
        		
        		//左后点
        		m=Math.cos((this.activity.tangentAzimuth+180) * Math.PI / 180.0)*(kLatter/Math.cos((90-SurveyActivity.toDecimalDegrees(angles))* Math.PI / 180.0));
        		// m was just reassigned to the back offset, taken at tangentAzimuth + 180 with
        		// kLatter. The right-back point below depends on this value, so the back points
        		// must be built only after the front ones have finished with the old m.
        		x3=this.activity.centerX+m;
        		y3=this.activity.centerY+(Math.sin((this.activity.tangentAzimuth+180) * Math.PI / 180.0))*(kLatter/Math.cos((90-SurveyActivity.toDecimalDegrees(angles)) * Math.PI / 180.0));
        		// The back-left width uses the same two directions as the front-left point, only
        		// starting from the back offset.
        		if(angles<0){
        			x3=x3+Math.cos((this.activity.tangentAzimuth+SurveyActivity.toDecimalDegrees(angles))* Math.PI / 180.0)*zLeft;
        			y3=y3+Math.sin((this.activity.tangentAzimuth+SurveyActivity.toDecimalDegrees(angles))* Math.PI / 180.0)*zLeft;
        		}
        		else{
        			x3=x3+Math.cos((this.activity.tangentAzimuth-(180-SurveyActivity.toDecimalDegrees(angles)))* Math.PI / 180.0)*zLeft;
        			y3=y3+Math.sin((this.activity.tangentAzimuth-(180-SurveyActivity.toDecimalDegrees(angles)))* Math.PI / 180.0)*zLeft;
        		}
        		
    			x3=Math.floor((x3+0.0005)*1000)/1000;
    			y3=Math.floor((y3+0.0005)*1000)/1000;
    			//相对测站计算方位角和距离
            	g3=Math.floor((si.computeBearing((x3-this.activity.stationX), (y3-this.activity.stationY))+0.0005)*1000)/1000;
    			t3=Math.floor((SurveyActivity.hypotenuse((x3-this.activity.stationX), (y3-this.activity.stationY))+0.0005)*1000)/1000;
    			
    		    zuohou="左后点  方位角："+jgwfy.getSymbol(g3)+"  距离："+t3+"  X坐标："+x3+"  Y坐标："+y3;
        		
        		//右后点
        		if(angles>0){
        			// The right width uses the same directions as for the right-front point, added
        			// to the back offset m.
        			x4=this.activity.centerX+m+Math.cos((this.activity.tangentAzimuth+SurveyActivity.toDecimalDegrees(angles)) * Math.PI / 180.0)*zRight;
        			y4=this.activity.centerY+(Math.sin((this.activity.tangentAzimuth+180) * Math.PI / 180.0))*(kLatter/Math.cos((90-SurveyActivity.toDecimalDegrees(angles)) * Math.PI / 180.0))+Math.sin((this.activity.tangentAzimuth+SurveyActivity.toDecimalDegrees(angles)) * Math.PI / 180.0)*zRight;
        		}	
        		else{
        			x4=this.activity.centerX+m+Math.cos((this.activity.tangentAzimuth+(180+SurveyActivity.toDecimalDegrees(angles))) * Math.PI / 180.0)*zRight;
        			y4=this.activity.centerY+(Math.sin((this.activity.tangentAzimuth+180) * Math.PI / 180.0))*(kLatter/Math.cos((90-SurveyActivity.toDecimalDegrees(angles)) * Math.PI / 180.0))+Math.sin((this.activity.tangentAzimuth+(180+SurveyActivity.toDecimalDegrees(angles))) * Math.PI / 180.0)*zRight;
        		}
        		// Same three-decimal half-up rounding as the other corners, applied before the
        		// station bearing and distance.
        		x4=Math.floor((x4+0.0005)*1000)/1000;
        		y4=Math.floor((y4+0.0005)*1000)/1000;
        		g4=Math.floor((si.computeBearing(x4-this.activity.stationX, y4-this.activity.stationY)+0.0005)*1000)/1000;
    			t4=Math.floor((SurveyActivity.hypotenuse(x4-this.activity.stationX, y4-this.activity.stationY)+0.0005)*1000)/1000;
        		youhou="右后点  方位角："+jgwfy.getSymbol(g4)+"  距离："+t4+"  X坐标："+x4+"  Y坐标："+y4;
        		
        	}
        	else{
        		//左前点
        		double m=Math.cos((this.activity.tangentAzimuth-(90-SurveyActivity.toDecimalDegrees(angles)))* Math.PI / 180.0)*kFormer;
        		// Here m, x1 and y1 hold only the offset from the centre; centerX and centerY are
        		// added after the left width. The direction is tangentAzimuth - (90 - angle), so
        		// at 90 the offset runs along the tangent and at 60 it is turned 30 degrees, with
        		// kFormer as the full length.
        		x1=m;
        		y1=(Math.sin((this.activity.tangentAzimuth-(90-SurveyActivity.toDecimalDegrees(angles)))* Math.PI / 180.0))*kFormer;
        		if(angles<0){
        			x1=this.activity.centerX+(x1+Math.cos((this.activity.tangentAzimuth+SurveyActivity.toDecimalDegrees(angles))* Math.PI / 180.0)*zLeft);
        			y1=y1+Math.sin((this.activity.tangentAzimuth+SurveyActivity.toDecimalDegrees(angles))* Math.PI / 180.0)*zLeft+this.activity.centerY;
        		}
        		else{
        			x1=this.activity.centerX+(x1+Math.cos((this.activity.tangentAzimuth-(180-SurveyActivity.toDecimalDegrees(angles)))* Math.PI / 180.0)*zLeft);
        			y1=y1+Math.sin((this.activity.tangentAzimuth-(180-SurveyActivity.toDecimalDegrees(angles)))* Math.PI / 180.0)*zLeft+this.activity.centerY;
        		}
        		
    			x1=Math.floor((x1+0.0005)*1000)/1000;
    		    y1=Math.floor((y1+0.0005)*1000)/1000;
    		    //相对测站计算方位角和距离
    			g1=Math.floor((si.computeBearing((x1-this.activity.stationX), (y1-this.activity.stationY))+0.0005)*1000)/1000;
    			t1=Math.floor((SurveyActivity.hypotenuse((x1-this.activity.stationX), (y1-this.activity.stationY))+0.0005)*1000)/1000;
    			zuo="左前点  方位角："+jgwfy.getSymbol(g1)+"  距离："+t1+"  X坐标："+x1+"  Y坐标："+y1;
        		
        		//右前点
        		if(angles>0){
        			// The right-front point adds the reused m and the right width before adding
        			// the centre, and its y repeats the rotated front offset inline.
        			x2=this.activity.centerX+(m+Math.cos((this.activity.tangentAzimuth+SurveyActivity.toDecimalDegrees(angles)) * Math.PI / 180.0)*zRight);
        			y2=(Math.sin((this.activity.tangentAzimuth-(90-SurveyActivity.toDecimalDegrees(angles)))* Math.PI / 180.0))*kFormer+Math.sin((this.activity.tangentAzimuth+SurveyActivity.toDecimalDegrees(angles)) * Math.PI / 180.0)*zRight+this.activity.centerY;
        		}	
        		else{
        			x2=this.activity.centerX+(m+Math.cos((this.activity.tangentAzimuth+(180+SurveyActivity.toDecimalDegrees(angles))) * Math.PI / 180.0)*zRight);
        			y2=(Math.sin((this.activity.tangentAzimuth-(90-SurveyActivity.toDecimalDegrees(angles)))* Math.PI / 180.0))*kFormer+Math.sin((this.activity.tangentAzimuth+(180+SurveyActivity.toDecimalDegrees(angles))) * Math.PI / 180.0)*zRight+this.activity.centerY;
        		}
        		x2=Math.floor((x2+0.0005)*1000)/1000;
        		y2=Math.floor((y2+0.0005)*1000)/1000;
        		g2=Math.floor((si.computeBearing(x2-this.activity.stationX, y2-this.activity.stationY)+0.0005)*1000)/1000;
    			t2=Math.floor((SurveyActivity.hypotenuse(x2-this.activity.stationX, y2-this.activity.stationY)+0.0005)*1000)/1000;
        		you="右前点  方位角："+jgwfy.getSymbol(g2)+"  距离："+t2+"  X坐标："+x2+"  Y坐标："+y2;
        		
        		//左后点
        		m=Math.cos(((this.activity.tangentAzimuth+180)-(90-SurveyActivity.toDecimalDegrees(angles)))* Math.PI / 180.0)*kLatter;
        		// The back offset uses the same rotated direction turned a further 180 degrees,
        		// with kLatter as its length. m is replaced here so the right-back point reuses
        		// the back value.
        		x3=m;
        		y3=(Math.sin(((this.activity.tangentAzimuth+180)-(90-SurveyActivity.toDecimalDegrees(angles)))* Math.PI / 180.0))*kLatter;
        		if(angles<0){
        			x3=this.activity.centerX+(x3+Math.cos((this.activity.tangentAzimuth+SurveyActivity.toDecimalDegrees(angles))* Math.PI / 180.0)*zLeft);
        			y3=y3+Math.sin((this.activity.tangentAzimuth+SurveyActivity.toDecimalDegrees(angles))* Math.PI / 180.0)*zLeft+this.activity.centerY;
        		}
        		else{
        			x3=this.activity.centerX+(x3+Math.cos((this.activity.tangentAzimuth-(180-SurveyActivity.toDecimalDegrees(angles)))* Math.PI / 180.0)*zLeft);
        			y3=y3+Math.sin((this.activity.tangentAzimuth-(180-SurveyActivity.toDecimalDegrees(angles)))* Math.PI / 180.0)*zLeft+this.activity.centerY;
        		}
        		
    			x3=Math.floor((x3+0.0005)*1000)/1000;
    			y3=Math.floor((y3+0.0005)*1000)/1000;
    			//相对测站计算方位角和距离
    		    g3=Math.floor((si.computeBearing((x3-this.activity.stationX), (y3-this.activity.stationY))+0.0005)*1000)/1000;
    		    t3=Math.floor((SurveyActivity.hypotenuse((x3-this.activity.stationX), (y3-this.activity.stationY))+0.0005)*1000)/1000;
    			zuohou="左后点  方位角："+jgwfy.getSymbol(g3)+"  距离："+t3+"  X坐标："+x3+"  Y坐标："+y3;
        		
        		//右后点
        		if(angles>0){
        			// The right-back point reuses the back m and the same right-width directions
        			// as the right-front point.
        			x4=this.activity.centerX+(m+Math.cos((this.activity.tangentAzimuth+SurveyActivity.toDecimalDegrees(angles)) * Math.PI / 180.0)*zRight);
        			y4=(Math.sin(((this.activity.tangentAzimuth+180)-(90-SurveyActivity.toDecimalDegrees(angles)))* Math.PI / 180.0))*kLatter+Math.sin((this.activity.tangentAzimuth+SurveyActivity.toDecimalDegrees(angles)) * Math.PI / 180.0)*zRight+this.activity.centerY;
        		}	
        		else{
        			x4=this.activity.centerX+(m+Math.cos((this.activity.tangentAzimuth+(180+SurveyActivity.toDecimalDegrees(angles))) * Math.PI / 180.0)*zRight);
        			y4=(Math.sin(((this.activity.tangentAzimuth+180)-(90-SurveyActivity.toDecimalDegrees(angles)))* Math.PI / 180.0))*kLatter+Math.sin((this.activity.tangentAzimuth+(180+SurveyActivity.toDecimalDegrees(angles))) * Math.PI / 180.0)*zRight+this.activity.centerY;
        		}
        		x4=Math.floor((x4+0.0005)*1000)/1000;
        		y4=Math.floor((y4+0.0005)*1000)/1000;
        		g4=Math.floor((si.computeBearing((x4-this.activity.stationX), (y4-this.activity.stationY))+0.0005)*1000)/1000;
        		t4=Math.floor((SurveyActivity.hypotenuse((x4-this.activity.stationX), (y4-this.activity.stationY))+0.0005)*1000)/1000;
        		youhou="右后点  方位角："+jgwfy.getSymbol(g4)+"  距离："+t4+"  X坐标："+x4+"  Y坐标："+y4;
        		
        	}
        	
            // The four point lines are followed by the tangent azimuth set by
            // calculateCoordinates, passed through roundDegrees and getSymbol rather than the
            // three-decimal rounding used for bearings.
            this.activity.resultView.setText(zuo + "\n" + you + "\n" + zuohou + "\n" + youhou + "\n 切线方位角："
                    + jgwfy.getSymbol(SurveyActivity.roundDegrees(this.activity.tangentAzimuth)));
        }
    }
}
