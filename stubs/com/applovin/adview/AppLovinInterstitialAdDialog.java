// Stand-in for AppLovin's interstitial.
package com.applovin.adview;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdService;

public class AppLovinInterstitialAdDialog {
    private AppLovinAdDisplayListener displayListener;

    public void setAdDisplayListener(AppLovinAdDisplayListener listener) {
        displayListener = listener;
    }

    public boolean isAdReadyToDisplay() {
        return AppLovinAdService.readyAd != null;
    }

    public void showAndRender(AppLovinAd ad) {
        AppLovinAdService.readyAd = null;
        // Hides the ad at once, whereas AppLovin calls adHidden only after the user closes it.
        displayListener.adDisplayed(ad);
        displayListener.adHidden(ad);
    }
}
