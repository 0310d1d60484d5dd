/*
 * When run, refreshes the held meaning activity's ad, but only while that activity's adsEnabled
 * flag is true.
 */
package unnamed;

import com.solrerix.meaning;

public class AdRefreshRunnable implements Runnable {

    final meaning meaningActivity;

    public AdRefreshRunnable(meaning meaningActivity) {
        this.meaningActivity = meaningActivity;
    }

    public void run() {
        if (meaningActivity.adsEnabled) meaningActivity.refreshAd();
    }
}
