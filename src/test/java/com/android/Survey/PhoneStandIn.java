/*
 * The stand-in phone of the README's start command (mvn -B test -Dtest=PhoneStandIn): Projects.phone()
 * gives it a device id and the sample project of stubs/, then the activity that the manifest marks
 * MAIN/LAUNCHER starts, and the screen it shows is saved as target/screen.png.
 */
package com.android.Survey;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhoneStandIn {
	@Test
	public void start() throws Exception {
		Projects.phone();
		Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(Projects.app().getPackageName());
		String launcher = Projects.app().getPackageManager().queryIntentActivities(launch, 0).get(0).activityInfo.name;
		Activity screen = Robolectric.buildActivity(Class.forName(launcher).asSubclass(Activity.class), launch).setup().get();
		View decor = screen.getWindow().getDecorView();
		Bitmap picture = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
		decor.draw(new Canvas(picture));
		try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
			picture.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("started " + launcher + ", screen saved as target/screen.png");
	}
}
