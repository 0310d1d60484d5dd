package unnamed;

import com.google.android.gms.ads.AdListener;

/**
 * Shows the terms list's interstitial once it has loaded.
 */
public class InterstitialLoadListener extends AdListener {
    final InterstitialAdLoader loader;

    public InterstitialLoadListener(InterstitialAdLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        // The ad is shown as soon as it loads, reached through the loader's terms-list activity.
        this.loader.activity.interstitialAd.show();
    }
}
