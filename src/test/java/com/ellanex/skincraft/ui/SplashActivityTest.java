/*
 * Tests the splash screen's startup path. When online it fetches the catalogue from the
 * ContentServer and copies its values into the static AppConfig fields and MobileAds, then opens
 * MainActivityNew after two seconds of simulated time. When offline it shows a "Bad Connection"
 * dialog without making any request, and both buttons lead to MainActivityOld. setUp seeds values
 * that differ from the served ones, so any change shows the config was applied. runSplash and
 * assertMovedTo let each test drive the clock and then check which home was started.
 */
package com.ellanex.skincraft.ui;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

import com.aliendroid.sdkads.type.view.AlienViewAds;
import com.ellanex.skincraft.ui.newui.MainActivityNew;
import com.ellanex.skincraft.ui.old.MainActivityOld;
import com.google.android.gms.ads.MobileAds;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import config.AppConfig;
import server.ContentServer;
import support.TestApp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    ContentServer server;

    @Before
    public void setUp() throws Exception {
        server = TestApp.startServer();
        // "STARTAPP" differs from the served "ADMOB", so one test can see the config arrive and
        // the failure test can see it left untouched.
        AppConfig.mainAds = "STARTAPP";
        AppConfig.switchOpenAds = "0";
        // Reset so that the assertion that ads were initialised proves this splash did it.
        MobileAds.initialized = false;
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Starts the splash and lets it run until it has started another screen (or the time is up). */
    SplashActivity runSplash(long millis) throws InterruptedException {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Each pass advances simulated time by 100 ms and sleeps 10 ms of real time so the
        // background request can finish. The loop stops once the splash is finishing or when the
        // real-time budget, for example 8000 ms, runs out.
        for (long end = System.currentTimeMillis() + millis; !splash.isFinishing() && System.currentTimeMillis() < end; ) {
            TestApp.advance(100);
            Thread.sleep(10);
        }
        // The splash is returned even when it never finished; assertMovedTo then fails on
        // isFinishing.
        return splash;
    }

    void assertMovedTo(SplashActivity splash, Class<?> home) {
        assertTrue(splash.isFinishing());
        // Robolectric hands back the started intents in order, so this reads the first screen the
        // splash opened.
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(home.getName(), next.getComponent().getClassName());
    }

    @Test
    public void onlineTheConfigIsAppliedAndTheNewHomeOpensAfterTwoSeconds() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The served catalogue carries "ADMOB", so the switch from "STARTAPP" marks the moment the
        // config was applied.
        assertTrue(TestApp.runUntil(() -> "ADMOB".equals(AppConfig.mainAds), 5000));
        assertEquals("APPLOVIN-M", AppConfig.backupAds);
        assertEquals("admob-banner-1", AppConfig.mainBannerId);
        assertEquals(2, AppConfig.interstitialInterval);
        assertTrue(MobileAds.initialized);
        // The config alone does not move the screen on; only the 2000 ms advanced below does.
        assertFalse(splash.isFinishing());

        TestApp.advance(2000);
        assertMovedTo(splash, MainActivityNew.class);
    }

    @Test
    public void withOpenAdsTheSplashMovesOnWhenTheAdHasEnded() throws Exception {
        // dataOverride replaces the served body. The exact text replace relies on the catalogue's
        // spacing: if that spacing differs, nothing is replaced and the value stays "0".
        server.dataOverride = server.text("catalogue.json").replace("\"switch_open_ads\": \"0\"", "\"switch_open_ads\": \"1\"");
        assertMovedTo(runSplash(8000), MainActivityNew.class);
        assertEquals("1", AppConfig.switchOpenAds);
        assertEquals("admob-open-1", com.aliendroid.alienads.AlienOpenAds.unitId);
    }

    @Test
    public void withTheAlienOpenAdTheHomesHandItsIdOn() throws Exception {
        // Renaming the served open-ad id shows that the id reaching the homes came from the
        // server.
        server.dataOverride = server.text("catalogue.json").replace("\"switch_open_ads\": \"0\"", "\"switch_open_ads\": \"2\"")
                .replace("alien-open-1", "my-open-id");
        SplashActivity splash = runSplash(8000);
        assertMovedTo(splash, MainActivityNew.class);
        shadowOf(splash.getApplication()).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE");
        // The key is cleared before each home so that a value left by the previous home cannot
        // pass the check.
        for (Class<? extends android.app.Activity> home : java.util.Arrays.asList(MainActivityNew.class, MainActivityOld.class)) {
            AlienViewAds.startupKey = null;
            Robolectric.buildActivity(home).setup();
            assertEquals(home.getName(), "my-open-id", AlienViewAds.startupKey);
        }
        // With the switch back at "0", a new home must leave the key null.
        AppConfig.switchOpenAds = "0";
        AlienViewAds.startupKey = null;
        Robolectric.buildActivity(MainActivityNew.class).setup();
        assertNull(AlienViewAds.startupKey);
    }

    @Test
    public void aFailedRequestShowsTheErrorAndMovesOn() throws Exception {
        // A 500 reply must show a toast starting with "Error", still lead to the new home and keep
        // the seeded config.
        server.failStatus = 500;
        SplashActivity splash = runSplash(8000);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Error"));
        assertMovedTo(splash, MainActivityNew.class);
        assertEquals("STARTAPP", AppConfig.mainAds);
    }

    @Test
    public void aMalformedResponseOrAnEmptyAdsArrayMovesOn() throws Exception {
        // One body has an entry with only a status field and the other has an empty array; both
        // must move on and show no toast at all.
        for (String data : new String[] {"{\"Ads\": [{\"status_app\": \"0\"}]}", "{\"Ads\": []}"}) {
            server.dataOverride = data;
            assertMovedTo(runSplash(8000), MainActivityNew.class);
            assertNull(ShadowToast.getLatestToast());
        }
    }

    @Test
    public void offlineTheBadConnectionDialogLeadsToTheOldHome() {
        // Offline is set again on each pass, and both dialog buttons must end at the old home.
        for (int button : new int[] {DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE}) {
            TestApp.setOnline(false);
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals("Bad Connection", shadowOf(dialog).getTitle().toString());
            // A count of zero shows the offline path never contacted the server.
            assertEquals(0, server.requests);
            dialog.getButton(button).performClick();
            TestApp.runUntil(splash::isFinishing, 1000);
            assertMovedTo(splash, MainActivityOld.class);
        }
    }
}
