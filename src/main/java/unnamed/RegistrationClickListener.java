/*
 * On click, logs an About Us registration event through splash.trackEvent and then opens
 * UserRegistration, started from the held about activity.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.solrerix.aboutus;
import com.solrerix.splash;
import com.lanrozo.android.UserRegistration;

public class RegistrationClickListener implements View.OnClickListener {
	final aboutus aboutActivity;

	public RegistrationClickListener(aboutus aboutActivity) {
		this.aboutActivity = aboutActivity;
	}

	public void onClick(View v) {
		splash.trackEvent("About Us","Registration clicked","About Us",null);
		Intent intent = new Intent(aboutActivity, UserRegistration.class);
		aboutActivity.startActivity(intent);
	}
}
