/*
 * Checks the X and Y entries of the Fs form when save is clicked, with one dialog for each empty
 * entry. If both are filled, it builds one comma-separated record of the coordinates, computed
 * fields and a timestamp, and passes it to surveyApp.appendLine. It then shows a toast and
 * disables the save button.
 */
package com.android.Survey;

import android.app.AlertDialog;
import android.text.format.Time;
import android.view.View;
import android.widget.Toast;

final class SaveClickListener implements View.OnClickListener {
	final Fs form;

	SaveClickListener(Fs fs) {
		this.form = fs;
	}

	public final void onClick(View view) {
		//进行赋值判断
		boolean flag = false;
		final String XCoordinate;
		// X and Y are both checked before deciding, so an empty X and an empty Y each open their
		// own dialog, and flag blocks the save.
		if (form.xEdit.getText().toString().length() == 0) {
			new AlertDialog.Builder(form).setTitle("注意").setMessage(
					"测点X坐标不能为空！").show();
			flag = true;
			XCoordinate = "";
		} else
			XCoordinate = form.xEdit.getText().toString();
		final String YCoordinate;
		if (form.yEdit.getText().toString().length() == 0) {
			new AlertDialog.Builder(form).setTitle("注意").setMessage(
					"测点Y坐标不能为空！").show();
			flag = true;
			YCoordinate = "";
		} else
			YCoordinate = form.yEdit.getText().toString();
		String ZCoordinate;
		// An empty Z is saved as "0" rather than rejected.
		if (form.zEdit.getText().toString().length() == 0) {
			ZCoordinate = "0";
		} else {
			ZCoordinate = form.zEdit.getText().toString();
		}
		final String mileage = form.mileageInput.getText().toString();
		final String distance = form.distanceInput.getText().toString();
		final String design = form.designElevationInput.getText().toString();
		final String fill = form.fillDepthInput.getText().toString();
		final String moveDistance = form.moveDistanceInput.getText().toString();
		//获取当前时间

		final Time t = new Time();
		t.setToNow();
		// Time.month is zero-based, so January (0) is written as 1.
		final int month = t.month + 1;

		final String saveTime = t.year + "年" + month + "月" + t.monthDay + "日"
				+ t.hour + "时" + t.minute + "分" + t.second + "秒";

		if (!flag) {

			form.surveyApp.appendLine("X："+XCoordinate+",Y："+YCoordinate+",Z："+ZCoordinate+",反算里程"+mileage+",距中"+distance+",设计高程"+design+",填挖高度"+fill+",移桩距离"+moveDistance+",保存时间"+saveTime
					,form.surveyApp.getProjectName() + "/反算保存数据.txt");
			Toast.makeText(form, "保存成功！", Toast.LENGTH_SHORT).show();		
			// Disabling the button stops the same record from being appended twice, and this
			// listener never re-enables it.
			form.saveButton.setEnabled(false);

		}

	}
}
