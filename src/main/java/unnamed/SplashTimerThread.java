/*
 * Sleeps in 100 ms steps until the splash activity's isActive flag clears or splashTime ms of
 * unpaused time pass, then opens AccountingTermsActivity; the finally block always finishes the
 * splash activity.
 */
package unnamed;

import android.content.Intent;

import com.solrerix.AccountingTermsActivity;
import com.solrerix.splash;

public class SplashTimerThread extends Thread {
    final splash splashActivity;

    public SplashTimerThread(splash splashActivity) {
        super();
        this.splashActivity = splashActivity;
    }

    public void run() {
        try {
            long waited = 0L;

            // time only advances while the splash screen is not paused
            while (splashActivity.isActive && (waited < splashActivity.splashTime)) {
                sleep(100);
                // Example: splashTime 3000 with no pause exits after 30 sleeps; steps spent paused
                // are slept but not counted.
                if (!splashActivity.isPaused) {
                    waited += 100;
                }
            }
            Intent i = new Intent(splash.context, AccountingTermsActivity.class);
            splashActivity.startActivity(i);
        } catch (InterruptedException e) {
            e.printStackTrace();
        } finally {
            splashActivity.finish();
            interrupt();
        }
    }
}
