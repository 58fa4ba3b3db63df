/*
 * Checks the 批量放样, 结构物放样 and 距离交会 screens against coordinates worked out by hand from the sample's
 * first straight. batchSettings() fills the plfyset form with a start station, an end of 100, a 20
 * m interval, 5 m stakes on each side and an optional skew, presses next, and returns the form.
 * Each test takes the intent the form started and builds plfy with it. Shown text is parsed and
 * compared within a millimetre or two; a refused input is checked by its alert and by no started
 * activity.
 */
package com.android.Survey;

import static com.android.Survey.Projects.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.RadioGroup;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The menu's 批量放样, 结构物放样 and 距离交会 screens. */
@RunWith(RobolectricTestRunner.class)
public class MenuToolsTest {

	/** The sample project, loaded from the list, and the station (测站) on D1 (1000, 2000), as the 测站 tab sets it. */
	static void sampleWithStation() throws Exception {
		// load() copies the sample and opens list row 0, which fills the application's series
		// before the station is set.
		load();
		app().setStationX(1000);
		app().setStationY(2000);
	}

	static Activity batchSettings(String start, String... skew) {
		Activity set = Robolectric.setupActivity(plfyset.class);
		// The skew box is ticked before the angle is typed; with no skew argument it stays as the
		// form left it.
		if (skew.length > 0) {
			set.findViewById(R.id.che_xjjd).performClick();
			type(set, R.id.Edit_xjjd, skew[0]);
		}
		type(set, R.id.eText_plfyqd, start);
		type(set, R.id.EditText_plfyzd, "100");
		type(set, R.id.Edit_jzjl, "20");
		type(set, R.id.EditText_zbz, "5");
		type(set, R.id.EditText_ybz, "5");
		// On valid input next starts plfy with the settings; otherwise it shows an alert and
		// starts nothing.
		set.findViewById(R.id.but_next).performClick();
		return set;
	}

	@Test
	public void batchStakeoutStepsThroughCentreAndSideStakes() throws Exception {
		// the sample's first element: a straight from station 0 at azimuth 45 from (1000, 2000)
		sampleWithStation();
		Intent settings = shadowOf(batchSettings("40")).getNextStartedActivity();
		// plfy is built with the settings intent so it receives what plfyset passed.
		Activity list = Robolectric.buildActivity(plfy.class, settings).setup().get();
		// Each press of Button_xylc shows the next station: first the start, 40, then 60, one 20 m
		// interval later.
		list.findViewById(R.id.Button_xylc).performClick();
		assertEquals("40.0", shown(list, R.id.Text_fylc));
		// c = 40·cos 45° ≈ 28.284 is the centre's offset along both X and Y; s = 5·cos 45° ≈ 3.536
		// is each side stake's offset along each axis.
		double c = 40 * Math.cos(Math.PI / 4), s = 5 * Math.cos(Math.PI / 4);
		assertEquals(1000 + c, Double.parseDouble(shown(list, R.id.Text_zzfyx)), 0.001);
		assertEquals(2000 + c, Double.parseDouble(shown(list, R.id.Text_zzfyy)), 0.001);
		// The station sits at the straight's start, so the centre's distance from it equals its
		// station, 40.
		assertEquals("40.0", shown(list, R.id.Text_zzjl));
		assertEquals("45度00分00秒", shown(list, R.id.Text_zzfwj));
		// X points north: the left stake lies 5 m off at azimuth 315, the right one at 135
		assertEquals(1000 + c + s, Double.parseDouble(shown(list, R.id.TextView_zbzx)), 0.001);
		assertEquals(2000 + c - s, Double.parseDouble(shown(list, R.id.TextView_zbzy)), 0.001);
		assertEquals(1000 + c - s, Double.parseDouble(shown(list, R.id.TextView_ybzx)), 0.001);
		assertEquals(2000 + c + s, Double.parseDouble(shown(list, R.id.TextView_ybzy)), 0.001);
		list.findViewById(R.id.Button_xylc).performClick();
		assertEquals("60.0", shown(list, R.id.Text_fylc));
		// but_sylc steps back one interval, from 60 to 40.
		list.findViewById(R.id.but_sylc).performClick();
		assertEquals("40.0", shown(list, R.id.Text_fylc));
	}

	@Test
	public void skewedStakesLieOnOneLineThroughTheCentre() throws Exception {
		sampleWithStation();
		// Skews of +60.3 and −60.3, typed in the form's angle format; for each one the two stakes
		// must straddle the centre.
		for (String skew : new String[] { "60.3000", "-60.3000" }) {
			Intent settings = shadowOf(batchSettings("40", skew)).getNextStartedActivity();
			Activity list = Robolectric.buildActivity(plfy.class, settings).setup().get();
			list.findViewById(R.id.Button_xylc).performClick();
			double x = Double.parseDouble(shown(list, R.id.Text_zzfyx)), y = Double.parseDouble(shown(list, R.id.Text_zzfyy));
			// If the stakes straddle the centre, left + right equals 2·centre in X and in Y, to
			// within 0.002; the skew string labels any failure.
			assertEquals(skew, 2 * x, Double.parseDouble(shown(list, R.id.TextView_zbzx)) + Double.parseDouble(shown(list, R.id.TextView_ybzx)), 0.002);
			assertEquals(skew, 2 * y, Double.parseDouble(shown(list, R.id.TextView_zbzy)) + Double.parseDouble(shown(list, R.id.TextView_ybzy)), 0.002);
		}
	}

