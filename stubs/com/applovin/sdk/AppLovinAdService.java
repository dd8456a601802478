// Stand-in for AppLovin's ad service.
package com.applovin.sdk;

public class AppLovinAdService {
    public static AppLovinAd readyAd;

    public void loadNextAd(AppLovinAdSize size, AppLovinAdLoadListener listener) {
        // Calls back at once, whereas AppLovin loads asynchronously.
        readyAd = new AppLovinAd();
        listener.adReceived(readyAd);
    }
}
