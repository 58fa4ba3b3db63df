package com.android.Survey;

import static com.android.Survey.Projects.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.RadioGroup;
import android.widget.TextView;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The menu's 批量放样, 结构物放样 and 距离交会 screens. */
@RunWith(RobolectricTestRunner.class)
public class MenuToolsTest {

	static double[] table(int size, double... values) {
		return Arrays.copyOf(values, size);
	}

	/** One straight element from station 0 to 1000, starting at (1000, 2000), loaded as the loader loads it; the station (测站) on its start. */
	static SurveyActivity straightAlignment(double azimuth) {
		SurveyActivity app = app();
		app.resetParameters();
		app.setElemCount(1);
		app.setElemStation(table(1000, 0, 1000));
		app.setElemX(table(1000, 1000));
		app.setElemY(table(1000, 2000));
		app.setElemAzimuth(table(1000, azimuth));
		app.setElemStartRadius(table(1000));
		app.setElemEndRadius(table(1000));
		app.setLatitude(1000);
		app.setLongitude(2000);
		return app;
	}

	static String shown(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	static Activity batchSettings(String start, String... skew) {
		Activity set = Robolectric.setupActivity(plfyset.class);
		if (skew.length > 0) {
			set.findViewById(R.id.che_xjjd).performClick();
			type(set, R.id.Edit_xjjd, skew[0]);
		}
		type(set, R.id.eText_plfyqd, start);
		type(set, R.id.EditText_plfyzd, "200");
		type(set, R.id.Edit_jzjl, "20");
		type(set, R.id.EditText_zbz, "5");
		type(set, R.id.EditText_ybz, "5");
		set.findViewById(R.id.but_next).performClick();
		return set;
	}

	@Test
	public void batchStakeoutStepsThroughCentreAndSideStakes() {
		straightAlignment(45);
		Intent settings = shadowOf(batchSettings("100")).getNextStartedActivity();
		Activity list = Robolectric.buildActivity(plfy.class, settings).setup().get();
		list.findViewById(R.id.Button_xylc).performClick();
		assertEquals("100.0", shown(list, R.id.Text_fylc));
		double c = 100 * Math.cos(Math.PI / 4), s = 5 * Math.cos(Math.PI / 4);
		assertEquals(1000 + c, Double.parseDouble(shown(list, R.id.Text_zzfyx)), 0.001);
		assertEquals(2000 + c, Double.parseDouble(shown(list, R.id.Text_zzfyy)), 0.001);
		assertEquals("100.0", shown(list, R.id.Text_zzjl));
		assertEquals("45度00分00秒", shown(list, R.id.Text_zzfwj));
		// X points north: the left stake lies 5 m off at azimuth 315, the right one at 135
		assertEquals(1000 + c + s, Double.parseDouble(shown(list, R.id.TextView_zbzx)), 0.001);
		assertEquals(2000 + c - s, Double.parseDouble(shown(list, R.id.TextView_zbzy)), 0.001);
		assertEquals(1000 + c - s, Double.parseDouble(shown(list, R.id.TextView_ybzx)), 0.001);
		assertEquals(2000 + c + s, Double.parseDouble(shown(list, R.id.TextView_ybzy)), 0.001);
		list.findViewById(R.id.Button_xylc).performClick();
		assertEquals("120.0", shown(list, R.id.Text_fylc));
		list.findViewById(R.id.but_sylc).performClick();
		assertEquals("100.0", shown(list, R.id.Text_fylc));
	}

	@Test
	public void skewedStakesLieOnOneLineThroughTheCentre() {
		straightAlignment(45);
		for (String skew : new String[] { "60.3000", "-60.3000" }) {
			Intent settings = shadowOf(batchSettings("100", skew)).getNextStartedActivity();
			Activity list = Robolectric.buildActivity(plfy.class, settings).setup().get();
			list.findViewById(R.id.Button_xylc).performClick();
			double x = Double.parseDouble(shown(list, R.id.Text_zzfyx)), y = Double.parseDouble(shown(list, R.id.Text_zzfyy));
			assertEquals(skew, 2 * x, Double.parseDouble(shown(list, R.id.TextView_zbzx)) + Double.parseDouble(shown(list, R.id.TextView_ybzx)), 0.002);
			assertEquals(skew, 2 * y, Double.parseDouble(shown(list, R.id.TextView_zbzy)) + Double.parseDouble(shown(list, R.id.TextView_ybzy)), 0.002);
		}
	}

	@Test
	public void aStartInsideAChainBreakIsRefused() {
		SurveyActivity app = straightAlignment(45);
		app.setHasChainBreaks(true);
		app.setBreakStart(table(20, 500));
		app.setBreakEnd(table(20, 550));
		app.setBreakDelta(table(20, 50));
		Activity set = batchSettings("520");
		assertEquals("桩号不存在，请检查断链数据！", alert());
		assertEquals(null, shadowOf(set).getNextStartedActivity());
	}

	@Test
	public void structureStakeoutGivesTheFourCorners() {
		straightAlignment(0);
		Activity a = Robolectric.setupActivity(jgwfy.class);
		type(a, R.id.eText_fylc, "100");
		type(a, R.id.EditText_kq, "10");
		type(a, R.id.EditText_kh, "10");
		type(a, R.id.EditText_zz, "5");
		type(a, R.id.EditText_zy, "5");
		a.findViewById(R.id.but_calc).performClick();
		String[] corners = shown(a, R.id.textView_jg).split("\n");
		// centre (1100, 2000) heading north: the front corners 10 m ahead, left and right 5 m aside
		assertTrue(corners[0], corners[0].startsWith("左前点  方位角：357度23分50秒  距离：110.114  X坐标：1110.0  Y坐标：1995.0"));
		assertTrue(corners[1], corners[1].endsWith("距离：110.114  X坐标：1110.0  Y坐标：2005.0"));
		assertTrue(corners[2], corners[2].endsWith("距离：90.139  X坐标：1090.0  Y坐标：1995.0"));
		assertTrue(corners[3], corners[3].endsWith("距离：90.139  X坐标：1090.0  Y坐标：2005.0"));
	}

	@Test
	public void distanceIntersectionFindsThePointOnEitherSide() {
		Activity a = Robolectric.setupActivity(hfjh.class);
		type(a, R.id.EditText_jhdox, "0");
		type(a, R.id.EditText_jhdoy, "0");
		type(a, R.id.EditText_Jhdtx, "100");
		type(a, R.id.EditText_jhdty, "0");
		type(a, R.id.EditText_jlo, "60");
		a.findViewById(R.id.button_calc).performClick();
		assertEquals("距离不能为空！", alert());
		type(a, R.id.EditText_jlt, "80");
		a.findViewById(R.id.button_calc).performClick();
		assertEquals("36.0", shown(a, R.id.TextView_fyx));
		assertEquals("48.0", shown(a, R.id.TextView_fyy));
		RadioGroup side = (RadioGroup) a.findViewById(R.id.radio_ssz).getParent();
		side.check(side.getChildAt(1).getId());
		a.findViewById(R.id.button_calc).performClick();
		assertEquals("36.0", shown(a, R.id.TextView_fyx));
		assertEquals("-48.0", shown(a, R.id.TextView_fyy));
	}
}
