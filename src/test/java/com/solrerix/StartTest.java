/*
 * Robolectric tests that start the app the way the launcher does and check that splash starts
 * AccountingTermsActivity and finishes, and that pausing holds the finish back. launch() first
 * checks that the package's launch intent names splash, then builds that activity. waitForFinish()
 * polls the wall clock until the screen finishes. Both tests depend on this real waiting rather
 * than on Robolectric's looper, so they take real seconds to run.
 */
package com.solrerix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

	static ActivityController<splash> launch() {
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
		// If the manifest's launcher entry names another activity, every test here fails at this
		// step rather than later.
		assertEquals(splash.class.getName(), launch.getComponent().getClassName());
		// setup() drives create, start, postCreate, resume and visible, so the returned controller
		// holds a running activity.
		return Robolectric.buildActivity(splash.class, launch).setup();
	}

	/* The splash thread runs on the real clock */
	static long waitForFinish(splash screen) throws InterruptedException {
		long started = System.currentTimeMillis();
		// Polls every 20 ms and gives up after 10 seconds, so a splash that never finishes makes
		// the caller's asserts fail instead of hanging the run.
		while (!screen.isFinishing() && System.currentTimeMillis() - started < 10000) {
			Thread.sleep(20);
		}
		return System.currentTimeMillis() - started;
	}

	@Test
	public void theSplashOpensTheTermsListAfterItsTimeAndFinishes() throws Exception {
		splash screen = launch().get();
		// started is taken only after setup returns, so some of the splash time has already
		// passed. The 100 ms slack covers that: with a splashTime of 3000, a wait of 2900 or more
		// passes.
		assertTrue(waitForFinish(screen) >= screen.splashTime - 100);
		assertTrue(screen.isFinishing());
		assertEquals(AccountingTermsActivity.class.getName(),
				shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void theSplashTimeStandsStillWhilePaused() throws Exception {
		ActivityController<splash> controller = launch();
		// Lowered to 300 so that the 800 ms pause outlasts it: if the time kept counting while
		// paused, the activity would already be finishing at the assert below.
		controller.get().splashTime = 300;
		controller.pause();
		Thread.sleep(800);
		assertFalse(controller.get().isFinishing());
		controller.resume();
		waitForFinish(controller.get());
		assertTrue(controller.get().isFinishing());
	}
}
