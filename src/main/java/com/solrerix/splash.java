package com.solrerix;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.google.analytics.tracking.android.EasyTracker;
import com.google.analytics.tracking.android.MapBuilder;

import unnamed.SplashTimerThread;

/**
 * Launcher screen. Shows the splash image while SplashTimerThread waits out splashTime, then the
 * thread opens the terms list. Also reports the app's analytics events through trackEvent.
 */
public class splash extends Activity {
	/* The context the terms list is opened and events are reported with */
	public static Context context;
	/* Whether the splash still waits */
	public boolean isActive = true;
	/* While paused, the splash time stands still */
	public boolean isPaused = false;
	/* How long the splash shows, in milliseconds */
	public int splashTime = 3000;
	SplashTimerThread timer;

	/* Reports an event to the analytics library */
	public static void trackEvent(String category, String action, String label, Long value) {
		// Uses the static context from onCreate rather than the calling activity.
		EasyTracker.getInstance(context).send(
				MapBuilder.createEvent(category, action, label, value).build());
	}

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.splash);
		// The application context is kept, not this activity, so the static does not hold the
		// splash screen alive.
		context = getApplicationContext();
		timer = new SplashTimerThread(this);
		timer.start();
	}

	@Override
	protected void onPause() {
		super.onPause();
		isPaused = true;
	}

	@Override
	protected void onResume() {
		super.onResume();
		isPaused = false;
	}

	/* Leaving the splash stops the wait without opening the terms list */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// timer is always set in onCreate, so it is never null here.
		timer.interrupt();
	}

	@Override
	public void onStart() {
		super.onStart();
		EasyTracker.getInstance(this).activityStart(this);
	}

	@Override
	protected void onStop() {
		super.onStop();
		EasyTracker.getInstance(this).activityStop(this);
	}
}