	@Test
	public void aSkewedStakeBeyondTheEndTakesTheElevationAtTheEnd() throws Exception {
		// 1199 is 1189 past the break; the right stake, 5 m along a 30° skew, lies 4.33 m ahead, beyond the end at 1190
		sampleWithStation();
		Intent settings = shadowOf(batchSettings("1199", "30")).getNextStartedActivity();
		Activity list = Robolectric.buildActivity(plfy.class, settings).setup().get();
		// One press shows the start station itself, 1199.
		list.findViewById(R.id.Button_xylc).performClick();
		// on the outgoing grade: 103 − 0.01·(1190 − 150)
		assertEquals("92.6", shown(list, R.id.TextView_ybzgc));
	}

	@Test
	public void aStartInsideAChainBreakIsRefused() throws Exception {
		// the sample's break: 1000 = 1010
		sampleWithStation();
		Activity set = batchSettings("1005");
		// 1005 falls inside the 1000–1010 jump, so the form alerts and starts no screen.
		assertEquals("桩号不存在，请检查断链数据！", alert());
		assertEquals(null, shadowOf(set).getNextStartedActivity());
	}

	@Test
	public void structureStakeoutGivesTheFourCorners() throws Exception {
		sampleWithStation();
		// jgwfy reads the station and the series from the application, not from intent extras.
		Activity a = Robolectric.setupActivity(jgwfy.class);
		type(a, R.id.eText_fylc, "60");
		type(a, R.id.EditText_kq, "10");
		type(a, R.id.EditText_kh, "10");
		type(a, R.id.EditText_zz, "5");
		type(a, R.id.EditText_zy, "5");
		a.findViewById(R.id.but_calc).performClick();
		// One corner per line, in the order front-left, front-right, back-left, back-right. For
		// example, front-left is the centre plus 7.071 on each axis, then +3.536 in X and −3.536
		// in Y.
		String[] corners = shown(a, R.id.textView_jg).split("\n");
		// centre 60 m along the straight, (1042.426, 2042.426), heading 45: the front corners 10 m
		// ahead, left (azimuth 315) and right (135) 5 m aside, the back corners 10 m behind, each
		// from the centre rounded to the millimetre; atan(45.962 / 53.033) = 40°54′50″
		assertTrue(corners[0], corners[0].endsWith("方位角：40度54分50秒  距离：70.178  X坐标：1053.033  Y坐标：2045.962"));
		assertTrue(corners[1], corners[1].endsWith("距离：70.178  X坐标：1045.962  Y坐标：2053.033"));
		// The back-left corner is 7.071 behind the centre on each axis, then 5 m off at azimuth
		// 315; the distance is √(38.890² + 31.819²) ≈ 50.248.
		assertTrue(corners[2], corners[2].endsWith("距离：50.248  X坐标：1038.89  Y坐标：2031.819"));
		assertTrue(corners[3], corners[3].endsWith("距离：50.248  X坐标：1031.819  Y坐标：2038.89"));
	}

	@Test
	public void distanceIntersectionFindsThePointOnEitherSide() {
		// The known points are (0, 0) and (100, 0), and the distances typed are 60 and 80.
		Activity a = Robolectric.setupActivity(hfjh.class);
		type(a, R.id.EditText_jhdox, "0");
		type(a, R.id.EditText_jhdoy, "0");
		type(a, R.id.EditText_Jhdtx, "100");
		type(a, R.id.EditText_jhdty, "0");
		type(a, R.id.EditText_jlo, "60");
		a.findViewById(R.id.button_calc).performClick();
		// With the second distance empty, the calculation is refused with an alert.
		assertEquals("距离不能为空！", alert());
		type(a, R.id.EditText_jlt, "80");
		a.findViewById(R.id.button_calc).performClick();
		// x = (60² − 80² + 100²) / (2·100) = 7200 / 200 = 36, and y = √(60² − 36²) = √2304 = 48.
		assertEquals("36.0", shown(a, R.id.TextView_fyx));
		assertEquals("48.0", shown(a, R.id.TextView_fyy));
		RadioGroup side = (RadioGroup) a.findViewById(R.id.radio_ssz).getParent();
		// Checking the group's second child picks the other side of the base line, which mirrors
		// the point to y = −48.
		side.check(side.getChildAt(1).getId());
		a.findViewById(R.id.button_calc).performClick();
		assertEquals("36.0", shown(a, R.id.TextView_fyx));
		assertEquals("-48.0", shown(a, R.id.TextView_fyy));
	}
}
