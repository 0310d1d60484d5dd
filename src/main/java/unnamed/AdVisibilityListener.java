/*
 * Shows the activity's adView when an ad loads and sets it to GONE when loading fails, so a failed
 * ad takes no space in the layout.
 */
package unnamed;

import android.view.View;

import com.solrerix.AccountingTermsActivity;
import com.google.android.gms.ads.AdListener;

public class AdVisibilityListener extends AdListener {
    final AccountingTermsActivity activity;

    public AdVisibilityListener(AccountingTermsActivity activity) {
        this.activity = activity;
    }

    public void onAdFailedToLoad(int errorCode) {
        super.onAdFailedToLoad(errorCode);
        this.activity.adView.setVisibility(View.GONE);
    }

    public void onAdLoaded() {
        super.onAdLoaded();
        this.activity.adView.setVisibility(View.VISIBLE);
    }
}
