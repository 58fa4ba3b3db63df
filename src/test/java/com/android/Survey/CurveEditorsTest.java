/*
 * Robolectric tests that drive each 平曲线 editor over a project written by Projects.open, then check
 * 平曲线参数.txt row by row. For the edit screens, the int passed to start is the file row they change.
 * For jmpqxAdd, 0 appends and 1 inserts at row 1. The 积木法 tests use seven-field element rows and
 * check that a new element's start is prefilled where the last element ends.
 */
package com.android.Survey;

import static com.android.Survey.Projects.*;
import static org.junit.Assert.assertEquals;

import android.app.Activity;

import java.io.File;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The 交点法 and 积木法 editors of 平曲线参数.txt. */
@RunWith(RobolectricTestRunner.class)
public class CurveEditorsTest {
	static final String FILE = "平曲线参数.txt";

	static File intersectionCurve() throws Exception {
		// A start row, JD1 and JD2 with six fields each, and a two-field end row at index 3.
		return open("交点法", FILE, "1000,5000,3000", "JD1,5100,3100,20,20,200", "JD2,5200,3000,30,30,300", "5300,3100");
	}

	@Test
	public void intersectionEditorsRewriteTheirRowsAndReturnToTheList() throws Exception {
		File dir = intersectionCurve();
		Activity start = Robolectric.setupActivity(jdpqxQdEdit.class);
		// The start editor shows the row's second field as X. The first field, the station, is
		// typed over below.
		assertEquals("5000", field(start, R.id.EditText_qdx));
		type(start, R.id.EditText_qdlc, "1200");
		ok(start);
		// Index 2 is JD2's row, and EditText_qxbj rewrites its sixth field from 300 to 350.
		Activity jd = start(jdpqxJdEdit.class, 2);
		type(jd, R.id.EditText_qxbj, "350");
		ok(jd);
		assertEquals(jdpqx.class.getName(), next(jd));
		Activity end = start(jdpqxZdEdit.class, 3);
		type(end, R.id.EditText_zdy, "3150");
		ok(end);
		// All three edits land in place, and no other row changes.
		assertEquals(Arrays.asList("1200,5000,3000", "JD1,5100,3100,20,20,200", "JD2,5200,3000,30,30,350", "5300,3150"),
				lines(dir, FILE));
	}

	@Test
	public void anEmptyEndYIsRefusedAndNothingIsWritten() throws Exception {
		File dir = intersectionCurve();
		Activity end = start(jdpqxZdEdit.class, 3);
		type(end, R.id.EditText_zdy, "");
		ok(end);
		assertEquals("终点Y坐标不能为空！", alert());
		// The refused edit leaves the end row as it was.
		assertEquals("5300,3100", lines(dir, FILE).get(3));
	}

	@Test
	public void anIntersectionIsDeletedButTheStartPointIsNot() throws Exception {
		File dir = intersectionCurve();
		jdpqx list = Robolectric.setupActivity(jdpqx.class);
		// Row 0 is the start point, which the list refuses to delete. Row 1 removes JD1 and shifts
		// the rest up.
		list.selectedIndex = 0;
		confirmDelete(list, 3);
		assertEquals("起点不能删除，只能修改！", alert());
		list.selectedIndex = 1;
		confirmDelete(list, 3);
		assertEquals(Arrays.asList("1000,5000,3000", "JD2,5200,3000,30,30,300", "5300,3100"), lines(dir, FILE));
	}

