package com.android.Survey;

import static com.android.Survey.Projects.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.Spinner;

import java.io.File;
import java.nio.file.Files;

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
	public void belowItsTangentPointTheFirstCircleMeasuresItsOwnChord() throws Exception {
		// circle 1 (centre 1.5 up, radius 5) meets circle 2 (radius 10) 30° below its centre, at -1 and 4.330 out;
		// circle 2's centre lies on that line, (4, -4.330). The first row has circle 2 end at -2, the second, of type 2,
		// has every arc end at -1.2, so -1.5 falls in the band or below all of them
		phone();
		File sections = new File(SurveyActivity.externalStorageRoot(), "参数文件/示例项目/隧道参数.txt");
		for (String row : new String[] { "0,300,1,0,0,-1,0,1.5,5,-2,-4.330127,4,10,-3,0,0,0,-4,0,0,0,-5,0,0,0",
				"0,300,2,0,0,-1,0,1.5,5,-1.2,-4.330127,4,10,-1.2,0,0,0,-1.2,0,0,0,-1.2,0,0,0" }) {
			Files.write(sections.toPath(), row.getBytes("GB2312"));
			LaunchTest.tap(0);
			Activity sd = Robolectric.setupActivity(Sd.class);
			// station 50, 5.5 m right and 1.5 m below the design level of 101.0: 3/tan 30° = 5.196 out is the
			// line to the tangent point, so the point faces circle 1, whose chord there is √(25 − 9) = 4
			double r = Math.PI / 180;
			measure(sd, Double.toString(1035.355 + 5.5 * Math.cos(135 * r)), Double.toString(2035.355 + 5.5 * Math.sin(135 * r)), "99.5");
			assertEquals(row, "超挖1.5", shown(sd, R.id.TextView_spcq));
		}
	}

	@Test
	public void everyBlockSectionIsOffered() throws Exception {
		load();
		app().setTunnelMethod("积木法");
		StringBuilder names = new StringBuilder();
		for (int i = 1; i <= 31; i++)
			names.append("断面").append(i).append("\r\n");
		Files.write(new File(app().getProjectName(), "隧道积木法参数.txt").toPath(), names.toString().getBytes("GB2312"));
		Activity sd = Robolectric.setupActivity(Sd.class);
		assertEquals(31, ((Spinner) sd.findViewById(R.id.spinner_sddm)).getCount());
	}

	@Test
	public void anEmptyNIsRefused() throws Exception {
		Activity sd = tunnelTab();
		measure(sd, "1033.2", "", "107");
		assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
		assertEquals("", shown(sd, R.id.Text_fslc));
	}
}
