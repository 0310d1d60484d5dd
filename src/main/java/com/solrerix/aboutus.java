package com.solrerix;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ImageView;

import com.google.analytics.tracking.android.EasyTracker;
import com.lanrozo.android.UserRegistration;

import unnamed.CloseDialogListener;
import unnamed.RegistrationClickListener;
import unnamed.ShowDialogClickListener;
import unnamed.WebsiteClickListener;

/**
 * About screen. The register image is hidden once the default preferences record the user as
 * registered.
 */
public class aboutus extends Activity implements View.OnClickListener {
	/* The register image view */
	ImageView registerImage;
	/* The company logo image view */
	ImageView logoImage;
	public AlertDialog.Builder redirectDialog;

	/*
	 * The boolean to check whether the user is already registered or not
	 * Default set to false
	 */
	boolean registered;

	/* Build the redirect Dialog */
	private void buildRedirectDialog() {
		redirectDialog = new AlertDialog.Builder(this);
		redirectDialog.setTitle(getResources().getString(R.string.app_name));
		redirectDialog.setMessage("Redirecting to devstudio.example\n"
				+ "Do you want to continue?");
		redirectDialog.setPositiveButton("Yes", new WebsiteClickListener(this));
		redirectDialog
				.setNegativeButton("No", new CloseDialogListener(this));

	}

	@Override
	public void onClick(View v) {
		// clicks are handled by the listeners set in onCreate
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.aboutus);
		logoImage = (ImageView) findViewById(R.id.imageViewCompanyLogo);
		this.registerImage = (ImageView) findViewById(R.id.ximgvwreg);
		// update the register image only when a registration id is present
		if (!UserRegistration.regId.equals("")) {
			updateRegisterVisibility(registerImage);
		}
		registerImage.setOnClickListener(new RegistrationClickListener(
				aboutus.this));

		//Set choice dialog on the logo image
		logoImage.setOnClickListener(new ShowDialogClickListener(
				aboutus.this));

		/* Send the analytics report */
		splash.trackEvent("About us", "Screen viewed", "About us viewed", null);

	}

	private void updateRegisterVisibility(ImageView regImage) {
		SharedPreferences userRegPref = PreferenceManager
				.getDefaultSharedPreferences(this);
		try {
			// get the pref value for the UserRegistration key.
			registered = userRegPref.getBoolean("UserRegistration",
					false);

		} catch (Exception e) {
			e.printStackTrace();
		}
		// hide the register image if the user is already registered
		if (registered) {
			// INVISIBLE keeps the image's layout space, so the rest of the screen does not shift.
			regImage.setVisibility(View.INVISIBLE);
		}
		else {
			regImage.setVisibility(View.VISIBLE);

		}
	}
	/**
	 * Lets listeners outside this class build the redirect dialog, since buildRedirectDialog is
	 * private.
	 */
	public static void setUpRedirectDialog(aboutus aboutActivity) {
		aboutActivity.buildRedirectDialog();
	}
	@Override
	protected void onResume() {
		super.onResume();
		// The check guards against a null image, since the view may be absent from the layout.
		if(registerImage != null){
		updateRegisterVisibility(registerImage);
		}
	}
	@Override
	public void onStart(){
		super.onStart();
		EasyTracker.getInstance(this).activityStart(this);

	}

	@Override
	protected void onStop(){
		super.onStop();
		EasyTracker.getInstance(this).activityStop(this);
	}
}
