/*
 * Checks the start, end and spacing fields of the plfyset form, corrects the start and end by the
 * chain-break tables, and compares them with the plfyqdArray bounds. When every check passes, it
 * starts plfy with the parsed values in a Bundle. Failures are gathered in an error flag, so one
 * click can raise several dialogs. A changed stored value calls app.setActive(false), and one more
 * unconditional call happens before launching, so plfy always starts with the active flag cleared.
 */
package com.android.Survey;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

final class CurveSettingsSaveListener implements View.OnClickListener {
	final plfyset settingsActivity;

	CurveSettingsSaveListener(plfyset activity) {
		settingsActivity = activity;
	}

	@Override
	public final void onClick(View v) {
		boolean error = false;
		double startStation = 0;
		if (settingsActivity.plfyqdEdit.getText().toString().length() == 0) {
			new AlertDialog.Builder(settingsActivity).setTitle("注意").setMessage("批量放样起点里程不能为空！").show();
			error = true;
		} else {
			// startStation keeps the typed value and is the one passed on; temp is the copy that
			// chain-break offsets shift for the range checks.
			startStation = settingsActivity.app.parseEditDouble(settingsActivity.plfyqdEdit);
			double temp = startStation;
			// correct the chainage by the chain-break table entries
			if (settingsActivity.app.hasChainBreaks()) {
				// The bound is inclusive, so zbzArray, xjjdArray and ybzArray each need at least
				// zbzCount+1 entries.
				for (int i = 0; i <= settingsActivity.zbzCount; i++)
					if (temp > settingsActivity.zbzArray[i] && startStation < settingsActivity.xjjdArray[i]) {
						new AlertDialog.Builder(settingsActivity).setTitle("注意").setMessage("桩号不存在，请检查断链数据！").show();
						error = true;
					} else if ((temp >= settingsActivity.xjjdArray[i] && settingsActivity.ybzArray[i] > 0)
							|| (temp > settingsActivity.zbzArray[i] && settingsActivity.ybzArray[i] < 0))
						temp -= settingsActivity.ybzArray[i];
				// For a negative typed chainage, each entry whose xjjdArray value is no more than
				// its magnitude subtracts its ybzArray offset from temp once more.
				if (startStation < 0)
					for (int i = 0; i <= settingsActivity.zbzCount; i++)
						if (Math.abs(startStation) >= settingsActivity.xjjdArray[i])
							temp -= settingsActivity.ybzArray[i];
			}
			// Only the magnitude of the corrected value is compared. With plfyqdArray[0] at 1000,
			// both -500 and 500 fail.
			if (Math.abs(temp) < settingsActivity.plfyqdArray[0]) {
				new AlertDialog.Builder(settingsActivity).setTitle("注意").setMessage("起点里程不能小于平曲线参数起点！").show();
				error = true;
			}
			// xjjdValue holds the previous start value here; any change clears the active flag.
			if (settingsActivity.xjjdValue != startStation) {
				settingsActivity.app.setActive(false);
				settingsActivity.xjjdValue = startStation;
			}
		}
		double endStation = 0;
		if (settingsActivity.plfyzdEdit.getText().toString().length() == 0) {
			new AlertDialog.Builder(settingsActivity).setTitle("注意").setMessage("批量放样终点里程不能为空！").show();
			error = true;
		} else {
			endStation = settingsActivity.app.parseEditDouble(settingsActivity.plfyzdEdit);
			double temp = endStation;
			if (settingsActivity.app.hasChainBreaks()) {
				for (int i = 0; i <= settingsActivity.zbzCount; i++)
					if (temp > settingsActivity.zbzArray[i] && endStation < settingsActivity.xjjdArray[i]) {
						new AlertDialog.Builder(settingsActivity).setTitle("注意").setMessage("桩号不存在，请检查断链数据！").show();
						error = true;
					} else if ((temp >= settingsActivity.xjjdArray[i] && settingsActivity.ybzArray[i] > 0)
							|| (temp > settingsActivity.zbzArray[i] && settingsActivity.ybzArray[i] < 0))
						temp -= settingsActivity.ybzArray[i];
				if (endStation < 0)
					for (int i = 0; i <= settingsActivity.zbzCount; i++)
						if (Math.abs(endStation) >= settingsActivity.xjjdArray[i])
							temp -= settingsActivity.ybzArray[i];
			}
			// The upper bound is read at index xjjdCount, so plfyqdArray needs xjjdCount+1
			// entries.
			if (Math.abs(temp) > settingsActivity.plfyqdArray[settingsActivity.xjjdCount]) {
				new AlertDialog.Builder(settingsActivity).setTitle("注意").setMessage("终点里程不能大于平曲线参数终点！").show();
				error = true;
			}
		}
		// Unlike the start comparison, this runs even when the end field was empty, in which case
		// endStation is 0.
		if (settingsActivity.plfyqdValue != endStation) {
			settingsActivity.app.setActive(false);
			settingsActivity.plfyqdValue = endStation;
		}
		// Two empty fields both leave 0 here, so this dialog appears next to the two empty-field
		// dialogs.
		if (startStation == endStation) {
			new AlertDialog.Builder(settingsActivity).setTitle("注意").setMessage("起点里程不能等于终点里程！").show();
			error = true;
		}
		double jzjl = 0;
		if (settingsActivity.jzjlEdit.getText().toString().length() == 0) {
			new AlertDialog.Builder(settingsActivity).setTitle("注意").setMessage("间距不能为空！").show();
			error = true;
		} else {
			jzjl = settingsActivity.app.parseEditDouble(settingsActivity.jzjlEdit);
			// Only an exact zero is rejected; a negative spacing passes through to the "bc" extra.
			if (jzjl == 0) {
				new AlertDialog.Builder(settingsActivity).setTitle("注意").setMessage("间距不能为零！").show();
				error = true;
			}
		}
		// Parsed without an empty check, since the field can be blank while its check box is off.
		// The result feeds zbzValue and the "jj" extra.
		double xjjd = settingsActivity.app.parseEditDouble(settingsActivity.xjjdEdit);
		if (settingsActivity.zbzValue != xjjd) {
			settingsActivity.app.setActive(false);
			settingsActivity.zbzValue = xjjd;
		}
		double pjz = settingsActivity.app.parseEditDouble(settingsActivity.zbzEdit);
		double pjy = settingsActivity.app.parseEditDouble(settingsActivity.ybzEdit);
		if (settingsActivity.plfyzdValue != pjz) {
			settingsActivity.app.setActive(false);
			settingsActivity.plfyzdValue = pjz;
		}
		double lmhd = settingsActivity.app.parseEditDouble(settingsActivity.lmhdEdit);
		// Called whatever the comparisons above found, so plfy always opens with the active flag
		// off.
		settingsActivity.app.setActive(false);
		if (!error) {
			Intent intent = new Intent();
			intent.setClass(settingsActivity, plfy.class);
			Bundle bundle = new Bundle();
			bundle.putDouble("qdlc", startStation);
			bundle.putDouble("zdlc", endStation);
			bundle.putDouble("bc", jzjl);
			bundle.putDouble("fyhd", lmhd);
			// "zzk" takes xjjdSet and "yzk" takes zzkSet.
			bundle.putBoolean("zzk", settingsActivity.xjjdSet);
			bundle.putBoolean("yzk", settingsActivity.zzkSet);
			bundle.putDouble("pjz", pjz);
			bundle.putDouble("pjy", pjy);
			bundle.putDouble("jj", xjjd);
			intent.putExtras(bundle);
			settingsActivity.startActivity(intent);
		}
	}
}
