/*
 * Locates a new point from an origin, a target and two measured lengths on the hfjh screen. Each
 * known point comes from typed coordinates or from a name looked up in pointNames. The result is
 * stored in the same owner fields the focus listeners fill. Once every check passes, the law of
 * cosines gives the angle at the origin, which is added to or subtracted from the origin-to-target
 * bearing. The point line1 away along that direction is shown.
 */
package com.android.Survey;

import android.app.AlertDialog;
import android.view.View;

final class TraverseComputeClickListener implements View.OnClickListener {
	TraverseComputeClickListener(hfjh activity) {
		this.owner = activity;
	}

	final hfjh owner;

	public final void onClick(View arg0) {
		boolean errorTag = false;
		double distance = 0;
		double originX, originY;
		double targetX, targetY;
		double angle = 0;
		if (owner.fromNameInput.getText().toString().equals("")) {
			originX = owner.originX = owner.surveyApp.parseEditDouble(owner.fromXInput);
			originY = owner.originY = owner.surveyApp.parseEditDouble(owner.fromYInput);
		} else {
			if (owner.fromNameInput.getText().toString() != "") {
				// No break, so the last matching name wins; with no match owner.originX keeps its
				// earlier value, and only 0 counts as not found.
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
			originX = owner.originX;
			originY = owner.originY;
			if (originX == 0) {
				errorTag = true;
				new AlertDialog.Builder(owner).setTitle("注意").setMessage(
						"没有这个导线点！").show();
			}
		}
		if (owner.toNameInput.getText().toString().equals("")) {
			// As in TargetPointNameFocusListener, owner.angle and owner.distance hold the target's
			// X and Y.
			targetX = owner.angle = owner.surveyApp.parseEditDouble(owner.toXInput);
			targetY = owner.distance = owner.surveyApp.parseEditDouble(owner.toYInput);
		} else {
			if (owner.toNameInput.getText().toString() != "") {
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
			targetX = owner.angle;
			targetY = owner.distance;
			if (targetX == 0) {
				errorTag = true;
				new AlertDialog.Builder(owner).setTitle("注意").setMessage(
						"没有这个导线点！").show();
			}
		}
		double line1, line2;
		// line1 is the side from the origin to the new point, and line2, read from angleInput, is
		// the side from the target to the new point, as the cosine formula uses them.
		if (owner.distanceInput.getText().toString().length() != 0
				&& owner.angleInput.getText().toString().length() != 0) {
			line1 = owner.surveyApp.parseEditDouble(owner.distanceInput);
			line2 = owner.surveyApp.parseEditDouble(owner.angleInput);
		} else {
			errorTag = true;
			new AlertDialog.Builder(owner).setTitle("注意").setMessage("距离不能为空！")
					.show();
			line1 = 0;
			line2 = 0;
		}
		// Identical points would make the base length zero, and the cosine formula divides by it.
		if (originX == targetX && originY == targetY) {
			errorTag = true;
			new AlertDialog.Builder(owner).setTitle("注意").setMessage("2个点不能相同！")
					.show();
		}
		if (!errorTag) {
			double x = 0;
			double y = 0;
			// A checked sszRadio adds the included angle to the bearing, and otherwise it is
			// subtracted, which puts the new point on one side of the origin–target line or the
			// other.
			if (owner.sszRadio.isChecked()) {

				angle = owner.surveyApp.computeBearing(targetX - originX,
						targetY - originY);

				distance = owner.surveyApp.hypotenuse(targetX - originX,
						targetY - originY);

				// angle at the origin point, from the law of cosines
				double includedAngle = Math
						.acos((distance * distance + line1 * line1 - line2
								* line2)
								/ (2 * distance * line1))
						* 180 / Math.PI;

				// With base 5, line1 3 and line2 4, the cosine is (25 + 9 − 16) / 30 = 0.6, or
				// about 53.13°. If the lengths can't form a triangle, Math.acos gets a value
				// outside [−1, 1] and returns NaN, which then flows into both results.
				x = line1
						* Math.cos((owner.surveyApp
								.toDecimalDegrees(angle) + includedAngle)
								* Math.PI / 180) + originX;

				y = line1
						* Math.sin((includedAngle + owner.surveyApp
								.toDecimalDegrees(angle))
								* Math.PI / 180) + originY;

			} else {
				angle = owner.surveyApp.computeBearing(targetX - originX,
						targetY - originY);

				distance = owner.surveyApp.hypotenuse(targetX - originX,
						targetY - originY);

				// angle at the origin point, from the law of cosines
				double includedAngle = Math
						.acos((distance * distance + line1 * line1 - line2
								* line2)
								/ (2 * distance * line1))
						* 180 / Math.PI;

				x = line1
						* Math.cos((owner.surveyApp
								.toDecimalDegrees(angle)
								- includedAngle)
								* Math.PI / 180)
						+ originX;

				y = line1
						* Math.sin((owner.surveyApp
								.toDecimalDegrees(angle)
								- includedAngle)
								* Math.PI / 180)
						+ originY;
			}
			// Rounds half up to three decimals: 3.14159 becomes 3142.09 after the shift and scale,
			// floors to 3142, and shows as 3.142.
			owner.resultXLabel.setText(Double
					.toString((Math.floor((x + 0.0005) * 1000)) / 1000));
			owner.resultYLabel.setText(Double
					.toString((Math.floor((y + 0.0005) * 1000)) / 1000));

		}
	}
}
