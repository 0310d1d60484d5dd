package unnamed;

import com.google.android.gms.ads.AdListener;

/**
 * Shows the meaning screen's interstitial once it has loaded.
 */
public class InterstitialAdListener extends AdListener {
    final LoadInterstitialRunnable runnable;

    public InterstitialAdListener(LoadInterstitialRunnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        // The ad is shown as soon as it loads, reached through the runnable's meaning activity.
        this.runnable.meaningActivity.interstitialAd.show();
    }
}
