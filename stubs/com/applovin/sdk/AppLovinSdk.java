// Stand-in for the AppLovin SDK.
package com.applovin.sdk;

import android.content.Context;

public class AppLovinSdk {
    /**
     * This is empty here, whereas AppLovin starts initializing its SDK.
     */
    public static void initializeSdk(Context context) {
    }

    public static AppLovinSdk getInstance(Context context) {
        return new AppLovinSdk();
    }

    public AppLovinAdService getAdService() {
        return new AppLovinAdService();
    }
}
