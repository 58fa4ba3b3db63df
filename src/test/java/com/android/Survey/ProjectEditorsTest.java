package com.android.Survey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** Editors opened from the project list: adding a chain break, and About. */
@RunWith(RobolectricTestRunner.class)
public class ProjectEditorsTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void addingAChainBreakAppendsItToTheProjectFile() throws Exception {
		File project = folder.newFolder("项目一");
		SurveyActivity app = (SurveyActivity) RuntimeEnvironment.getApplication();
		app.setProjectName(project.getPath());
		dlAdd a = Robolectric.setupActivity(dlAdd.class);
		((EditText) a.findViewById(R.id.EditText_dhqsz)).setText("1250.5");
		((EditText) a.findViewById(R.id.EditText_dhhsz)).setText("1300");
		a.findViewById(R.id.button_ok).performClick();
		byte[] written = Files.readAllBytes(new File(project, "断链参数.txt").toPath());
		assertEquals("1250.5,1300\r\n", new String(written, "GB2312"));
		assertEquals(dl.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void aboutShowsItsMessageOnTheTenthTap() {
		Activity a = Robolectric.setupActivity(About.class);
		for (int i = 0; i < 9; i++)
			a.findViewById(R.id.textView_name).performClick();
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		a.findViewById(R.id.textView_name).performClick();
		assertEquals("123456789", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
	}
}
