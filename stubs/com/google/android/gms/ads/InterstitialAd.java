// Stand-in for Google Mobile Ads' interstitial.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    private AdListener adListener = new AdListener();
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        adListener = listener;
    }

    public void loadAd(AdRequest request) {
        loaded = true;
        adListener.onAdLoaded();
    }

    public boolean isLoaded() {
        return loaded;
    }

    /**
     * Fires onAdClosed at once, whereas Google waits until the user dismisses the ad.
     */
    public void show() {
        loaded = false;
        adListener.onAdClosed();
    }
}
