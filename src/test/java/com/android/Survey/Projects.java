package com.android.Survey;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Environment;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import android.content.Context;
import android.telephony.TelephonyManager;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.stream.Stream;
import java.util.Arrays;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;

/**
 * Test helper: a project folder set as openProject sets it, its files, and screens started as their
 * callers start them. phone() is the stand-in phone's part (see PhoneStandIn).
 */
final class Projects {
	static SurveyActivity app() {
		return (SurveyActivity) RuntimeEnvironment.getApplication();
	}

	/**
	 * The phone's part of a start: a numeric device id, as a phone's telephony service reports it,
	 * and mounted external storage that holds the sample project of stubs/参数文件.
	 */
	static void phone() throws Exception {
		shadowOf((TelephonyManager) app().getSystemService(Context.TELEPHONY_SERVICE)).setDeviceId("860000000000001");
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		Path from = Paths.get("stubs", "参数文件"), to = Paths.get(SurveyActivity.externalStorageRoot(), "参数文件");
		try (Stream<Path> files = Files.walk(from)) {
			for (Path f : (Iterable<Path>) files::iterator)
				if (Files.isDirectory(f))
					Files.createDirectories(to.resolve(from.relativize(f).toString()));
				else
					Files.copy(f, to.resolve(from.relativize(f).toString()));
		}
	}

	/** The phone, and its sample project opened from the project list as a user opens it. */
	static Intent load() throws Exception {
		phone();
		openProject list = Robolectric.setupActivity(openProject.class);
		shadowOf((ListView) list.findViewById(R.id.list_openProject)).performItemClick(0);
		return shadowOf(list).getNextStartedActivity();
	}

	/** Makes 参数文件/name on the mounted storage the open project and writes one parameter file into it. */
	static File open(String name, String file, String... lines) throws Exception {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		app().setProjectName(SurveyActivity.externalStorageRoot() + "/参数文件/" + name);
		File dir = new File(app().getProjectName());
		dir.mkdirs();
		if (file != null)
			Files.write(new File(dir, file).toPath(), (String.join("\r\n", lines) + "\r\n").getBytes("GB2312"));
		return dir;
	}

	static List<String> lines(File dir, String file) throws Exception {
		return Arrays.asList(new String(Files.readAllBytes(new File(dir, file).toPath()), "GB2312").split("\r\n"));
	}

	/** Starts a screen with the "index" extra, as the lists do. */
	static <T extends Activity> T start(Class<T> screen, int index) {
		return Robolectric.buildActivity(screen, new Intent().putExtra("index", index)).setup().get();
	}

	static MenuItem item(int id) {
		return new RoboMenuItem(id);
	}

	static String alert() {
		return org.robolectric.Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
	}

	static void type(Activity a, int id, String text) {
		((EditText) a.findViewById(id)).setText(text);
	}

	static String shown(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	static String field(Activity a, int id) {
		return ((EditText) a.findViewById(id)).getText().toString();
	}

	static void ok(Activity a) {
		press(a, R.id.button_ok);
	}

	/** Presses a form's button as a user does: scrolled to, and then whole on the screen. */
	static void press(Activity a, int id) {
		View button = a.findViewById(id);
		button.requestRectangleOnScreen(new Rect(0, 0, button.getWidth(), button.getHeight()), true);
		Rect seen = new Rect();
		assertTrue("the button can be reached", button.getHeight() >= button.getMinimumHeight() && button.getGlobalVisibleRect(seen) && seen.height() == button.getHeight());
		button.performClick();
	}

	static String next(Activity a) {
		return shadowOf(a).getNextStartedActivity().getComponent().getClassName();
	}

	static void confirmDelete(Activity list, int deleteItem) {
		list.onContextItemSelected(item(deleteItem));
		AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
		confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}
}
