/*
 * Fills the hfjh screen's target point on each focus change, in the same way the origin listener
 * does. Here the target's X is kept in owner.angle and its Y in owner.distance. A blank name reads
 * the typed X and Y; otherwise a match in pointNames copies its coordinates into those fields and
 * into the inputs.
 */
package com.android.Survey;

import android.app.AlertDialog;
import android.view.View;

final class TargetPointNameFocusListener implements
		View.OnFocusChangeListener {
	TargetPointNameFocusListener(hfjh activity) {
		this.owner = activity;
	}

	final hfjh owner;

	public final void onFocusChange(View arg0, boolean arg1) {

		if (owner.toNameInput.getText().toString().equals("")) {
			owner.angle = owner.surveyApp.parseEditDouble(owner.toXInput);
			owner.distance = owner.surveyApp
					.parseEditDouble(owner.toYInput);
		} else {
			if (owner.toNameInput.getText().toString() != "") {
				// With no break the last matching name wins. With no match, angle keeps its
				// earlier value, and only 0 shows the alert.
				for (int i = 0; i < owner.pointCount; i++) {
					if (owner.toNameInput.getText().toString().equals(
							owner.pointNames[i])) {
						owner.angle = owner.pointXs[i];
						owner.distance = owner.pointYs[i];
						owner.toXInput.setText(Double.toString(owner.angle));
						owner.toYInput.setText(Double
								.toString(owner.distance));
					}
				}
			}
			if (owner.angle == 0) {
				new AlertDialog.Builder(owner).setTitle("注意").setMessage(
						"没有这个导线点！").show();
			}
		}

	}
}
