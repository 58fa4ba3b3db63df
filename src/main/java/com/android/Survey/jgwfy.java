/*
 * Computes coordinates along an alignment of segments whose curvature changes linearly with
 * mileage. onCreate copies the segment tables from the application: start mileages, base
 * coordinates, bearings, and start and end radius values. It also wires the button and checkbox to
 * listeners that receive this activity. calculateCoordinates integrates the direction over the
 * segment containing a mileage with Simpson's rule and writes tangentAzimuth, centerX and centerY back.
 */
package com.android.Survey;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

public class jgwfy extends Activity {

	SurveyActivity app;
	EditText mileageEdit;
	EditText angleEdit;
	EditText kFrontEdit;
	EditText kBackEdit;
	EditText zLeftEdit;
	EditText zRightEdit;
	TextView resultView;
	RadioButton xjRadio;
	CheckBox xjjdCheck;
	
	int segmentCount;
	double stationX = 0;
	double stationY;
	double centerX;
	double centerY;
	int lastBreakIndex;
	double tangentAzimuth;
	double stations[] = new double[1000];
	double baseX[] = new double[1000];
	double baseY[] = new double[1000];
	double bearings[] = new double[1000];
	double startCurvature[] = new double[1000];
	double endCurvature[] = new double[1000];
	double breakStart[] = new double[20];
	double breakEnd[] = new double[20];
	double breakLength[] = new double[20];
	
	private Button calcButton;

	// 将“度.分秒”格式的角度转换为“X度X分X秒”文字
	static String getSymbol(double angle) {
		String text = "";
		// A tiny offset guards against floating error just below a digit boundary, and negative
		// angles are wrapped by adding 360.
		double value = 1e-10 + (angle < 0.0 ? angle + 360.0 : angle);
		double degrees = Math.floor(value);
		double minutes = Math.floor((value - degrees) * 100.0);
		// Seconds come from the second pair of decimals. For example, 12.3456 gives degrees 12,
		// minutes 34 and seconds 56.
		double seconds = Math.floor(value * 10000.0 - 10000.0 * degrees - 100.0 * minutes);
		// A value of 60 carries into the next unit. For example, 10.5960 gives 59 minutes and 60
		// seconds, which becomes 11度00分00秒.
		if (seconds == 60.0) {
			minutes += 1.0;
			seconds = 0.0;
		}
		if (minutes == 60.0) {
			degrees += 1.0;
			minutes = 0.0;
		}
		if (degrees >= 360.0) {
			degrees -= 360.0;
		}
		// Values under 10 get a leading zero. Later checks overwrite the earlier text, so both
		// fields can be padded: 5.0304 gives 5度03分04秒.
		if (!(seconds < 10.0) && !(minutes < 10.0)) {
			text = (long) degrees + "度" + (long) minutes + "分" + (long) seconds + "秒";
		} else {
			if (seconds < 10.0) {
				text = (long) degrees + "度" + (long) minutes + "分0" + (long) seconds + "秒";
			}
			if (minutes < 10.0) {
				text = (long) degrees + "度0" + (long) minutes + "分" + (long) seconds + "秒";
			}
			if (seconds < 10.0 && minutes < 10.0) {
				text = (long) degrees + "度0" + (long) minutes + "分0" + (long) seconds + "秒";
			}
		}
		return text;
	}

