/*
 * On click, runs the static aboutus.setUpRedirectDialog for the held activity and then shows that
 * activity's redirectDialog field.
 */
package unnamed;

import android.view.View;

import com.solrerix.aboutus;

public class ShowDialogClickListener implements View.OnClickListener {

    final aboutus aboutActivity;


    public ShowDialogClickListener(aboutus aboutActivity) {
        this.aboutActivity = aboutActivity;
    }

    public void onClick(View v) {
        aboutus.setUpRedirectDialog(aboutActivity);
        aboutActivity.redirectDialog.show();
    }
}
