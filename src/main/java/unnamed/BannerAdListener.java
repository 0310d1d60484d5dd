/*
 * Keeps the meaning activity's adView shown only while an ad is loaded: a failed load hides it and
 * a successful load shows it.
 */
package unnamed;

import android.view.View;

import com.solrerix.meaning;
import com.google.android.gms.ads.AdListener;

public class BannerAdListener extends AdListener {

    final meaning meaningActivity;

    public BannerAdListener(meaning meaningActivity){
        super();
        this.meaningActivity = meaningActivity;

    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        super.onAdFailedToLoad(errorCode);

        // GONE also frees the layout space the banner took.
        meaningActivity.adView.setVisibility(View.GONE);
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();

        meaningActivity.adView.setVisibility(View.VISIBLE);
    }
}
