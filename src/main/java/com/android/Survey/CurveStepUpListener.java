/*
 * Mirrors the step-down listener: it adds stepSize and stops past endChainage. A first click while
 * inactive still starts at startChainage, not at the end.
 */
package com.android.Survey;

import android.app.AlertDialog;
import android.view.View;

final class CurveStepUpListener implements View.OnClickListener {
	final plfy curveActivity;

	CurveStepUpListener(plfy activity) {
		curveActivity = activity;
	}

	@Override
	public final void onClick(View v) {
		boolean alert = false;
		if (curveActivity.surveyActivity.isActive()) {
			// With endChainage 200, step 20 and current 190, the new value 210 passes the end. The
			// dialog shows, 210 is kept and refreshResults is skipped.
			curveActivity.currentStation += curveActivity.stepSize;
			if (curveActivity.stepSize < 0) {
				if (curveActivity.currentStation < curveActivity.endChainage) {
					new AlertDialog.Builder(curveActivity).setTitle("注意").setMessage("已到达终点里程！").show();
					alert = true;
				}
			} else if (curveActivity.currentStation > curveActivity.endChainage) {
				new AlertDialog.Builder(curveActivity).setTitle("注意").setMessage("已到达终点里程！").show();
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
