/*
 * Moves plfy's currentStation back by stepSize and refreshes the results. The first click after
 * the active flag was cleared instead resets to startChainage and sets the flag.
 */
package com.android.Survey;

import android.app.AlertDialog;
import android.view.View;

final class CurveStepDownListener implements View.OnClickListener {
	final plfy curveActivity;

	CurveStepDownListener(plfy activity) {
		curveActivity = activity;
	}

	@Override
	public final void onClick(View v) {
		boolean alert = false;
		if (curveActivity.surveyActivity.isActive()) {
			// The station changes before the bound check. When the dialog shows, the value past
			// startChainage is kept and refreshResults is skipped. For example, start 100, step 20
			// and current 110 give 90 and trigger the dialog.
			curveActivity.currentStation -= curveActivity.stepSize;
			// A negative step reverses the bound test.
			if (curveActivity.stepSize < 0) {
				if (curveActivity.currentStation > curveActivity.startChainage) {
					new AlertDialog.Builder(curveActivity).setTitle("注意").setMessage("已到达起点里程！").show();
					alert = true;
				}
			} else if (curveActivity.currentStation < curveActivity.startChainage) {
				new AlertDialog.Builder(curveActivity).setTitle("注意").setMessage("已到达起点里程！").show();
				alert = true;
			}
		} else {
			curveActivity.currentStation = curveActivity.startChainage;
			curveActivity.surveyActivity.setActive(true);
		}
		if (!alert) {
			plfy.refreshResults(curveActivity);
		}
	}
}
