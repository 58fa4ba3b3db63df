package com.android.Survey;

import static com.android.Survey.Projects.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Spinner;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The 测站 (Cz) and 放样 (Fy) tabs. */
@RunWith(RobolectricTestRunner.class)
public class TabsTest {

	static void leave(Activity a, int id) {
		View v = a.findViewById(id);
		v.getOnFocusChangeListener().onFocusChange(v, false);
	}

	@Test
	public void theStationComesFromItsNameAndTheBacksightIsOriented() throws Exception {
		load();
		SurveyActivity app = app();
		Activity cz = Robolectric.setupActivity(Cz.class);
		type(cz, R.id.aComCz, "X9");
		leave(cz, R.id.aComCz);
		assertEquals("没有这个测站点！", alert());
		type(cz, R.id.aComCz, "D1");
		leave(cz, R.id.aComCz);
		assertEquals("2000.0", field(cz, R.id.eTextCzy));
		assertEquals(1000, app.getStationX(), 0);
		assertEquals(2000, app.getStationY(), 0);
		type(cz, R.id.aComHs, "D2");
		cz.findViewById(R.id.but_calc).performClick();
		// atan(50/100) = 26.56505° = 26°33′54″, √(100² + 50²) = 111.803
		assertEquals("26度33分54秒", shown(cz, R.id.Text_hsfwj));
		assertEquals("111.803", shown(cz, R.id.Text_hsjl));
	}

	/** The sample project's 放样 tab, the station (测站) on D1 (1000, 2000) as the 测站 tab sets it: a straight from station 0 to 100 at azimuth 45 from (1000, 2000), then a right-hand arc of radius 200 to station 300; a crest curve of radius 2000 at station 150. */
	static Fy stakeoutTab() throws Exception {
		load();
		app().setStationX(1000);
		app().setStationY(2000);
		return Robolectric.setupActivity(Fy.class);
	}

	static void stake(Fy fy, int type, String station, String offset, String skew) {
		((Spinner) fy.findViewById(R.id.spi_fy)).setSelection(type);
		shadowOf(Looper.getMainLooper()).idle();
		type(fy, R.id.eText_fylc, station);
		type(fy, R.id.Edit_jzjl, offset);
		type(fy, R.id.Edit_xjjd, skew);
		fy.findViewById(R.id.but_calc).performClick();
	}

	static void assertPoint(Fy fy, double x, double y) {
		assertEquals(x, Double.parseDouble(shown(fy, R.id.Text_fyx)), 0.002);
		assertEquals(y, Double.parseDouble(shown(fy, R.id.Text_fyy)), 0.002);
	}

	@Test
	public void stakesOnAStraightAndOnACurve() throws Exception {
		Fy fy = stakeoutTab();
		double r = Math.PI / 180;
		stake(fy, 0, "50", "", "");
		assertPoint(fy, 1000 + 50 * Math.cos(45 * r), 2000 + 50 * Math.sin(45 * r));
		assertEquals("45度00分00秒", shown(fy, R.id.Text_fyfwj));
		assertEquals("50.0", shown(fy, R.id.Text_fyjl));

		// 100 m along the arc: the chord 2R·sin(θ/2), θ = 0.5 rad, runs at 45° + θ/2
		stake(fy, 0, "200", "", "");
		double chord = 400 * Math.sin(0.25), at = 45 * r + 0.25;
		double x = 1070.711 + chord * Math.cos(at), y = 2070.711 + chord * Math.sin(at);
		assertPoint(fy, x, y);
		assertEquals(Math.floor((Math.hypot(x - 1000, y - 2000) + 0.0005) * 1000) / 1000, Double.parseDouble(shown(fy, R.id.Text_fyjl)), 0.002);
		assertEquals("73度38分52秒", shown(fy, R.id.Text_fyqxfwj));

		// 左边桩 5 m off: the tangent azimuth 45 turned by 270
		stake(fy, 1, "50", "5", "");
		assertPoint(fy, 1035.355 + 5 * Math.cos(315 * r), 2035.355 + 5 * Math.sin(315 * r));
		assertEquals("5.0", field(fy, R.id.Edit_jzjl));

		// a skewed stake, 60°30′ from the tangent
		fy.findViewById(R.id.che_xjjd).performClick();
		stake(fy, 0, "50", "5", "60.3000");
		assertPoint(fy, 1035.355 + 5 * Math.cos(105.5 * r), 2035.355 + 5 * Math.sin(105.5 * r));
	}

