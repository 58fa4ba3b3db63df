package com.android.Survey;

import static com.android.Survey.Projects.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** The 隧道 tab on the sample project, a 高度法 one. */
@RunWith(RobolectricTestRunner.class)
public class SdTest {

	/** The sample project's 隧道 tab (高度法): one section from station 0 to 300, a circle of radius 5 whose centre is on the axis, 1.5 above the design level. */
	static Activity tunnelTab() throws Exception {
		TabsTest.stakeoutTab();
		return Robolectric.setupActivity(Sd.class);
	}

	static void measure(Activity sd, String e, String n, String h) {
		type(sd, R.id.EditText_cdx, e);
		type(sd, R.id.EditText_cdy, n);
		type(sd, R.id.EditText_cdgc, h);
		sd.findViewById(R.id.but_calc).performClick();
	}

	@Test
	public void aPointOffTheCircleGivesItsBreaks() throws Exception {
		Activity sd = tunnelTab();
		// station 50, 3 m right of the axis (azimuth 45 turned by 90), 4.5 m above the centre: design 101.0
		double r = Math.PI / 180;
		measure(sd, Double.toString(1035.355 + 3 * Math.cos(135 * r)), Double.toString(2035.355 + 3 * Math.sin(135 * r)), "107.0");
		assertEquals(50, Double.parseDouble(shown(sd, R.id.Text_fslc)), 0.002);
		assertTrue(shown(sd, R.id.TextView_fsjz).startsWith("右"));
		assertEquals("101.0", shown(sd, R.id.TextView_sjgc));
		assertEquals("6.0", shown(sd, R.id.TextView_sdgc));
		// √(3² + 4.5²) − 5 = 0.408 radially; at 4.5 up the circle is √(25 − 4.5²) = 2.179 wide, 3 − 2.179 = 0.821;
		// 3 out it stands √(25 − 9) = 4 high, 4.5 − 4 = 0.5
		assertEquals("超挖0.408在第1圆心", shown(sd, R.id.TextView_yxfx));
		assertEquals("超挖0.821", shown(sd, R.id.TextView_spcq));
		assertEquals("超挖0.5", shown(sd, R.id.TextView_szcq));

		sd.findViewById(R.id.checkBox_spcq).performClick();
		sd.findViewById(R.id.CheckBox_szcq).performClick();
		sd.findViewById(R.id.but_calc).performClick();
		assertEquals("未计算", shown(sd, R.id.TextView_spcq));
		assertEquals("未计算", shown(sd, R.id.TextView_szcq));
		assertEquals("超挖0.408在第1圆心", shown(sd, R.id.TextView_yxfx));
	}

	@Test
	public void anEmptyNIsRefused() throws Exception {
		Activity sd = tunnelTab();
		measure(sd, "1033.2", "", "107");
		assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
		assertEquals("", shown(sd, R.id.Text_fslc));
	}
}
