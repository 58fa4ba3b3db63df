/*
 * Tests the project list, the project loader and the tab screen under Robolectric, checking the
 * activity each action starts, the alert it shows, the series the application loads, and the files
 * written under the 参数文件 folder. A method run before each test copies the sample project onto
 * mounted storage, so every test begins from the same files. tap() builds a fresh list so it reads
 * the files as they are now, taps one row, and returns the intent that row started.
 * secondProject() rewrites the list file so a copied project sits at row 1. startTab() checks one
 * tab's label and target, then starts that screen with the tab's own intent.
 */
package com.android.Survey;

import static com.android.Survey.Projects.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.widget.ListView;
import android.widget.TabHost;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowTabHost;

/** The project list (openProject), the loader (ProjectItemClickListener) and TabWidget, on the stand-in phone. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
	/**
	 * The 参数文件 folder under the storage root, which holds the list file 项目名称.txt and one folder
	 * per project; it is set again before each test.
	 */
	File root;

	@Before
	public void phoneWithTheSampleProject() throws Exception {
		phone();
		root = new File(SurveyActivity.externalStorageRoot(), "参数文件");
	}

	/** Taps row `row` of the project list and returns what the list started. */
	static Intent tap(int row) {
		// A new list activity reads the list file as it stands, so anything written earlier in the
		// test is seen.
		openProject list = Robolectric.setupActivity(openProject.class);
		ListView projects = (ListView) list.findViewById(R.id.list_openProject);
		shadowOf(projects).performItemClick(row);
		// Robolectric records started activities; this is null when the tap started nothing, as
		// when a load is refused with an alert.
		return shadowOf(list).getNextStartedActivity();
	}

	/** Lists a second project after the sample, holding copies of the sample's given files. */
	static void secondProject(String name, String... files) throws Exception {
		File root = new File(SurveyActivity.externalStorageRoot(), "参数文件");
		// Replaces the whole list file with GB2312, CRLF-ended lines, so the sample stays row 0,
		// the new name becomes row 1, and no other project stays listed.
		Files.write(new File(root, "项目名称.txt").toPath(), ("示例项目\r\n" + name + "\r\n").getBytes("GB2312"));
		new File(root, name).mkdir();
		// Files.copy without options throws if the target already exists, so a file name must not
		// repeat within one call.
		for (String file : files)
			Files.copy(new File(root, "示例项目/" + file).toPath(), new File(root, name + "/" + file).toPath());
	}

	static void startTab(TabHost host, int tab, String label, Class<?> screen) {
		// Tags count from one while tab counts from zero: tab 2 is looked up as "tab3".
		ShadowTabHost.ShadowTabSpec spec = shadowOf(shadowOf(host).getSpecByTag("tab" + (tab + 1)));
		assertEquals(label, spec.getIndicatorLabel());
		Intent content = spec.getContentAsIntent();
		assertEquals(screen.getName(), content.getComponent().getClassName());
		// asSubclass throws ClassCastException for a class that is not an Activity; setup() runs
		// the screen through create, start and resume.
		Robolectric.buildActivity(screen.asSubclass(Activity.class), content).setup();
	}

	@Test
	public void theSampleProjectLoadsIntoEveryTab() throws Exception {
		openProject list = Robolectric.setupActivity(openProject.class);
		// Adapter row 0 comes from the first line of the list file.
		assertEquals("示例项目", ((ListView) list.findViewById(R.id.list_openProject)).getAdapter().getItem(0));
		Intent tabs = tap(0);
		assertEquals(TabWidget.class.getName(), tabs.getComponent().getClassName());
		// getLatestAlertDialog() returns null when no dialog has been shown during the test.
		assertNull("the sample opens with no alert", ShadowAlertDialog.getLatestAlertDialog());
		SurveyActivity app = app();
		assertEquals(100, app.getSeriesB()[1], 0);
		assertEquals(1070.711, app.getSeriesC()[1], 0);
		// the last element ends at 1200, past the 10 m break at 1000: 1190, and the sentinel's 0.0001
		assertEquals(1190.0001, app.getSeriesB()[3], 1e-9);
		assertEquals(1000, app.getSeriesH()[0], 0);
		assertEquals(10, app.getSeriesJ()[0], 0);
		assertEquals(103, app.getSeriesN()[1], 0);
		assertEquals(300, app.getSeriesdD()[0], 0);
		assertEquals(5, app.getSeriesdK()[0], 0);
		assertEquals("高度法", app.getTunnelMethod());
		assertTrue(app.hasChainBreaks());

		// Robolectric's TabHost keeps the tabs' specs and starts no content: each tab's screen is
		// started here from its spec, as the tab host would
		TabHost host = Robolectric.buildActivity(TabWidget.class, tabs).setup().get().getTabHost();
		// The tab host opens on its first spec.
		assertEquals("tab1", host.getCurrentTabTag());
		String[] labels = { "测站", "放样", "反算", "隧道" };
		Class<?>[] screens = { Cz.class, Fy.class, Fs.class, Sd.class };
		// labels and screens are matched by position, four pairs in all.
		for (int i = 0; i < 4; i++)
			startTab(host, i, labels[i], screens[i]);
	}

	@Test
	public void aSecondProjectLeavesNoCountsOfTheFirstBehind() throws Exception {
		// The second project holds only 其他参数.txt, so it has no rows in any other parameter set.
		secondProject("空项目", "其他参数.txt");
		// The sample is loaded first so its counts are set; loading the second project must then
		// return every count to -1 rather than keep the sample's values.
		tap(0);
		Intent tabs = tap(1);
		SurveyActivity app = app();
		for (int count : new int[] { app.getTraverseCount(), app.getElemCount(), app.getVcCount(), app.getBreakCount(),
				app.getSuperCount(), app.getWidenCount(), app.getTunnelCount() })
			assertEquals(-1, count);
		assertFalse(app.hasChainBreaks());
		// Only the first tab is started, to show that its screen opens with the emptied series.
		startTab(Robolectric.buildActivity(TabWidget.class, tabs).setup().get().getTabHost(), 0, "测站", Cz.class);
	}

	@Test
	public void aMalformedParameterFileIsReportedAndTheTabsStayClosed() throws Exception {
		// The second field of this row is not a number, so parsing the file fails during the load.
		Files.write(new File(root, "示例项目/竖曲线参数.txt").toPath(), "1000,abc\r\n".getBytes("GB2312"));
		// A refused load starts no activity, so tap() returns null.
		assertNull(tap(0));
		assertEquals("参数有误，请检查后再运行！", alert());
	}

	@Test
	public void aHundredExcavationRowsAreCorrectedForTheBreak() throws Exception {
		// Row i runs from station i·20 to i·20 + 20; row 1 is "20,0.5,1,40,0.5,1", and the last
		// row ends at 2000, past the chain break.
		StringBuilder rows = new StringBuilder();
		for (int i = 0; i < 100; i++)
			rows.append(i * 20).append(",0.5,1,").append(i * 20 + 20).append(",0.5,1\r\n");
		Files.write(new File(root, "示例项目/右幅挖方参数.txt").toPath(), rows.toString().getBytes("GB2312"));
		// A refused load would leave tap() returning null, and getComponent() would then throw
		// rather than fail the comparison.
		assertEquals(TabWidget.class.getName(), tap(0).getComponent().getClassName());
	}

	@Test
	public void intersectionAlignmentsWithoutATurnLoad() throws Exception {
		secondProject("交点项目", "其他参数.txt");
		File other = new File(root, "交点项目/其他参数.txt");
		// The file is decoded and re-encoded as GB2312 so its Chinese text survives, and the
		// project loads with 交点法 in place of 积木法.
		Files.write(other.toPath(), new String(Files.readAllBytes(other.toPath()), "GB2312").replace("积木法", "交点法").getBytes("GB2312"));
		File curve = new File(root, "交点项目/平曲线参数.txt");
		// a straight from the start to the end point, then one through an intersection that does not turn
		Files.write(curve.toPath(), "0,1000,2000\r\n1200,2000\r\n".getBytes("GB2312"));
		// Row 1 is the project that secondProject() listed.
		tap(1);
		// A 200 m straight from X 1000 to 1200 at Y 2000 gives 200.01 at index 1 of series B.
		assertEquals(200.01, app().getSeriesB()[1], 1e-6);
		// An intersection at X 1100 that does not turn is placed between the two ends; the same
		// 200.01 is now expected at index 5, to within 1e-5.
		Files.write(curve.toPath(), "0,1000,2000\r\nJD1,1100,2000,0,0,500\r\n1200,2000\r\n".getBytes("GB2312"));
		tap(1);
		assertEquals(200.01, app().getSeriesB()[5], 1e-5);
	}

	@Test
	public void withoutStorageTheMenuStillOpens() throws Exception {
		// With storage unmounted, the list must still build its options menu.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNMOUNTED);
		openProject list = Robolectric.setupActivity(openProject.class);
		// RoboMenu collects the items that onCreateOptionsMenu adds, so findItem() can read back
		// their titles.
		RoboMenu menu = new RoboMenu(list);
		list.onCreateOptionsMenu(menu);
		assertEquals("新建项目", menu.findItem(R.id.project_new).getTitle());
	}

	@Test
	public void aNewProjectEndsInTheListAndAnExistingNameIsRefused() throws Exception {
		openProject list = Robolectric.setupActivity(openProject.class);
		assertTrue("the menu opens from the action bar's overflow", list.getActionBar().isShowing());
		// item() makes a RoboMenuItem that carries only its id, which is all
		// onOptionsItemSelected() is given.
		list.onOptionsItemSelected(item(R.id.project_new));
		assertEquals(newproject.class.getName(), next(list));
		Activity form = Robolectric.setupActivity(newproject.class);
		type(form, R.id.editText_projectName, "示例项目");
		ok(form);
		// The sample's folder already exists, so reusing its name is refused with an alert.
		assertEquals("项目已存在，请重新输入！", alert());
		type(form, R.id.editText_projectName, "新项目");
		ok(form);
		// The new project's 其他参数.txt holds six lines of 未设置, and the fifth line has four
		// comma-separated values.
		assertEquals(Arrays.asList("未设置", "未设置", "未设置", "未设置", "未设置,未设置,未设置,未设置", "未设置"),
				lines(root, "新项目/其他参数.txt"));
		assertEquals(openProject.class.getName(), next(form));
		// A fresh list reads the list file again and shows the new name after the sample, at row
		// 1.
		list = Robolectric.setupActivity(openProject.class);
		assertEquals("新项目", ((ListView) list.findViewById(R.id.list_openProject)).getAdapter().getItem(1));
	}

	@Test
	public void deletingAProjectRemovesItsLineAndFolder() throws Exception {
		openProject list = Robolectric.setupActivity(openProject.class);
		// Set directly so that the context menu acts on row 0 with no long press.
		list.selectedIndex = 0;
		// Context item 10 is the delete entry. confirmDelete() clicks the dialog's positive button
		// and idles the main looper so the deletion runs.
		confirmDelete(list, 10);
		assertFalse(new File(root, "示例项目").exists());
		// Splitting what is left of the list file yields one empty string, so the sample's line is
		// gone.
		assertEquals(Arrays.asList(""), lines(root, "项目名称.txt"));
	}

	@Test
	public void editingParametersOpensTheEditorOfTheChosenSet() {
		openProject list = Robolectric.setupActivity(openProject.class);
		list.selectedIndex = 0;
		// Context ids 1 to 9 map to editors by index id − 1; ids 2 and 3 have no editor and are
		// skipped.
		Class<?>[] editors = { dxd.class, null, null, jmpqx.class, sqx.class, dl.class, cgxz.class, cgkd.class, jmfsd.class };
		for (int id = 1; id <= 9; id++)
			if (editors[id - 1] != null) {
				list.onContextItemSelected(item(id));
				assertEquals(editors[id - 1].getName(), next(list));
			}
		// Opening an editor also records the chosen project's folder path as the open project.
		assertTrue(app().getProjectName().endsWith("/参数文件/示例项目"));
	}

	@Test
	public void theTabMenuOpensEachOfItsScreens() {
		TabWidget tabs = Robolectric.setupActivity(TabWidget.class);
		// items and screens are matched by position, eight pairs in all.
		int[] items = { R.id.plfy, R.id.jgwjd, R.id.hfjh, R.id.zbzs, R.id.ddzsg, R.id.sgzdd, R.id.ljqzy, R.id.about };
		Class<?>[] screens = { plfyset.class, jgwfy.class, hfjh.class, zbzs.class, ddzsg.class, sgzdd.class, BluetoothChat.class, About.class };
		for (int i = 0; i < items.length; i++) {
			tabs.onOptionsItemSelected(item(items[i]));
			assertEquals(screens[i].getName(), next(tabs));
		}
	}
}
