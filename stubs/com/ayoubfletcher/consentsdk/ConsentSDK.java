// Stand-in for ConsentSDK.
package com.ayoubfletcher.consentsdk;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;

public class ConsentSDK {
    private final Context context;

    private ConsentSDK(Context context) {
        this.context = context;
    }

    public interface ConsentStatusCallback {
        void onResult(boolean isRequestLocationInEeaOrUnknown, int userPreferences);
    }

    public static class Builder {
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder addCustomLogTag(String tag) {
            return this;
        }

        public Builder addPrivacyPolicy(String url) {
            return this;
        }

        public Builder addPublisherId(String publisherId) {
            return this;
        }

        public ConsentSDK build() {
            return new ConsentSDK(context);
        }
    }

    public static boolean isUserLocationWithinEea(Context context) {
        return context.getSharedPreferences("consent_sdk", Context.MODE_PRIVATE).getBoolean("user_location_within_eea", true);
    }

    public void requestConsent(ConsentStatusCallback callback) {
        // Answers at once from stored preferences, with no network lookup or consent form as in
        // ConsentSDK.
        callback.onResult(isUserLocationWithinEea(context), 0);
    }

    public static AdRequest getAdRequest(Context context) {
        return new AdRequest();
    }
}
