/*
 * Fills the hfjh screen's origin on every focus change of the view it is attached to, whether
 * focus is gained or lost. A blank name takes X and Y from the typed fields. Otherwise the name is
 * looked up in pointNames, and a match copies its coordinates into originX/originY and into the X
 * and Y inputs.
 */
package com.android.Survey;

import android.app.AlertDialog;
import android.view.View;

final class GuidePointNameFocusListener implements
		View.OnFocusChangeListener {
	GuidePointNameFocusListener(hfjh activity) {
		this.owner = activity;
	}

	final hfjh owner;

	public final void onFocusChange(View arg0, boolean arg1) {

		if (owner.fromNameInput.getText().toString().equals("")) {
			owner.originX = owner.surveyApp
					.parseEditDouble(owner.fromXInput);
			owner.originY = owner.surveyApp
					.parseEditDouble(owner.fromYInput);
		} else {
			if (owner.fromNameInput.getText().toString() != "") {
				// The loop has no break, so with duplicate names the last match wins. With no
				// match, originX keeps its earlier value, and only a value of 0 triggers the
				// alert.
				for (int i = 0; i < owner.pointCount; i++) {
					if (owner.fromNameInput.getText().toString().equals(
							owner.pointNames[i])) {
						owner.originX = owner.pointXs[i];
						owner.originY = owner.pointYs[i];
						owner.fromXInput.setText(Double
								.toString(owner.originX));
						owner.fromYInput.setText(Double
								.toString(owner.originY));
					}
				}
			}
			if (owner.originX == 0) {
				new AlertDialog.Builder(owner).setTitle("注意").setMessage(
						"没有这个导线点！").show();
			}
		}

	}
}
