/*
 * Home screen with three buttons and, for EEA-or-unknown users, a consent button that opens the
 * ConsentSDK dialog. onCreate builds the consent helper and starts two interstitial sources: an
 * AppLovin dialog, and a Google Mobile Ads interstitial whose requests come from
 * ConsentSDK.getAdRequest. b3 opens MainActivity and shows the Google ad if it is loaded, or else
 * the AppLovin one. b4 opens a page, and b5 shares a store link. framesOpened is set by b3 so that
 * the following onResume can show a ready AppLovin ad once and then clear the flag.
 */
package com.example.hurairapc.pppframe;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.applovin.adview.AppLovinInterstitialAd;
import com.applovin.adview.AppLovinInterstitialAdDialog;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinSdk;
import com.ayoubfletcher.consentsdk.ConsentSDK;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;

public class Start extends AppCompatActivity implements AppLovinAdLoadListener,AppLovinAdDisplayListener {
    Button b3,b4,b5;
    InterstitialAd interstitialAd;
    /**
     * Refers to this activity; it is used as the Context for the SDK calls and the share link
     * below.
     */
    Context cont=this;

    public static boolean framesOpened=false;
    /**
     * Stays null until initConsentSDK runs in onCreate; the consent button's click handler calls
     * it.
     */
    private ConsentSDK consentSDK = null;
    public AppLovinInterstitialAdDialog interstitialAd1;
    public AppLovinAd loadedAd;





    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.start);
        b3=(Button)findViewById(R.id.button3);
        b4=(Button)findViewById(R.id.button4);
        b5=(Button)findViewById(R.id.button5);

        // The consent helper is built before any click handler that uses it can be attached.
        initConsentSDK(this);
        boolean locationInEeaOrUnknown=ConsentSDK.isUserLocationWithinEea(this);

        // The consent button is only offered to users inside the EEA
        if (locationInEeaOrUnknown){
        View b7 = findViewById(R.id.button7);
        b7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The callback is empty, so nothing on this screen changes after the user answers.
                consentSDK.requestConsent(new ConsentSDK.ConsentStatusCallback() {
                    @Override
                    public void onResult(boolean isRequestLocationInEeaOrUnknown, int userPreferences) {
                    }
                });
            }
        });
        }
        else {
            // Outside the EEA the button is removed from the layout, not just hidden.
            RelativeLayout rv = (RelativeLayout) findViewById(R.id.rv);
            rv.removeView(findViewById(R.id.button7));
        }

        AppLovinSdk.initializeSdk(cont);

        interstitialAd1 = AppLovinInterstitialAd.create(AppLovinSdk.getInstance(cont), cont);
        interstitialAd1.setAdDisplayListener(this);
        AppLovinSdk.getInstance(cont).getAdService().loadNextAd(AppLovinAdSize.INTERSTITIAL, this);


        interstitialAd = new InterstitialAd(cont);
        interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        interstitialAd.loadAd(ConsentSDK.getAdRequest(cont));

        // When an ad is closed, a new one is requested through loadAd, so the next b3 tap can show
        // an interstitial again.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                System.out.println("loaded");

            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();
                loadAd();
            }
        });

        b3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Set before the new screen starts, so the resume when the user comes back here
                // sees it.
                framesOpened=true;


                startActivity(new Intent(Start.this,MainActivity.class));

                // The Google ad has priority; AppLovin is tried only when it is not loaded, so a
                // tap shows at most one of the two.
                if (interstitialAd.isLoaded()) {
                    showAd();
                }

                else if (interstitialAd1.isAdReadyToDisplay()) {

                    interstitialAd1.showAndRender(loadedAd);
                }
            }

        });

        b4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {




                try{
                    // Open the page in the Facebook app
                    Intent fbIntent = new
                            Intent(Intent.ACTION_VIEW, Uri.parse("fb://page/" + "000000000000000"));
                    startActivity(fbIntent);
                }
                catch(Exception e){
                    // Fall back to the browser
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri
                            .parse("https://web.facebook.com/examplepage/?_rdc=screen1&_rdr")));
                }

            }
        });

        b5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends plain text through the system share sheet; the link ends with this app's
                // package name, so a package a.b gives ...?id=a.b.
                Intent sendIntent = new Intent();sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.putExtra(Intent.EXTRA_TEXT, "Hey! I am using using this amazing app. Here is the download link: https://play.google.com/store/apps/details?id="+cont.getPackageName());
                sendIntent.setType("text/plain");
                startActivity(sendIntent);
            }
        });



    }

    /**
     * Keeps the latest AppLovin ad; each later arrival overwrites it.
     */
    public void adReceived(AppLovinAd ad){
        System.out.println("Ad Received");
        loadedAd=ad;


    }


    /**
     * Requests another interstitial at once with the same size and listener.
     */
    public void failedToReceiveAd(int errorCode){
        AppLovinSdk.getInstance( cont ).getAdService().loadNextAd(AppLovinAdSize.INTERSTITIAL, this);
    }

    @Override
    public void adDisplayed(AppLovinAd appLovinAd) {
        // Once an ad is on screen, the next one is requested.
        AppLovinSdk.getInstance( cont ).getAdService().loadNextAd(AppLovinAdSize.INTERSTITIAL, this);
    }

    @Override
    public void adHidden(AppLovinAd appLovinAd) {

    }

    /**
     * Called from onAdClosed to refill the Google interstitial with a new consent-aware request.
     */
    void loadAd(){
        interstitialAd.loadAd(ConsentSDK.getAdRequest(cont));
    }

    /**
     * Repeats the loaded check, so callers may call it even when no ad is loaded.
     */
    void showAd(){
        if(interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }

    /**
     * On first launch the flag is still false, so no ad appears. After a b3 tap the flag is
     * cleared here whether or not an ad was ready.
     */
    public void onResume(){
        if(framesOpened)
        {
            if (interstitialAd1.isAdReadyToDisplay()) {

                interstitialAd1.showAndRender(loadedAd);
            }
            framesOpened=false;}
        super.onResume();
    }


    /**
     * Builds the ConsentSDK instance with a log tag, privacy policy address and publisher ID, and
     * stores it in consentSDK.
     */
    private void initConsentSDK(Context context) {
        consentSDK = new ConsentSDK.Builder(context)
                .addCustomLogTag("CUSTOM_TAG")
                .addPrivacyPolicy("https://privacy.example/policy") // Add your privacy policy url
                .addPublisherId("pub-0000000000000000") // Add your admob publisher id
                .build();
    }
}
