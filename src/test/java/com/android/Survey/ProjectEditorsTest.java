/*
 * Checks two editors reached from the project list: a chain break added through dlAdd is appended
 * to 断链参数.txt of the open project, and About shows an alert only on the tenth tap of its name.
 */
package com.android.Survey;

import static com.android.Survey.Projects.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;

import java.io.File;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** Editors opened from the project list: adding a chain break, and About. */
@RunWith(RobolectricTestRunner.class)
public class ProjectEditorsTest {

	@Test
	public void addingAChainBreakAppendsItToTheProjectFile() throws Exception {
		// With no file given, open() makes only the empty folder, so the add must create 断链参数.txt
		// itself.
		File dir = open("项目一", null);
		dlAdd a = Robolectric.setupActivity(dlAdd.class);
		type(a, R.id.EditText_dhqsz, "1250.5");
		type(a, R.id.EditText_dhhsz, "1300");
		ok(a);
		assertEquals(Arrays.asList("1250.5,1300"), lines(dir, "断链参数.txt"));
		assertEquals(dl.class.getName(), next(a));
	}

	@Test
	public void aboutShowsItsMessageOnTheTenthTap() {
		Activity a = Robolectric.setupActivity(About.class);
		for (int i = 0; i < 9; i++)
			a.findViewById(R.id.textView_name).performClick();
		// Nine taps show no dialog at all.
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		a.findViewById(R.id.textView_name).performClick();
		assertEquals("123456789", alert());
	}
}
