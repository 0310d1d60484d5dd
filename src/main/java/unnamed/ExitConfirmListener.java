/*
 * On confirm, it dismisses the dialog, logs an exit event through splash.trackEvent and finishes
 * the activity. It then kills the app's own process, and the event is logged first because nothing
 * after killProcess runs.
 */
package unnamed;

import android.content.DialogInterface;

import com.solrerix.AccountingTermsActivity;
import com.solrerix.splash;

public class ExitConfirmListener implements DialogInterface.OnClickListener {
    final AccountingTermsActivity activity;

    public ExitConfirmListener(AccountingTermsActivity activity) {
        this.activity = activity;
    }

    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        splash.trackEvent("Search screen", "Exit Confirmed", "App Closed ", null);
        this.activity.finish();
        android.os.Process.killProcess(android.os.Process.myPid());
    }
}
