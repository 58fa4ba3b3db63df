/*
 * Computes the coordinates of a new point from a known point, an azimuth and a distance entered on
 * the zbzs screen. The result is shown rounded to three decimals.
 */
package com.android.Survey;

import android.app.AlertDialog;
import android.view.View;

final class CoordCalcClickListener implements View.OnClickListener {
	final zbzs activity;

	CoordCalcClickListener(zbzs activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		boolean err = false;
		double guideX = 0;
		double guideY = 0;
		double aziAngle = 0;
		double distance = 0;
		double circle = 360;
		double cir = circle;
		double res;
		double angle;
		double resultX;
		double resultY;
		String sresultX;
		String sresultY;

		// Each empty field raises its own dialog and sets err, so every missing field is reported
		// and no result is computed.
		if (activity.yzdxInput.getText().toString().length() == 0){
			new AlertDialog.Builder(activity).setTitle("")
			.setMessage("已经点X坐标不能为空！").show();
			err = true;
		}else{
			guideX = activity.surveyApp.parseEditDouble(activity.yzdxInput);
		}

		if (activity.yzdyInput.getText().toString().length() == 0){
			new AlertDialog.Builder(activity).setTitle("")
			.setMessage("已经点Y坐标不能为空！").show();
			err = true;
		}else{
			guideY = activity.surveyApp.parseEditDouble(activity.yzdyInput);
		}

		if (activity.fwjInput.getText().toString().length() == 0){
			new AlertDialog.Builder(activity).setTitle("")
			.setMessage("方位角不能为空！").show();
			err = true;
		}else{
			aziAngle = activity.surveyApp.parseEditDouble(activity.fwjInput);
		}

		if (activity.jlInput.getText().toString().length() == 0){
			new AlertDialog.Builder(activity).setTitle("")
			.setMessage("距离不能为空！").show();
			err = true;
		}else{
			distance = activity.surveyApp.parseEditDouble(activity.jlInput);
		}

		if (!err){
			// The azimuth is converted by toDecimalDegrees, then to radians as degrees*π/180. X
			// uses the cosine and Y the sine, so azimuth 0 moves along X. Example: known point
			// (100, 200), azimuth 90 after conversion and distance 10 give (100.0, 210.0).
			aziAngle=activity.surveyApp.toDecimalDegrees(aziAngle);

			res=Math.PI;
			angle=aziAngle*res/(cir/2);
			resultX=guideX+distance*Math.cos(angle);
			resultY=guideY+distance*Math.sin(angle);

			// Adding 0.0005 and then flooring at the third decimal rounds half-up. For example,
			// 1.23456 becomes 1.235 and -1.2344 becomes -1.234.
			resultX=Math.floor((resultX+0.0005)*1000)/1000;
			resultY=Math.floor((resultY+0.0005)*1000)/1000;
			sresultX = Double.toString(resultX);
			sresultY = Double.toString(resultY);

			activity.jgxLabel.setText(sresultX);
			activity.jgyLabel.setText(sresultY);
		}
	}
}
