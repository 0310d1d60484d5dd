package unnamed;

import com.solrerix.AccountingTermsActivity;

public class PendingActionRunner implements Runnable {
    final AccountingTermsActivity activity;

    public PendingActionRunner(AccountingTermsActivity activity) {
        this.activity = activity;
    }

    public void run() {
        // Skips the interstitial once the activity is no longer active.
        if (this.activity.active) {
        	this.activity.refreshAd();
        }
    }
}
