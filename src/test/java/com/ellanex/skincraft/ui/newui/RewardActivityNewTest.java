/*
 * Robolectric tests for RewardActivityNew, reached as a user reaches it, from MainActivityNew's
 * coin button. The balance is stored in the Settings preferences under the key id and kept in
 * AppConfig.coins. The tests cover the 100-coin credit after a rewarded video and a backup network
 * that credits at the tap. They also cover the preloaded rewarded ad with the main banner, and
 * both close controls.
 */
package com.ellanex.skincraft.ui.newui;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ellanex.parkourmapsminecraft.R;
import com.google.android.gms.ads.AdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.ads.AdManager2;
import config.AppConfig;
import support.TestApp;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The coins screen's jobs: the saved balance, a rewarded video for 100 coins, the ad slot, closing. */
@RunWith(RobolectricTestRunner.class)
public class RewardActivityNewTest {

    @Before
    public void setUp() {
        TestApp.setOnline(false);
        AppConfig.mainAds = "ADMOB";
        AppConfig.backupAds = "FACEBOOK";
        AppConfig.bannerMode = "1";
        AppConfig.mainBannerId = "main-banner";
        AppConfig.mainRewarded = "main-rewarded";
        AppConfig.backupRewarded = "backup-rewarded";
        // The coin total and the rewarded flags are static, so each test clears them; otherwise a
        // reward left from one test could be credited in the next.
        AppConfig.coins = 0;
        AdManager2.rewarded = false;
        AdManager2.rewardedAd = null;
    }

    private static SharedPreferences settings() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("Settings", Context.MODE_PRIVATE);
    }

    /** A fresh start of the app's new UI: the home screen, then its coin button. */
    static ActivityController<RewardActivityNew> openFromHome() {
        MainActivityNew home = Robolectric.buildActivity(MainActivityNew.class).setup().get();
        // The storage permission request is taken off the queue, so the next started activity is
        // the coin screen.
        shadowOf(home).getNextStartedActivityForResult();
        ((ViewGroup) home.findViewById(R.id.cdSkins).getParent()).getChildAt(0).performClick();
        Intent coins = shadowOf(home).getNextStartedActivity();
        // The reward screen is built from the exact intent the coin button started, so it gets
        // whatever extras the home screen put there.
        ActivityController<RewardActivityNew> c = Robolectric.buildActivity(RewardActivityNew.class, coins).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return c;
    }

    /** Taps the Video card (GETCOIN). */
    static void video(RewardActivityNew a) {
        ((View) a.findViewById(R.id.txtVideo).getParent()).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String balance(RewardActivityNew a) {
        return ((TextView) a.findViewById(R.id.txtCoins)).getText().toString();
    }

    @Test
    public void savedBalanceShown_videoRewardAddsHundredOnce_andSurvivesRestart() {
        // Seeding 250 under id shows that the balance is read from preferences at start; the first
        // display has a leading space.
        settings().edit().putInt("id", 250).commit();
        ActivityController<RewardActivityNew> c = openFromHome();
        RewardActivityNew a = c.get();
        assertEquals(" 250", balance(a));
        assertEquals("Video (100) " + a.getString(R.string.coins_text), ((TextView) a.findViewById(R.id.txtVideo)).getText().toString());

        video(a);
        assertTrue("the rewarded ad reported its reward", AdManager2.rewarded);
        // The reward is flagged as soon as the ad reports it, but the balance changes only when
        // the screen resumes.
        assertEquals("nothing credited before the ad is closed", 250, settings().getInt("id", 0));
        // The full-screen ad covers the screen; it comes back when the ad is closed.
        c.pause().resume();
        // After the second resume the balance reads 350, which is 250 plus 100, without the
        // leading space, and the stored value matches.
        c.pause().resume();
        assertEquals("350", balance(a));
        assertEquals(350, settings().getInt("id", 0));

        c.pause().stop().destroy();
        // Zeroing the static total makes the next screen show 350 from preferences alone.
        AppConfig.coins = 0;
        assertEquals(" 350", balance(openFromHome().get()));
    }

    @Test
    public void alienVBackup_creditsAtTap_resumeAddsNothingMore() {
        AppConfig.backupAds = "ALIEN-V";
        settings().edit().putInt("id", 10).commit();
        ActivityController<RewardActivityNew> c = openFromHome();
        RewardActivityNew a = c.get();
        // With ALIEN-V as the backup, the tap itself credits, so 10 becomes 110 at once; the
        // resume that follows finds no pending reward and adds nothing.
        video(a);
        assertEquals("110", balance(a));
        assertEquals(110, settings().getInt("id", 0));
        c.pause().resume();
        assertFalse(AdManager2.rewarded);
        assertEquals(110, AppConfig.coins);
        assertEquals(110, settings().getInt("id", 0));
    }

    @Test
    public void rewardedPreloaded_andBannerShown() {
        // Built without the home screen, the activity still preloads the rewarded ad and puts the
        // main banner first in layAds.
        RewardActivityNew a = Robolectric.buildActivity(RewardActivityNew.class).setup().get();
        TestApp.runUntil(() -> AdManager2.rewardedAd != null, 2000);
        assertNotNull(AdManager2.rewardedAd);
        ViewGroup layAds = a.findViewById(R.id.layAds);
        assertEquals("main-banner", ((AdView) layAds.getChildAt(0)).getAdUnitId());
    }

    @Test
    public void backArrowAndCoinImage_close() {
        RewardActivityNew a = Robolectric.buildActivity(RewardActivityNew.class).setup().get();
        ListSkinsctivityNewTest.backArrow(a.findViewById(R.id.toolbar3));
        assertTrue(a.isFinishing());
        RewardActivityNew b = Robolectric.buildActivity(RewardActivityNew.class).setup().get();
        b.findViewById(R.id.imgHover4).performClick();
        assertTrue(b.isFinishing());
    }
}
