/*
 * Each run creates a new interstitial ad for the meaning activity, storing it in that activity's
 * interstitialAd field in place of any earlier one, shows a short Loading ad toast and starts a
 * load with a default AdRequest. The listener, given this runnable, is set after loadAd is called.
 */
package unnamed;

import android.widget.Toast;

import com.solrerix.meaning;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class LoadInterstitialRunnable implements Runnable {
    final meaning meaningActivity;

    public LoadInterstitialRunnable(meaning meaningActivity) {
        this.meaningActivity = meaningActivity;
    }

    public void run() {
        meaningActivity.interstitialAd = new
                InterstitialAd(meaningActivity);
        meaningActivity.interstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        AdRequest adRequest = new AdRequest.Builder().build();
        Toast.makeText(meaningActivity, "Loading ad", Toast.LENGTH_SHORT).show();
        meaningActivity.interstitialAd.loadAd(adRequest);
        meaningActivity.interstitialAd.setAdListener(new InterstitialAdListener(this));

    }
}
