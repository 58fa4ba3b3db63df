/*
 * Converts a point from construction-grid coordinates to geodetic coordinates when the button is
 * pressed. It reads seven fields from the sgzdd screen, checks that each is non-empty and parses
 * them with survey.parseEditDouble. It then rotates the point's offset from the construction
 * origin by the azimuth and adds the result to the geodetic origin. The answer, rounded to three
 * decimals, is written into resultX and resultY, and nothing else is kept between clicks.
 */
package com.android.Survey;

import android.app.AlertDialog;
import android.view.View;

final class CoordConvertListener implements View.OnClickListener  {
	final sgzdd calcActivity;
	
	CoordConvertListener(sgzdd activity) {
		calcActivity = activity;
	}
	
	//将施工坐标转换为大地坐标并显示结果
	public void onClick(View v) {
		// These zero defaults never reach the result, because any empty field sets wrongWay and
		// the calculation runs only while wrongWay is still 0.
		double ddX = 0;
		double ddY = 0;
		double sgX = 0;
		double sgY = 0;
		double azimuth = 0;
		double dzhdX = 0;
		double dzhdY = 0;
		// 若输入无效则记录下来
		int wrongWay = 0;

		// 若大地原点X坐标为空，则记为无效数值
		if (calcActivity.ddX.getText().toString().length() == 0) {
			// Every field is checked even after one fails, so one click can open several alert
			// dialogs.
			new AlertDialog.Builder(calcActivity).setTitle("注意")
					.setMessage("大地原点X坐标不能为空！").show();
			wrongWay = 1;
		} else {
			ddX = calcActivity.survey.parseEditDouble(calcActivity.ddX);
		}

		// 若大地原点Y坐标为空，则记为无效数值
		if (calcActivity.ddY.getText().toString().length() == 0) {
			new AlertDialog.Builder(calcActivity).setTitle("注意")
					.setMessage("大地原点Y坐标不能为空！").show();
			wrongWay = 1;
		} else {
			ddY = calcActivity.survey.parseEditDouble(calcActivity.ddY);
		}

		// 若施工原点X坐标为空，则记为无效数值
		if (calcActivity.sgX.getText().toString().length() == 0) {
			new AlertDialog.Builder(calcActivity).setTitle("注意")
					.setMessage("施工原点X坐标不能为空！").show();
			wrongWay = 1;
		} else {
			sgX = calcActivity.survey.parseEditDouble(calcActivity.sgX);
		}

		// 若施工原点Y坐标为空，则记为无效数值
		if (calcActivity.sgY.getText().toString().length() == 0) {
			new AlertDialog.Builder(calcActivity).setTitle("注意")
					.setMessage("施工原点Y坐标不能为空！").show();
			wrongWay = 1;
		} else {
			sgY = calcActivity.survey.parseEditDouble(calcActivity.sgY);
		}

		// 若方位角为空，则记为无效数值
		if (calcActivity.azimuthInput.getText().toString().length() == 0) {
			new AlertDialog.Builder(calcActivity).setTitle("注意")
					.setMessage("方位角不能为空！").show();
			wrongWay = 1;
		} else {
			azimuth = calcActivity.survey.parseEditDouble(calcActivity.azimuthInput);
		}

		// 若待转换点X坐标为空，则记为无效数值
		if (calcActivity.dzhdX.getText().toString().length() == 0) {
			new AlertDialog.Builder(calcActivity).setTitle("注意")
					.setMessage("待转换点X坐标必须为数字！").show();
			wrongWay = 1;
		} else {
			dzhdX = calcActivity.survey.parseEditDouble(calcActivity.dzhdX);
		}

		// 若待转换点Y坐标为空，则记为无效数值
		if (calcActivity.dzhdY.getText().toString().length() == 0) {
			new AlertDialog.Builder(calcActivity).setTitle("注意")
					.setMessage("待转换点Y坐标必须为数字！").show();
			wrongWay = 1;
		} else {
			dzhdY = calcActivity.survey.parseEditDouble(calcActivity.dzhdY);
		}

		// 若输入均有效，则显示结果
		if (wrongWay == 0) {
			// 定义四舍五入后的计算结果
			double tempCalcX = 0;
			double tempCalcY = 0;

			// 按方位角旋转并平移，进行坐标系转换计算
			double dCalcX = ddX + ((dzhdX - sgX) * Math.cos(calcActivity.survey.toDecimalDegrees(azimuth) * Math.PI / 180.0)
					- (dzhdY - sgY) * Math.sin(calcActivity.survey.toDecimalDegrees(azimuth) * Math.PI / 180.0));
			// Let dx = dzhdX − sgX, dy = dzhdY − sgY, and A = the value from toDecimalDegrees,
			// used as degrees through π/180. Then X = ddX + dx·cosA − dy·sinA and Y = ddY +
			// dx·sinA + dy·cosA. For example, with A = 90, geodetic origin (100, 200),
			// construction origin (0, 0) and point (10, 5), the result is X = 95, Y = 210.
			double dCalcY = ddY + ((dzhdX - sgX) * Math.sin(calcActivity.survey.toDecimalDegrees(azimuth) * Math.PI / 180.0)
					+ (dzhdY - sgY) * Math.cos(calcActivity.survey.toDecimalDegrees(azimuth) * Math.PI / 180.0));

			// 四舍五入保留小数点后3位
			tempCalcX = Math.floor((dCalcX + 0.0005) * 1000) / 1000;
			// 显示结果中的X坐标
			calcActivity.resultX.setText(Double.toString(tempCalcX));
			// Adding 0.0005 before flooring at thousandths rounds half up. For example, 12.34567
			// becomes 12346.17, which floors to 12346, giving 12.346; -1.2346 becomes -1234.1,
			// which floors to -1235, giving -1.235.
			tempCalcY = Math.floor((dCalcY + 0.0005) * 1000) / 1000;
			// 显示结果中的Y坐标
			calcActivity.resultY.setText(Double.toString(tempCalcY));
		}
	}
}
