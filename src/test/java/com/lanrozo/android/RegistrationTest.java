/*
 * Drives registration in Robolectric from the terms list through the about screen to the
 * registration form, against a local server whose records file shows what each accepted submission
 * sent. Each test fills the form, clicks register and waits for the toast the save answers with on
 * the main thread. It then checks the toast, whether the form finished, the records file, the GCM
 * id and the saved preference. Failures are produced by stopping the server or clearing the active
 * network.
 */
package com.lanrozo.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.EditText;

import com.facebook.login.LoginManager;
import com.google.android.gcm.GCMRegistrar;
import com.solrerix.AccountingTermsActivity;
import com.solrerix.R;
import com.solrerix.aboutus;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import registration.RegistrationServer;
import unnamed.Dialogs;

@RunWith(RobolectricTestRunner.class)
public class RegistrationTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	/**
	 * A fresh empty file for each test, so a length of 0 proves nothing was recorded and the
	 * success test can compare the whole file with one line.
	 */
	File records;
	HttpServer server;

	@Before
	public void startServer() throws Exception {
		records = folder.newFile("registrations.txt");
		// Started before each test and stopped after it; the tests expect the form's submissions
		// to land in records.
		server = RegistrationServer.start(8089, records);
	}

	@After
	public void stopServer() {
		server.stop(0);
	}

	static aboutus openAbout() {
		AccountingTermsActivity list = Robolectric.buildActivity(AccountingTermsActivity.class).setup().get();
		// The first options item of the terms list is expected to start the about screen;
		// Robolectric only records the intent, so it is built here as a new activity.
		list.onOptionsItemSelected(shadowOf(list).getOptionsMenu().getItem(0));
		return Robolectric.buildActivity(aboutus.class, shadowOf(list).getNextStartedActivity()).setup().get();
	}

	static UserRegistration openRegistration() {
		aboutus about = openAbout();
		about.findViewById(R.id.ximgvwreg).performClick();
		// Clicking the register image starts the form, built from the recorded intent.
		return Robolectric.buildActivity(UserRegistration.class, shadowOf(about).getNextStartedActivity()).setup().get();
	}

	static String submit(UserRegistration form, String email, boolean ticked) throws InterruptedException {
		// Clears earlier toasts so waitForToast stops on this click's answer and not on one left
		// from a previous submit.
		ShadowToast.reset();
		((EditText) form.findViewById(R.id.xpushedtName)).setText("Ann Lee");
		((EditText) form.findViewById(R.id.xpushedtlocation)).setText("Pune");
		((EditText) form.findViewById(R.id.xpushedtEmaiId)).setText(email);
		form.chkEmail_AppUpdates.setChecked(ticked);
		form.findViewById(R.id.xpushbtnRegister).performClick();
		return waitForToast();
	}

	/* The save runs on a worker thread and answers on the main one */
	static String waitForToast() throws InterruptedException {
		// Polls up to 500 times at 20 ms, about 10 seconds, running queued main-thread work each
		// round; with no toast it gives back null and the assertion reports that.
		for (int i = 0; i < 500 && ShadowToast.getTextOfLatestToast() == null; i++) {
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idle();
		}
		return ShadowToast.getTextOfLatestToast();
	}

	static void disconnect() {
		// A null active network is what the form and the about screen are expected to treat as
		// offline.
		shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
	}

	@Test
	public void registeringSendsThePushIdWithTheFormAndHidesTheRegisterImage() throws Exception {
		UserRegistration form = openRegistration();
		assertEquals("Saved successfully...", submit(form, "ann@example.com", true));
		assertTrue(form.isFinishing());
		String id = GCMRegistrar.getRegistrationId(form);
		assertFalse(id.isEmpty());
		assertEquals(id, UserRegistration.regId);
		// Each accepted registration is expected as one tab-separated line: id, name, city, email.
		assertEquals(id + "\tAnn Lee\tPune\tann@example.com\n", new String(Files.readAllBytes(records.toPath()), "UTF-8"));
		assertTrue(PreferenceManager.getDefaultSharedPreferences(form).getBoolean("UserRegistration", false));
		// A freshly opened about screen hides the register image once registration has succeeded.
		assertEquals(View.INVISIBLE, openAbout().findViewById(R.id.ximgvwreg).getVisibility());
	}

	@Test
	public void theFormSaysWhatIsMissingOrWrong() throws Exception {
		UserRegistration form = openRegistration();
		// These checks run in this order on one form, each submit refilling every field, so each
		// message tests one rule while the others hold.
		assertEquals("Please Enter Email-id", submit(form, "", true));
		assertEquals("Please select the checkbox", submit(form, "ann@example.com", false));
		assertEquals("Please Enter a valid Email-id", submit(form, "ann@example", true));
		// With the server gone the send fails, so the form stays open and nothing is recorded.
		server.stop(0);
		assertEquals("Unable to save data. Try again later.", submit(form, "ann@example.com", true));
		assertFalse(form.isFinishing());
		assertEquals(0, records.length());

		disconnect();
		// Offline, the form is expected to finish instead of waiting.
		assertEquals("Internet connection is not available", submit(form, "ann@example.com", true));
		assertTrue(form.isFinishing());

		UserRegistration skipped = openRegistration();
		skipped.findViewById(R.id.xpushbtnSkip).performClick();
		assertTrue(skipped.isFinishing());
	}

	@Test
	public void facebookSignInFillsTheFormAndSavesIt() throws Exception {
		UserRegistration form = openRegistration();
		form.findViewById(R.id.xlinlayFacebookLogin).performClick();
		Intent signIn = shadowOf(form).getNextStartedActivityForResult().intent;
		// A profile request that fails answers no profile: the form stays open, nothing is sent
		shadowOf(form).receiveResult(signIn, Activity.RESULT_OK, new Intent().putExtra(LoginManager.EXTRA_PROFILE, ""));
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(form.isFinishing());
		assertEquals(0, records.length());
		// Cleared after the failed profile so the wait below sees only the second result's toast.
		ShadowToast.reset();
		shadowOf(form).receiveResult(signIn, Activity.RESULT_OK, new Intent().putExtra(LoginManager.EXTRA_PROFILE,
				"{\"name\":\"Raj Rao\",\"email\":\"raj@example.com\",\"location\":{\"name\":\"Delhi\"}}"));
		assertEquals("Saved successfully...", waitForToast());
		// Only the end is compared because the line starts with the GCM id.
		assertTrue(new String(Files.readAllBytes(records.toPath()), "UTF-8").endsWith("\tRaj Rao\tDelhi\traj@example.com\n"));
	}

	@Test
	public void theProgressBarCanBeClosed() {
		UserRegistration form = openRegistration();
		Dialogs.showProgressWithBar(form);
		Dialogs.dismissProgress();
		// Every dialog shown during the test must be closed, not only the latest.
		for (Dialog dialog : ShadowDialog.getShownDialogs()) {
			assertFalse(dialog.isShowing());
		}
	}

	@Test
	public void theLogoAsksBeforeOpeningTheWebsite() {
		aboutus about = openAbout();
		about.findViewById(R.id.imageViewCompanyLogo).performClick();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(Intent.ACTION_VIEW, shadowOf(about).getNextStartedActivity().getAction());

		disconnect();
		about.findViewById(R.id.imageViewCompanyLogo).performClick();
		// The second click shows a new dialog, so the latest one is fetched again.
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("Please check internet connection", ShadowToast.getTextOfLatestToast());
	}
}
