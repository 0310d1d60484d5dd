/*
 * Builds a fresh interstitial ad on the activity, shows a short loading toast, requests an ad and
 * attaches an InterstitialLoadListener that holds this loader. Each run replaces
 * activity.interstitialAd, so the previous ad object is no longer referenced there.
 */
package unnamed;

import android.widget.Toast;

import com.solrerix.AccountingTermsActivity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class InterstitialAdLoader implements Runnable {
    final AccountingTermsActivity activity;

    public InterstitialAdLoader(AccountingTermsActivity activity) {
        this.activity = activity;
    }

    public void run() {
        this.activity.interstitialAd = new InterstitialAd(this.activity);
        this.activity.interstitialAd.setAdUnitId("YOUR_AD_UNIT_ID");
        AdRequest adRequest = new AdRequest.Builder().build();
        Toast.makeText(this.activity, "Loading ad", Toast.LENGTH_SHORT).show();
        this.activity.interstitialAd.loadAd(adRequest);
        this.activity.interstitialAd.setAdListener(new InterstitialLoadListener(this));
    }
}
