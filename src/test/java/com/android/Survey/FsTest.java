package com.android.Survey;

import static com.android.Survey.Projects.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** The 反算 tab, on the sample project. */
@RunWith(RobolectricTestRunner.class)
public class FsTest {

	/** The sample project's 反算 tab: the road 7.5 m either side; left fill 1:1.5 for 1 m then 1:2, right cut 1:0.5. */
	static Activity inverseTab() throws Exception {
		TabsTest.stakeoutTab();
		return Robolectric.setupActivity(Fs.class);
	}

	static void measure(Activity fs, double x, double y, String z) {
		type(fs, R.id.EditText_cdx, Double.toString(x));
		type(fs, R.id.EditText_cdy, Double.toString(y));
		type(fs, R.id.EditText_cdgc, z);
		fs.findViewById(R.id.but_calc).performClick();
	}

	@Test
	public void aPointBesideTheStraightComesBackAsItsStationAndOffset() throws Exception {
		Activity fs = inverseTab();
		File dir = new File(app().getProjectName());
		// staked by 放样 at station 50, 5 m left: azimuth 45 turned by 270
		double r = Math.PI / 180;
		measure(fs, 1035.355 + 5 * Math.cos(315 * r), 2035.355 + 5 * Math.sin(315 * r), "99.5");
		assertEquals(50, Double.parseDouble(shown(fs, R.id.Text_fslc)), 0.002);
		assertTrue(shown(fs, R.id.TextView_fsjz).startsWith("左"));
		assertEquals(5, Double.parseDouble(shown(fs, R.id.TextView_fsjz).substring(1)), 0.002);
		// on the 0.02 grade: 100 + 0.02·50; 1.5 m below it the fill slope leaves the edge at 7.5:
		// 1.5 m out for the first metre, then 2·0.5 m, to 10.0, which is 5.0 beyond the point
		assertEquals("101.0", shown(fs, R.id.TextView_sjgc));
		assertEquals("-1.5", shown(fs, R.id.TextView_sdgc));
		assertEquals(5.0, Double.parseDouble(shown(fs, R.id.TextView_yzjl)), 0.003);

		fs.findViewById(R.id.But_save).performClick();
		String record = lines(dir, "反算保存数据.txt").get(0);
		assertTrue(record, record.startsWith("X：1038.89") && record.contains(",Z：99.5,反算里程50.0,距中左5.0,设计高程101.0,填挖高度-1.5,移桩距离5.0,保存时间"));
	}

	@Test
	public void aPointBesideTheCurveComesBackAsItsStationAndOffset() throws Exception {
		Activity fs = inverseTab();
		type(fs, R.id.Edit_lmhd, "0.3");
		// staked by 放样 at station 200, 5 m right: the arc point, then tangent 45° + 0.5 rad turned by 90
		double chord = 400 * Math.sin(0.25), at = Math.PI / 4 + 0.25, normal = Math.PI / 4 + 0.5 + Math.PI / 2;
		double x = 1070.711 + chord * Math.cos(at) + 5 * Math.cos(normal);
		double y = 2070.711 + chord * Math.sin(at) + 5 * Math.sin(normal);
		measure(fs, x, y, "103.2");
		assertEquals(200, Double.parseDouble(shown(fs, R.id.Text_fslc)), 0.002);
		assertEquals(5, Double.parseDouble(shown(fs, R.id.TextView_fsjz).substring(1)), 0.002);
		assertTrue(shown(fs, R.id.TextView_fsjz).startsWith("右"));
		// past the crest curve: 103 − 0.01·(200 − 150) − 0.3; 1 m above it the cut slope 1:0.5
		// leaves the edge at 7.5 and reaches 8.0, 3.0 beyond the point
		assertEquals("102.2", shown(fs, R.id.TextView_sjgc));
		assertEquals("1.0", shown(fs, R.id.TextView_sdgc));
		assertEquals(3.0, Double.parseDouble(shown(fs, R.id.TextView_yzjl)), 0.003);
	}

	@Test
	public void anEmptyYIsRefusedAndNothingIsComputed() throws Exception {
		Activity fs = inverseTab();
		type(fs, R.id.EditText_cdx, "1000");
		fs.findViewById(R.id.but_calc).performClick();
		assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
		assertEquals("", shown(fs, R.id.Text_fslc));
	}
}
