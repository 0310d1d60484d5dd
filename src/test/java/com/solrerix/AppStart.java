/*
 * Finds the launch intent through the package manager and builds that activity. It then waits in
 * real time until that activity has started another one and finished, since the splash opens the
 * next screen from its own thread. The recorded intent is built as an activity of its own. Its
 * class name, title and visible texts go to standard output before its decor view is drawn to a
 * PNG.
 */
package com.solrerix;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app the way Android does, here in Robolectric: the launcher activity that the
 * manifest names, and, once its splash time has passed, the screen it opens. Prints that screen
 * (activity, title, visible texts) and saves a screenshot of it to target/screen.png.
 * Not a test: `mvn test -Dtest=AppStart` runs it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

	@Test
	public void start() throws Exception {
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
		Activity screen = open(launch);
		Intent next = null;
		// Polls every 100 ms with no time limit; if the launcher never starts another activity,
		// this loop never ends.
		while (next == null) {
			Thread.sleep(100);
			next = shadowOf(screen).getNextStartedActivity();
		}
		while (!screen.isFinishing()) {
			Thread.sleep(10);
		}
		// Runs what the finishing screen posted to the main thread before the next screen is
		// built.
		shadowOf(Looper.getMainLooper()).idle();
		screen = open(next);

		System.out.println("Screen: " + screen.getClass().getName());
		System.out.println("Title: " + screen.getTitle());
		View decor = screen.getWindow().getDecorView();
		printTexts(decor);
		Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
		decor.draw(new Canvas(bitmap));
		FileOutputStream out = new FileOutputStream("target/screen.png");
		bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		out.close();
		System.out.println("Screenshot: target/screen.png");
	}

	@SuppressWarnings("unchecked")
	private static Activity open(Intent intent) throws ClassNotFoundException {
		// The intent must name a component; its class is loaded by name, so whichever activity the
		// intent names can be opened.
		Class<? extends Activity> activity = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
		Activity screen = Robolectric.buildActivity(activity, intent).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		return screen;
	}

	private static void printTexts(View view) {
		// A hidden view is skipped together with all of its children.
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		if (view instanceof TextView) {
			CharSequence text = ((TextView) view).getText();
			// An empty field prints its hint in brackets, so a blank box with the hint Name shows
			// as [Name].
			System.out.println("  " + (text.length() > 0 ? text : "[" + ((TextView) view).getHint() + "]"));
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				printTexts(((ViewGroup) view).getChildAt(i));
			}
		}
	}
}
