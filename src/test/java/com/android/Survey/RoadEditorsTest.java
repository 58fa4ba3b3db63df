/*
 * Checks the 超高 and 超高宽度 editors by their effect on the open project's files. Each test writes one
 * starting file with open(), starts the form the way the list does, and reads the file back with
 * lines(). Add forms opened with index 0 prefill their start fields from the end of row 0, edit
 * forms opened with index 1 change the added row, and a list with its row field set then deletes a
 * row through confirmDelete().
 */
package com.android.Survey;

import static com.android.Survey.Projects.*;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.RadioGroup;

import java.io.File;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** 超高 (superelevation type and rows) and 超高宽度 (roadbed widths). */
@RunWith(RobolectricTestRunner.class)
public class RoadEditorsTest {
	static final String OTHER = "其他参数.txt", HEIGHTS = "超高参数.txt", WIDTHS = "超高宽度参数.txt";

	@Test
	public void theSuperelevationTypeGoesIntoRowOneAndTheListOpens() throws Exception {
		// The six lines that a new project writes, so line index 1 starts as 未设置.
		File dir = open("超高", OTHER, "未设置", "未设置", "未设置", "未设置", "未设置,未设置,未设置,未设置", "未设置");
		Activity type = Robolectric.setupActivity(cgxz.class);
		// Pressing next with the default choice writes 线性 to line index 1 and opens the row list.
		type.findViewById(R.id.button_next).performClick();
		assertEquals("线性", lines(dir, OTHER).get(1));
		assertEquals(cg.class.getName(), next(type));

		type = Robolectric.setupActivity(cgxz.class);
		RadioGroup group = (RadioGroup) type.findViewById(R.id.radio_xxcg).getParent();
		// The group's second child is the other choice, 三次抛物线.
		group.check(group.getChildAt(1).getId());
		type.findViewById(R.id.button_next).performClick();
		assertEquals("三次抛物线", lines(dir, OTHER).get(1));
	}

	@Test
	public void superelevationRowsAreAddedEditedAndDeleted() throws Exception {
		File dir = open("超高", HEIGHTS, "0,2,-2,100,2,-2");
		Activity add = start(cgAdd.class, 0);
		// Row 0 "0,2,-2,100,2,-2" ends at station 100 with −2 as its sixth field, and the new row
		// starts from those values.
		assertEquals("100", field(add, R.id.EditText_qdlc));
		assertEquals("-2", field(add, R.id.EditText_qypd));
		type(add, R.id.EditText_zdlc, "200");
		type(add, R.id.EditText_zzpd, "4");
		type(add, R.id.EditText_zypd, "-4");
		ok(add);
		// The added row goes on the second line: its start fields copy row 0's end, and its end
		// fields come from the form.
		assertEquals("100,2,-2,200,4,-4", lines(dir, HEIGHTS).get(1));

		Activity edit = start(cgedit.class, 1);
		type(edit, R.id.EditText_zzpd, "5");
		ok(edit);
		assertEquals("100,2,-2,200,5,-4", lines(dir, HEIGHTS).get(1));

		cg list = Robolectric.setupActivity(cg.class);
		// Setting position picks row 0, and context item 3 deletes it, leaving only the edited
		// row.
		list.position = 0;
		confirmDelete(list, 3);
		assertEquals(Arrays.asList("100,2,-2,200,5,-4"), lines(dir, HEIGHTS));
	}

	@Test
	public void anEmptyEndStationIsRefusedAndNothingIsWritten() throws Exception {
		File dir = open("超高", HEIGHTS, "0,2,-2,100,2,-2");
		Activity add = start(cgAdd.class, 0);
		type(add, R.id.EditText_zzpd, "4");
		type(add, R.id.EditText_zypd, "-4");
		ok(add);
		assertEquals("变坡终点里程不能为空！", alert());
		// The refused form leaves the file at its single original line.
		assertEquals(1, lines(dir, HEIGHTS).size());
	}

	@Test
	public void widthRowsAreAddedEditedAndDeleted() throws Exception {
		File dir = open("宽度", WIDTHS, "0,100,2,10,10,0.75,0.75,11,11,0.75,0.75,4");
		Activity add = start(cgkdAdd.class, 0);
		// The new row copies row 0's end: station 100 from field 2, width 11 from field 8, and 2
		// from field 3.
		assertEquals("100", field(add, R.id.EditText_qdlc));
		assertEquals("11", field(add, R.id.EditText_qzlk));
		assertEquals("2", field(add, R.id.EditText_fgdk));
		int[] ends = { R.id.EditText_zdlc, R.id.EditText_zzlk, R.id.EditText_zylk, R.id.EditText_zzjk, R.id.EditText_zyjk };
		String[] values = { "250", "12", "12.5", "1", "1.5" };
		for (int i = 0; i < ends.length; i++)
			type(add, ends[i], values[i]);
		ok(add);
		// Fields 4–7 copy row 0's fields 8–11 (11, 11, 0.75, 0.75), fields 8–11 are the typed
		// values, and the final 4 is carried over from row 0.
		assertEquals("100,250,2,11,11,0.75,0.75,12,12.5,1,1.5,4", lines(dir, WIDTHS).get(1));

		Activity edit = start(cgkdEdit.class, 1);
		assertEquals("12.5", field(edit, R.id.EditText_zylk));
		// Only the last field changes, from 4 to 3.
		type(edit, R.id.EditText_ljpd, "3");
		ok(edit);
		assertEquals("100,250,2,11,11,0.75,0.75,12,12.5,1,1.5,3", lines(dir, WIDTHS).get(1));

		cgkd list = Robolectric.setupActivity(cgkd.class);
		// Row 1 is the added row, so deleting it leaves row 0 as written.
		list.position = 1;
		confirmDelete(list, 3);
		assertEquals(Arrays.asList("0,100,2,10,10,0.75,0.75,11,11,0.75,0.75,4"), lines(dir, WIDTHS));
	}
}
