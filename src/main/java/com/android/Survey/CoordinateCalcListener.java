/*
 * Converts a point between two plane coordinate systems using inputs from the ddzsg screen: a
 * geodetic origin, a construction origin, an azimuth and the point to convert. The point's offset
 * from the geodetic origin is rotated by the azimuth and shifted onto the construction origin. X
 * and Y are shown rounded to three decimals, and all seven fields must be filled before any math
 * runs.
 */
package com.android.Survey;

import android.app.AlertDialog;
import android.view.View;

final class CoordinateCalcListener implements View.OnClickListener {
	CoordinateCalcListener(ddzsg activity) {
		this.owner = activity;
	}

	final ddzsg owner;

	public final void onClick(View arg0) {
		boolean errorTag = false;
		double ddYdx = 0;
		double ddYdy = 0;
		double sgYdx = 0;
		double sgYdy = 0;
		double fwj = 0;
		double dzhdx = 0;
		double dzhdy = 0;
		// Each field is checked in turn with no early return, so every empty one raises its own
		// alert; non-empty text is read through parseEditDouble.
		if (owner.ddYdxInput.getText().toString().length() == 0) {
			errorTag = true;
			new AlertDialog.Builder(owner).setTitle("注意").setMessage("大地原点X坐标不能为空！").show();
		} else {
			ddYdx = owner.surveyApp.parseEditDouble(owner.ddYdxInput);
		}
		if (owner.ddYdyInput.getText().toString().length() == 0) {
			errorTag = true;
			new AlertDialog.Builder(owner).setTitle("注意").setMessage("大地原点Y坐标不能为空！").show();
		} else {
			ddYdy = owner.surveyApp.parseEditDouble(owner.ddYdyInput);
		}
		if (owner.sgYdxInput.getText().toString().length() == 0) {
			errorTag = true;
			new AlertDialog.Builder(owner).setTitle("注意").setMessage("施工原点X坐标不能为空！").show();
		} else {
			sgYdx = owner.surveyApp.parseEditDouble(owner.sgYdxInput);
		}
		if (owner.sgYdyInput.getText().toString().length() == 0) {
			errorTag = true;
			new AlertDialog.Builder(owner).setTitle("注意").setMessage("施工原点Y坐标不能为空！").show();
		} else {
			sgYdy = owner.surveyApp.parseEditDouble(owner.sgYdyInput);
		}
		if (owner.fwjInput.getText().toString().length() == 0) {
			errorTag = true;
			new AlertDialog.Builder(owner).setTitle("注意").setMessage("方位角不能为空！").show();
		} else {
			fwj = owner.surveyApp.parseEditDouble(owner.fwjInput);
		}
		if (owner.dzhDxInput.getText().toString().length() == 0) {
			errorTag = true;
			new AlertDialog.Builder(owner).setTitle("注意").setMessage("待转换点X坐标必须为数字！").show();
		} else {
			dzhdx = owner.surveyApp.parseEditDouble(owner.dzhDxInput);
		}
		if (owner.dzhDyInput.getText().toString().length() == 0) {
			errorTag = true;
			new AlertDialog.Builder(owner).setTitle("注意").setMessage("待转换点Y坐标必须为数字！").show();
		} else {
			dzhdy = owner.surveyApp.parseEditDouble(owner.dzhDyInput);
		}
		if (!errorTag) {
			// rotate the offset from the geodetic origin by the azimuth and
			// shift it onto the construction origin
			double x = sgYdx
					+ ((dzhdx - ddYdx) * Math.cos(owner.surveyApp
							.toDecimalDegrees(fwj)
							* Math.PI / 180)
					+ (dzhdy - ddYdy) * Math.sin(owner.surveyApp
							.toDecimalDegrees(fwj)
							* Math.PI / 180));
			// With dx, dy the offsets from the geodetic origin and θ the value from
			// toDecimalDegrees turned into radians, X = dx·cosθ + dy·sinθ and Y = −dx·sinθ +
			// dy·cosθ. For example, θ = 90°, dx = 10, dy = 5 gives construction origin +5 in X and
			// −10 in Y.
			double y = (ddYdx - dzhdx) * Math.sin(owner.surveyApp
							.toDecimalDegrees(fwj)
							* Math.PI / 180)
					+ (dzhdy - ddYdy) * Math.cos(owner.surveyApp
							.toDecimalDegrees(fwj)
							* Math.PI / 180)
					+ sgYdy;
			// Adding 0.0005 and flooring at the thousandths rounds half up to three decimals:
			// 12.34567 becomes 12346.17 after the shift and scale, floors to 12346, and shows as
			// 12.346.
			owner.resultXView.setText(Double
					.toString((Math.floor((x + 0.0005) * 1000)) / 1000));
			owner.resultYView.setText(Double
					.toString((Math.floor((y + 0.0005) * 1000)) / 1000));
		}

	}
}