	@Test
	public void addingAnElementStartsWhereTheLastOneEnds() throws Exception {
		open("积木法", FILE, "0,100,1000,2000,45,0,0");
		// The start comes from the only element: station 100.0, and X and Y each moved 100·cos 45°
		// ≈ 70.711.
		Activity add = start(jmpqxAdd.class, 0);
		double c = 100 * Math.cos(Math.PI / 4);
		assertEquals(1000 + c, Double.parseDouble(field(add, R.id.EditText_qdx)), 0.001);
		assertEquals(2000 + c, Double.parseDouble(field(add, R.id.EditText_qdy)), 0.001);
		assertEquals("100.0", field(add, R.id.EditText_qdlc));

		// a circular arc, R = 200 and length 100: the chord 2R·sin(θ/2) runs at a0 + θ/2, θ = L/R
		File dir = open("积木法", FILE, "0,100,1000,2000,45,0,0", "100,200,1070.711,2070.711,45,200,200");
		add = start(jmpqxAdd.class, 0);
		// θ = 100 / 200 = 0.5 rad, so the chord is 400·sin 0.25 ≈ 98.96, running at 45° plus 0.25
		// rad.
		double theta = 0.5, chord = 400 * Math.sin(theta / 2), dir0 = Math.PI / 4 + theta / 2;
		assertEquals(1070.711 + chord * Math.cos(dir0), Double.parseDouble(field(add, R.id.EditText_qdx)), 0.001);
		assertEquals(2070.711 + chord * Math.sin(dir0), Double.parseDouble(field(add, R.id.EditText_qdy)), 0.001);
		type(add, R.id.EditText_zdlc, "300");
		type(add, R.id.EditText_zdbj, "200");
		ok(add);
		// The new element follows the two existing ones, starting at the prefilled station 200.0
		// with the typed end 300.
		assertEquals(3, lines(dir, FILE).size());
		assertEquals("200.0,300,", lines(dir, FILE).get(2).substring(0, 10));
	}

	static void assertPrefilledAfter(double length) {
		Activity add = start(jmpqxAdd.class, 0);
		// The azimuth field 102.1745 is read as 102°17′45″: degrees, then two digits each for
		// minutes and seconds.
		double azimuth = (102 + 17 / 60.0 + 45 / 3600.0) * Math.PI / 180;
		assertEquals(1124.702 + length * Math.cos(azimuth), Double.parseDouble(field(add, R.id.EditText_qdx)), 0.001);
		assertEquals(2254.724 + length * Math.sin(azimuth), Double.parseDouble(field(add, R.id.EditText_qdy)), 0.001);
	}

	@Test
	public void theStartIsPrefilledAcrossTheEditedProjectsOwnChainBreaks() throws Exception {
		// the sample's last element runs from 300 to 1200 at 102°17′45″; its break 1000 = 1010
		// takes 10 m off, so the element is 890 m long
		load();
		// 1200 - 300 = 900, less the 10 m of the 1000 = 1010 break, gives 890.
		assertPrefilledAfter(890);
		// projects edited after the sample was opened keep to their own breaks, or to none
		String last = "300,1200,1124.702,2254.724,102.1745,0,0";
		open("无断链", FILE, last);
		// Without 断链参数.txt the full 900 m counts.
		assertPrefilledAfter(900);
		open("长链", FILE, last);
		open("长链", "断链参数.txt", "1000,1020");
		// The break row 1000,1020 takes 20 m off: 900 - 20 = 880.
		assertPrefilledAfter(880);
	}

	@Test
	public void elementsAreInsertedEditedAndDeleted() throws Exception {
		File dir = open("积木法", FILE, "0,100,1000,2000,45,0,0", "100,200,1070.711,2070.711,45,0,0");
		// The new row becomes row 1, and the former second element moves to row 2.
		Activity insert = start(jmpqxAdd.class, 1);
		String[] values = { "50", "60", "1035.355", "2035.355", "45", "0", "0" };
		int[] ids = { R.id.EditText_qdlc, R.id.EditText_zdlc, R.id.EditText_qdx, R.id.EditText_qdy, R.id.EditText_qdfwj,
				R.id.EditText_qdbj, R.id.EditText_zdbj };
		for (int i = 0; i < ids.length; i++)
			type(insert, ids[i], values[i]);
		ok(insert);
		assertEquals("50,60,1035.355,2035.355,45,0,0", lines(dir, FILE).get(1));

		Activity edit = start(jmpqxEdit.class, 2);
		// Row 2 now holds the moved element, so the index refers to the file as it stands after
		// the insert.
		assertEquals("1070.711", field(edit, R.id.EditText_qdx));
		type(edit, R.id.EditText_zdbj, "500");
		ok(edit);
		// Only the last field changes, taking the 500 typed into EditText_zdbj.
		assertEquals("100,200,1070.711,2070.711,45,0,500", lines(dir, FILE).get(2));

		jmpqx list = Robolectric.setupActivity(jmpqx.class);
		list.selectedPosition = 1;
		// Position 1 is the inserted row. Deleting it leaves the two original elements, with the
		// edit kept.
		confirmDelete(list, 3);
		assertEquals(Arrays.asList("0,100,1000,2000,45,0,0", "100,200,1070.711,2070.711,45,0,500"), lines(dir, FILE));
	}
}
