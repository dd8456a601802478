/*
 * Robolectric tests drive a newly set-up Start through its buttons, then follow the intents it
 * starts into MainActivity's grid and FrameActivity. The stubbed ad and consent classes answer at
 * once, so each click or pause/resume has already shown or reloaded its ad by the next assertion.
 */
package com.example.hurairapc.pppframe;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;

import com.applovin.sdk.AppLovinAd;
import com.google.android.gms.ads.AdListener;

import java.util.function.Supplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /**
     * JUnit makes a new instance per test, so each test gets its own Start, which setup() has
     * taken through create and resume.
     */
    ActivityController<Start> launched = Robolectric.buildActivity(Start.class).setup();
    Start start = launched.get();

    ActivityController<MainActivity> openFrames() {
        start.b3.performClick();
        return Robolectric.buildActivity(MainActivity.class, next()).setup();
    }

    /**
     * getNextStartedActivity removes the intent it returns, so each call yields the next one, or
     * null when none are left.
     */
    Intent next() {
        return shadowOf(start).getNextStartedActivity();
    }

    @Test
    public void launchShowsTheButtons() {
        Intent launcher = start.getPackageManager().getLaunchIntentForPackage("com.photoframeshd.pppframes");
        assertEquals(Start.class.getName(), launcher.getComponent().getClassName());
        assertEquals("Frames, Facebook page, Share the app", start.b3.getText() + ", " + start.b4.getText() + ", " + start.b5.getText());
    }

    @Test
    public void consentButtonAsksInsideTheEeaAndIsGoneOutside() {
        // The consent stub reports a location inside the EEA when nothing is stored, so button7 is
        // there and clickable.
        assertTrue(start.findViewById(R.id.button7).performClick());
        // Writing false under the key the stub reads makes a newly built Start leave out button7.
        start.getSharedPreferences("consent_sdk", Context.MODE_PRIVATE).edit().putBoolean("user_location_within_eea", false).commit();
        assertNull(Robolectric.buildActivity(Start.class).setup().get().findViewById(R.id.button7));
    }

    @Test
    public void framesButtonOpensMainActivityWithGooglesAdElseAppLovins() {
        AppLovinAd ready = start.loadedAd;
        // A bare AdListener replaces Start's, so showing the Google ad no longer reloads it, and
        // the second click falls back to AppLovin.
        start.interstitialAd.setAdListener(new AdListener());
        start.b3.performClick();
        assertEquals(MainActivity.class.getName(), next().getComponent().getClassName());
        assertFalse(start.interstitialAd.isLoaded());
        assertSame(ready, start.loadedAd);
        start.b3.performClick();
        assertNotSame(ready, start.loadedAd);
    }

    @Test
    public void facebookButtonOpensTheAppElseTheBrowser() {
        start.b4.performClick();
        assertEquals("fb://page/000000000000000", next().getDataString());
        String page = "https://web.facebook.com/examplepage/?_rdc=screen1&_rdr";
        shadowOf(start.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(page)), new ResolveInfo());
        shadowOf(start.getApplication()).checkActivities(true);
        start.b4.performClick();
        assertEquals(page, next().getDataString());
    }

    @Test
    public void shareButtonSendsTheStoreLink() {
        start.b5.performClick();
        Intent send = next();
        assertEquals(Intent.ACTION_SEND + " text/plain", send.getAction() + " " + send.getType());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("id=com.photoframeshd.pppframes"));
    }

    @Test
    public void gridHoldsEveryFrame() {
        GridView grid = (GridView) openFrames().get().findViewById(R.id.gridView1);
        assertEquals(3, grid.getChildCount());
        assertEquals(ImageAdapter.frames[2], shadowOf(((ImageView) grid.getChildAt(2)).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void tappingAFrameOpensThatFrame() {
        MainActivity main = openFrames().get();
        ((GridView) main.findViewById(R.id.gridView1)).performItemClick(null, 2, 2);
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals("2", open.getStringExtra("pit"));
        // setContentView makes the ImageView the only child of android.R.id.content.
        ViewGroup shown = (ViewGroup) Robolectric.buildActivity(FrameActivity.class, open).setup().get().findViewById(android.R.id.content);
        assertEquals(ImageAdapter.frames[2], shadowOf(((ImageView) shown.getChildAt(0)).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void appLovinAdShownOnceOnReturn() {
        ActivityController<MainActivity> frames = openFrames();
        MainActivity main = frames.get();
        ((GridView) main.findViewById(R.id.gridView1)).performItemClick(null, 0, 0);
        shownOnce(frames, () -> main.loadedAd);
        shownOnce(launched, () -> start.loadedAd);
    }

    /**
     * The first pause/resume must show the AppLovin ad and load a new one, which replaces
     * loadedAd. The second must leave loadedAd unchanged.
     */
    void shownOnce(ActivityController<?> back, Supplier<AppLovinAd> loadedAd) {
        AppLovinAd ad = loadedAd.get();
        back.pause().resume();
        assertNotSame(ad, loadedAd.get());
        ad = loadedAd.get();
        back.pause().resume();
        assertSame(ad, loadedAd.get());
    }

    @Test
    public void failedAppLovinLoadAndClosedGoogleAdAreLoadedAgain() {
        start.loadedAd = null;
        // The stub load answers at once, so the retry after the failure has already set loadedAd.
        start.failedToReceiveAd(204);
        assertNotNull(start.loadedAd);
        // The stub show fires onAdClosed, and Start's listener reloads the ad, so it is loaded
        // again right away.
        start.interstitialAd.show();
        assertTrue(start.interstitialAd.isLoaded());
    }
}