	// 按里程用辛普森积分计算曲线上点的方位角和坐标,结果存入tangentAzimuth、centerX、centerY
	static void calculateCoordinates(jgwfy activity, double mileage) {
		int steps = activity.app.getStepCount();
		// Segment i covers stations[i-1] up to but not including stations[i]. A mileage outside
		// every segment leaves tangentAzimuth, centerX and centerY unchanged.
		for (int i = 1; i <= activity.segmentCount; i++) {
			if (mileage >= activity.stations[i - 1] && mileage < activity.stations[i]) {
				double startK;
				// A nonzero value is a radius and becomes curvature 1/R; zero stays zero, which is
				// a straight run.
				if (activity.startCurvature[i - 1] != 0.0) {
					startK = 1.0 / activity.startCurvature[i - 1];
				} else {
					startK = activity.startCurvature[i - 1];
				}
				double endK = activity.endCurvature[i - 1] != 0.0 ? 1.0 / activity.endCurvature[i - 1]
						: activity.endCurvature[i - 1];
				double step = steps;
				double distance = mileage - activity.stations[i - 1];
				double deltaK = (endK - startK) / (activity.stations[i] - activity.stations[i - 1]) * distance;
				// The direction at distance s is the start bearing plus (2·k0 + deltaK)·s/2
				// radians, turned into degrees by 90/π. This is the integral of the linearly
				// changing curvature.
				activity.tangentAzimuth = SurveyActivity.toDecimalDegrees(activity.bearings[i - 1])
						+ (2.0 * startK + deltaK) * distance * 90.0 / Math.PI;
				activity.centerX = 0.0;
				activity.centerY = 0.0;
				double sumCos = 0.0;
				double sumSin = 0.0;
				// 奇数分点
				for (; step > 0.0; step -= 1.0) {
					activity.centerX += Math.cos((SurveyActivity.toDecimalDegrees(activity.bearings[i - 1])
							+ ((2.0 * step - 1.0) * deltaK / (steps * 2) + 2.0 * startK) * (distance / 2.0)
							* (2.0 * step - 1.0) / (steps * 2) * 180.0 / Math.PI) * Math.PI / 180.0);
					activity.centerY += Math.sin((SurveyActivity.toDecimalDegrees(activity.bearings[i - 1])
							+ ((2.0 * step - 1.0) * deltaK / (steps * 2) + 2.0 * startK) * (distance / 2.0)
							* (2.0 * step - 1.0) / (steps * 2) * 180.0 / Math.PI) * Math.PI / 180.0);
				}
				// 偶数分点
				for (double point = steps - 1; point > 0.0; point -= 1.0) {
					sumCos += Math.cos((SurveyActivity.toDecimalDegrees(activity.bearings[i - 1])
							+ (deltaK * point / steps + 2.0 * startK) * (distance / 2.0) * (point / steps) * 180.0
							/ Math.PI) * Math.PI / 180.0);
					sumSin += Math.sin((SurveyActivity.toDecimalDegrees(activity.bearings[i - 1])
							+ (deltaK * point / steps + 2.0 * startK) * (distance / 2.0) * (point / steps) * 180.0
							/ Math.PI) * Math.PI / 180.0);
				}
				double originX = activity.baseX[i - 1];
				// The endpoints, at the start bearing and the final tangentAzimuth, get weight 1. The
				// weighted sum is multiplied by h/3 = s/(6·steps) and added to the segment's base
				// point.
				activity.centerX = originX + (sumCos * 2.0
						+ (Math.cos(SurveyActivity.toDecimalDegrees(activity.bearings[i - 1]) * Math.PI / 180.0)
								+ 4.0 * activity.centerX)
						+ Math.cos(activity.tangentAzimuth * Math.PI / 180.0)) * (distance / (steps * 6));
				double originY = activity.baseY[i - 1];
				activity.centerY = originY + (sumSin * 2.0
						+ (Math.sin(SurveyActivity.toDecimalDegrees(activity.bearings[i - 1]) * Math.PI / 180.0)
								+ 4.0 * activity.centerY)
						+ Math.sin(activity.tangentAzimuth * Math.PI / 180.0)) * (distance / (steps * 6));
				activity.centerX += Math.cos((0.0 + activity.tangentAzimuth) * Math.PI / 180.0) * 0.0;
				activity.centerY += Math.sin((0.0 + activity.tangentAzimuth) * Math.PI / 180.0) * 0.0;
				// 保留三位小数
				activity.centerX = Math.floor((activity.centerX + 0.0005) * 1000.0) / 1000.0;
				activity.centerY = Math.floor((activity.centerY + 0.0005) * 1000.0) / 1000.0;
			}
		}
	}

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		app = (SurveyActivity) getApplication();
		setContentView(R.layout.jgwfy);
		
		mileageEdit =(EditText) findViewById(R.id.eText_fylc);
		
		angleEdit =(EditText) findViewById(R.id.Edit_xjjd);
		kFrontEdit =(EditText) findViewById(R.id.EditText_kq);
		kBackEdit =(EditText) findViewById(R.id.EditText_kh);
		
		zLeftEdit =(EditText) findViewById(R.id.EditText_zz);
		zRightEdit =(EditText) findViewById(R.id.EditText_zy);
		resultView = (TextView)findViewById(R.id.textView_jg);
		xjRadio =(RadioButton)findViewById(R.id.radio_xjxz);
		
		calcButton=(Button) findViewById(R.id.but_calc);
		xjjdCheck =(CheckBox)findViewById(R.id.che_xjjd);
		segmentCount = app.getElemCount();
		lastBreakIndex = app.getBreakCount();
		stationX = app.getStationX();
		stationY = app.getStationY();
		breakStart = app.getSeriesH();
		breakEnd = app.getSeriesI();
		breakLength = app.getSeriesJ();
		stations = app.getSeriesB();
		baseX = app.getSeriesC();
		baseY = app.getSeriesD();
		bearings = app.getSeriesE();
		startCurvature = app.getSeriesF();
		endCurvature = app.getSeriesG();
	
		// set listener for the calculate button
        calcButton.setOnClickListener(new CalculateClickListener(this));    
        
        // set listener for the checkbox
		xjjdCheck.setOnClickListener(new SkewAngleCheckListener(this));
	
	} // end of onCreate
}
