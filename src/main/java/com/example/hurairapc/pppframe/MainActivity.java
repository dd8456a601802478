/*
 * Shows a grid of frames from ImageAdapter and opens FrameActivity for the tapped tile, passing
 * the tile position as a string extra. It also loads an AppLovin interstitial, keeps the last
 * received ad in loadedAd, and requests a fresh one after each display or failed load. A tap sets
 * the static frameOpened flag. The next onResume reads that flag, shows the ad if one is ready,
 * and clears the flag, so each return from a frame offers at most one ad.
 */
package com.example.hurairapc.pppframe;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.applovin.adview.AppLovinInterstitialAd;
import com.applovin.adview.AppLovinInterstitialAdDialog;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinSdk;

public class MainActivity extends AppCompatActivity implements AppLovinAdLoadListener,AppLovinAdDisplayListener {
    public AppLovinInterstitialAdDialog interstitialAd1;
    public AppLovinAd loadedAd;
    /**
     * Static, so the value belongs to the class, not to one instance; the grid click sets it and
     * onResume reads and clears it.
     */
    public static boolean frameOpened=false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // The SDK is initialized before the dialog is created and the first ad is requested from
        // it.
        AppLovinSdk.initializeSdk(this);

        interstitialAd1 = AppLovinInterstitialAd.create(AppLovinSdk.getInstance(this), this);
        interstitialAd1.setAdDisplayListener(this);
        // Passing this as the load listener routes the result to adReceived or failedToReceiveAd.
        AppLovinSdk.getInstance( this ).getAdService().loadNextAd(AppLovinAdSize.INTERSTITIAL, this);



        GridView gridview = (GridView) findViewById(R.id.gridView1);
        gridview.setAdapter(new ImageAdapter(this));

        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> a, View v,
                                    int position, long id) {


                // Set before startActivity so that the resume after coming back from the frame
                // sees it.
                frameOpened=true;

                Intent i=new Intent(MainActivity.this,FrameActivity.class);

                // The position is sent as text, so the third tile arrives as "2" and the receiver
                // must parse it.
                i.putExtra("pit",Integer.toString(position));



                startActivity(i);
            }
        });


    }

    /**
     * Each new ad replaces the previous one; onResume shows whichever arrived last.
     */
    public void adReceived(AppLovinAd ad){
        System.out.println("Ad Received");
        loadedAd=ad;


    }


    /**
     * Requests another interstitial with the same size and listener right away.
     */
    public void failedToReceiveAd(int errorCode){
        AppLovinSdk.getInstance( this ).getAdService().loadNextAd(AppLovinAdSize.INTERSTITIAL, this);
    }

    @Override
    public void adDisplayed(AppLovinAd appLovinAd) {
        // Once an ad is on screen, the next one is requested so that one can be ready for the next
        // return.
        AppLovinSdk.getInstance( this ).getAdService().loadNextAd(AppLovinAdSize.INTERSTITIAL, this);
    }

    @Override
    public void adHidden(AppLovinAd appLovinAd) {

    }

    @Override
    public void onResume(){
        // Show the interstitial once when coming back from an opened frame
        if(frameOpened)
        {
            if (interstitialAd1.isAdReadyToDisplay()) {

                interstitialAd1.showAndRender(loadedAd);
            }
        // The flag is cleared even when no ad was ready, so a missed chance is not carried over to
        // later resumes.
        frameOpened=false;}
        super.onResume();
    }
   
}
