/*
 * Tests three coordinate tools by typing into each activity's fields and pressing calculate: a
 * forward calculation from a known point, an azimuth and a distance, and conversion between
 * geodetic and construction coordinates in both directions. Azimuths are typed as
 * degrees.minutesseconds, so 60.3000 means 60°30′. The two conversion tests share one frame, and
 * the second feeds the first one's result back in as a round trip.
 */
package com.android.Survey;

import static com.android.Survey.Projects.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** 坐标正算, 大地转施工 and 施工转大地, each typed in and computed through its own listener. */
@RunWith(RobolectricTestRunner.class)
public class ToolsTest {

	/**
	 * Both conversion tools get the same frame: geodetic origin (3000, 5000) matching construction
	 * origin (100, 200), turned by 35°15′30″. Only the point differs.
	 */
	static void typeConversion(Activity a, String pointX, String pointY) {
		type(a, R.id.EditText_ddydx, "3000");
		type(a, R.id.EditText_ddydy, "5000");
		type(a, R.id.EditText_sgydx, "100");
		type(a, R.id.EditText_sgydy, "200");
		type(a, R.id.EditText_fwj, "35.1530");
		type(a, R.id.EditText_dzhdx, pointX);
		type(a, R.id.EditText_dzhdy, pointY);
		press(a, R.id.but_calc);
	}

	@Test
	public void forwardCalculationGivesThePointAtAzimuthAndDistance() {
		zbzs a = Robolectric.setupActivity(zbzs.class);
		type(a, R.id.EditText_yzdx, "1000");
		type(a, R.id.EditText_yzdy, "2000");
		type(a, R.id.editText_fwj, "60.3000");
		type(a, R.id.EditText_jl, "100");
		a.findViewById(R.id.but_calc).performClick();
		// 100·cos 60.5° = 49.242 and 100·sin 60.5° = 87.036, each added to the known point.
		assertEquals("1049.242", shown(a, R.id.TextView_jgx));
		assertEquals("2087.036", shown(a, R.id.TextView_jgy));
	}

	@Test
	public void emptyDistanceIsRefusedWithAnAlert() {
		zbzs a = Robolectric.setupActivity(zbzs.class);
		type(a, R.id.EditText_yzdx, "1000");
		type(a, R.id.EditText_yzdy, "2000");
		type(a, R.id.editText_fwj, "60.3000");
		a.findViewById(R.id.but_calc).performClick();
		assertEquals("距离不能为空！", alert());
		assertEquals("", shown(a, R.id.TextView_jgx));
	}

	@Test
	public void geodeticPointTurnsIntoConstructionCoordinates() {
		ddzsg a = Robolectric.setupActivity(ddzsg.class);
		typeConversion(a, "3100.5", "5050.25");
		// No alert means every field passed validation. The offset (100.5, 50.25) rotated by the
		// azimuth and added to (100, 200) gives the expected pair.
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		assertEquals("211.072", shown(a, R.id.TextView_jgx));
		assertEquals("183.017", shown(a, R.id.TextView_jgy));
	}

	@Test
	public void constructionPointTurnsBackIntoTheGeodeticOne() {
		sgzdd a = Robolectric.setupActivity(sgzdd.class);
		typeConversion(a, "211.072", "183.017");
		assertEquals("3100.5", shown(a, R.id.TextView_jgx));
		assertEquals("5050.25", shown(a, R.id.TextView_jgy));
	}
}
