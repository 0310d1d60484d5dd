/*
 * Dialog button handler for the about screen: with a network connection it records an event
 * through splash.trackEvent and opens a fixed http address in a browser through an ACTION_VIEW
 * intent; without one it shows a short toast asking to check the connection.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.solrerix.aboutus;
import com.solrerix.splash;

public class WebsiteClickListener implements DialogInterface.OnClickListener {

    final aboutus aboutActivity;

    public WebsiteClickListener(aboutus aboutActivity) {
        this.aboutActivity = aboutActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        try {
            if (Dialogs.isNetworkAvailable(aboutActivity)) {
                splash.trackEvent("About us", "Screen viewed", "About Bluefen clicked", null);
                Uri uriUrl = Uri.parse("http://www.bluefen.example");
                Intent launchBrowser = new Intent(Intent.ACTION_VIEW, uriUrl);
                aboutActivity.startActivity(launchBrowser);
            } else {
                Toast.makeText(aboutActivity, "Please check internet connection", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
