/*
 * Drives the block-method tunnel editors against files in the project's tunnel folder, then reads
 * those files back to check what was written. A section list file holds one name per line. Each
 * section has its own <name>.txt, whose first line is the header and whose later lines are
 * elements given as x, y, azimuth, length, radius, with radius 0 for a straight. The editors find
 * their section file through the app's data file, so setDataFile comes before each editor is
 * started.
 */
package com.android.Survey;

import static com.android.Survey.Projects.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;

import java.io.File;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** 隧道积木法: the section list, each section's header and its elements. */
@RunWith(RobolectricTestRunner.class)
public class TunnelEditorsTest {
	static final String SECTIONS = "隧道积木法参数.txt";

	/**
	 * The header is start station 1000 with 5 and end station 1200 with 6. Saving writes them as
	 * one line in that order.
	 */
	static void typeSection(Activity a, String name) {
		type(a, R.id.EditText_dmmc, name);
		type(a, R.id.EditText_qdlc, "1000");
		type(a, R.id.EditText_qdjl, "5");
		type(a, R.id.EditText_zdlc, "1200");
		type(a, R.id.EditText_zdjl, "6");
		ok(a);
	}

	@Test
	public void sectionsAreAddedOnceHeaderEditedAndDeleted() throws Exception {
		File dir = open("隧道", SECTIONS, "A");
		Activity add = Robolectric.setupActivity(sdNameAdd.class);
		typeSection(add, "B");
		assertEquals(Arrays.asList("A", "B"), lines(dir, SECTIONS));
		assertEquals(Arrays.asList("1000,5,1200,6"), lines(dir, "B.txt"));
		// A new section's header is saved first, and then the element list is the next activity
		// started.
		assertEquals(sdJmfCs.class.getName(), next(add));

		add = Robolectric.setupActivity(sdNameAdd.class);
		typeSection(add, "B");
		assertEquals("断面已存在，请检查后重新输入！", alert());
		assertEquals(2, lines(dir, SECTIONS).size());

		app().setDataFile("B");
		Activity edit = Robolectric.setupActivity(sdNameEdit.class);
		assertEquals("1200", field(edit, R.id.EditText_zdlc));
		type(edit, R.id.EditText_zdjl, "7");
		ok(edit);
		assertEquals("1000,5,1200,7", lines(dir, "B.txt").get(0));

		jmfsd list = Robolectric.setupActivity(jmfsd.class);
		list.selectedPosition = 1;
		confirmDelete(list, 2);
		assertEquals(Arrays.asList("A"), lines(dir, SECTIONS));
		assertFalse(new File(dir, "B.txt").exists());
	}

	@Test
	public void anElementStartsWhereTheLastOneEnds() throws Exception {
		open("隧道", "S.txt", "0,0,0,0", "1000,2000,45,100,0");
		app().setDataFile("S");
		Activity add = Robolectric.setupActivity(jmfsdAdd.class);
		double c = 100 * Math.cos(Math.PI / 4);
		assertEquals(1000 + c, Double.parseDouble(field(add, R.id.EditText_qdx)), 0.001);
		assertEquals(2000 + c, Double.parseDouble(field(add, R.id.EditText_qdy)), 0.001);

		// an arc of radius 200 and length 100: chord 2R·sin(θ/2) at a0 + θ/2, θ = L/R
		File dir = open("隧道", "S.txt", "0,0,0,0", "1000,2000,45,100,200");
		// Reopening rewrites S.txt so that its last element is an arc. The data file S set earlier
		// still applies.
		add = Robolectric.setupActivity(jmfsdAdd.class);
		double chord = 400 * Math.sin(0.25), at = Math.PI / 4 + 0.25;
		assertEquals(1000 + chord * Math.cos(at), Double.parseDouble(field(add, R.id.EditText_qdx)), 0.001);
		assertEquals(2000 + chord * Math.sin(at), Double.parseDouble(field(add, R.id.EditText_qdy)), 0.001);
		type(add, R.id.EditText_xycd, "50");
		type(add, R.id.EditText_xybj, "0");
		ok(add);
		String[] added = lines(dir, "S.txt").get(2).split(",");
		assertEquals(field(add, R.id.EditText_qdx), added[0]);
		// The new line carries the start point exactly as it is shown in the field, followed by
		// the typed length 50 and radius 0.
		assertEquals("50,0", added[3] + "," + added[4]);
	}

	@Test
	public void elementsAreEditedAndDeleted() throws Exception {
		File dir = open("隧道", "S.txt", "0,0,0,0", "1000,2000,45,100,0", "1070.711,2070.711,45,50,0");
		app().setDataFile("S");
		Activity edit = start(jmfsdEdit.class, 2);
		assertEquals("50", field(edit, R.id.EditText_xycd));
		type(edit, R.id.EditText_xybj, "300");
		ok(edit);
		assertEquals("1070.711,2070.711,45,50,300", lines(dir, "S.txt").get(2));

		sdJmfCs list = Robolectric.setupActivity(sdJmfCs.class);
		list.selectedPosition = 0;
		confirmDelete(list, 2);
		assertEquals(Arrays.asList("0,0,0,0", "1070.711,2070.711,45,50,300"), lines(dir, "S.txt"));
	}
}
