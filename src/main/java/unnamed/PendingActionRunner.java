package unnamed;

import com.solrerix.AccountingTermsActivity;

public class PendingActionRunner implements Runnable {
    final AccountingTermsActivity activity;

    public PendingActionRunner(AccountingTermsActivity term) {
        this.activity = term;
    }

    public void run() {
        // Skips the refresh once the activity is no longer active.
        if (this.activity.active) {
        	this.activity.refreshList();
        }
    }
}
