/*
 * Stand-in for Google Mobile Ads' InterstitialAd (the ad service is not rebuilt here). It loads as
 * the banner stand-in does, and show() puts up a plain dialog in place of the full-screen ad.
 */
package com.google.android.gms.ads;

import android.app.AlertDialog;
import android.content.Context;

public class InterstitialAd {
    private final Context context;
    private final AdView ad;

    public InterstitialAd(Context context) {
        this.context = context;
        this.ad = new AdView(context);
    }

    /**
     * Ignored; the real class needs it before loadAd.
     */
    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        ad.setAdListener(listener);
    }

    public void loadAd(AdRequest request) {
        ad.loadAd(request);
    }

    public void show() {
        new AlertDialog.Builder(context).setMessage("Interstitial ad")
                .setPositiveButton("Close", null).show();
    }
}