	@Test
	public void theDesignElevationFollowsTheCrestCurveLessThePavement() throws Exception {
		Fy fy = stakeoutTab();
		type(fy, R.id.Edit_lmhd, "0.3");
		// T = |−0.01 − 0.02|·2000/2 = 30; at 140, 20 m into the curve: 100 + 0.02·140 − 20²/(2·2000)
		stake(fy, 0, "140", "", "");
		assertEquals("102.4", shown(fy, R.id.Text_sjgc));
		// on the outgoing grade: 103 − 0.01·(250 − 150)
		stake(fy, 0, "250", "", "");
		assertEquals("101.7", shown(fy, R.id.Text_sjgc));
	}

	@Test
	public void sideAndSkewStakesTakeTheElevationOfTheStationTheyLieAt() throws Exception {
		// on the straight the grade is 0.02 and the crossfall 0
		Fy fy = stakeoutTab();
		// 5 m left of station 5 lies level in Y with the start point (1000, 2000)
		stake(fy, 1, "5", "5", "");
		assertEquals("100.1", shown(fy, R.id.Text_sjgc));
		// 5 m at 60°30′ from the tangent lies 5·cos 60.5° = 2.462 m ahead, at 62.462
		fy.findViewById(R.id.che_xjjd).performClick();
		stake(fy, 0, "60", "5", "60.3000");
		assertEquals("101.249", shown(fy, R.id.Text_sjgc));
		// 20 m at 30° from 1195 (1185 past the break) lies beyond the alignment's end at 1190
		stake(fy, 0, "1195", "20", "30");
		// so it takes the elevation there, on the outgoing grade: 103 − 0.01·(1190 − 150)
		assertEquals("92.6", shown(fy, R.id.Text_sjgc));
	}

	@Test
	public void aProfileOfOneGradeGivesItsElevations() throws Exception {
		phone();
		Files.write(new File(SurveyActivity.externalStorageRoot(), "参数文件/示例项目/竖曲线参数.txt").toPath(), "0,100\r\n300,106\r\n".getBytes());
		LaunchTest.tap(0);
		Fy fy = Robolectric.setupActivity(Fy.class);
		stake(fy, 0, "50", "", "");
		assertEquals("101.0", shown(fy, R.id.Text_sjgc));
		Intent settings = shadowOf(MenuToolsTest.batchSettings("40")).getNextStartedActivity();
		Activity list = Robolectric.buildActivity(plfy.class, settings).setup().get();
		list.findViewById(R.id.Button_xylc).performClick();
		assertEquals("100.8", shown(list, R.id.Text_zzsjgc));
	}

	@Test
	public void aProjectWithoutAVerticalCurveHasNoDesignElevationAfterOneWithIt() throws Exception {
		stakeoutTab();
		LaunchTest.secondProject("平面项目", "其他参数.txt", "平曲线参数.txt");
		LaunchTest.tap(1);
		Fy fy = Robolectric.setupActivity(Fy.class);
		stake(fy, 0, "50", "", "");
		double r = Math.PI / 180;
		assertPoint(fy, 1000 + 50 * Math.cos(45 * r), 2000 + 50 * Math.sin(45 * r));
		assertEquals("", shown(fy, R.id.Text_sjgc));
	}

	@Test
	public void aStationThatIsNoNumberIsPointedOut() throws Exception {
		Fy fy = stakeoutTab();
		type(fy, R.id.eText_fylc, "12a");
		leave(fy, R.id.eText_fylc);
		assertEquals("请输入正确的数据格式", ShadowToast.getTextOfLatestToast());
		// a lone sign counts as 0, as an empty field does
		type(fy, R.id.eText_fylc, "-");
		fy.findViewById(R.id.but_calc).performClick();
		assertEquals("1000.0", shown(fy, R.id.Text_fyx));
	}
}
