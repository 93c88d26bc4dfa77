/*
 * Exercises the rewarded flow end to end. watchVideo seeds 50 coins into the "Settings"
 * preferences under "id", opens home, clicks its first content child to start the coin screen, and
 * builds that screen from the captured intent. It then clicks the parent of txtVideo, runs queued
 * work, and goes through two pause/resume cycles. Afterwards, AdManager2.rewarded must be false,
 * and both the coin label and the stored preference must equal AppConfig.coins. setUp clears the
 * static rewarded flag because it would otherwise carry over from an earlier test.
 */
package app.ads;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ellanex.parkourmapsminecraft.R;
import com.ellanex.skincraft.ui.newui.MainActivityNew;
import com.ellanex.skincraft.ui.newui.RewardActivityNew;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import config.AppConfig;
import support.TestApp;

import static android.content.Context.MODE_PRIVATE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** Rewarded ads: the coin screen (opened from home) shows one, and its reward is credited once. */
@RunWith(RobolectricTestRunner.class)
public class AdManager2Test {
    @Before
    public void setUp() {
        TestApp.setOnline(false);
        AppConfig.bannerMode = "1";
        AppConfig.mainRewarded = "main-reward";
        AppConfig.backupRewarded = "backup-reward";
        AppConfig.backupAds = "STARTAPP";
        AppConfig.initializeSdk = "main-key";
        AppConfig.backupAppKey = "backup-key";
        // rewarded is static, so a true value left behind by another test would skew the first
        // call.
        AdManager2.rewarded = false;
    }

    // Home, its reward button, the coin screen; taps "Video", comes back; returns the credited coins.
    static int watchVideo(String net) {
        AppConfig.mainAds = net;
        // commit() writes synchronously, so the screens built next read the 50.
        RuntimeEnvironment.getApplication().getSharedPreferences("Settings", MODE_PRIVATE).edit().putInt("id", 50).commit();
        MainActivityNew home = Robolectric.buildActivity(MainActivityNew.class).setup().get();
        TestApp.runUntil(() -> false, 50);
        ((ViewGroup) ((ViewGroup) home.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0).performClick();
        Intent open = shadowOf(home).getNextStartedActivity();
        // Building from the captured intent passes on whatever extras home put into it.
        ActivityController<RewardActivityNew> c = Robolectric.buildActivity(RewardActivityNew.class, open).setup();
        TestApp.runUntil(() -> false, 50);
        ((View) c.get().findViewById(R.id.txtVideo).getParent()).performClick();
        TestApp.runUntil(() -> false, 50);
        c.pause().resume();
        // The second cycle checks that coming back again adds nothing beyond the first credit.
        c.pause().resume();
        assertFalse(net, AdManager2.rewarded);
        TextView coins = c.get().findViewById(R.id.txtCoins);
        assertEquals(net, String.valueOf(AppConfig.coins), coins.getText().toString().trim());
        assertEquals(net, AppConfig.coins, RuntimeEnvironment.getApplication()
                .getSharedPreferences("Settings", MODE_PRIVATE).getInt("id", -1));
        // Returns only what was credited; for example, a balance of 150 after the seeded 50 gives
        // 100.
        return AppConfig.coins - 50;
    }

    @Test
    public void rewarded_eachNetwork_rewardCreditedOnce() {
        for (String net : new String[] {"ADMOB", "GOOGLE-ADS", "FACEBOOK", "APPLOVIN-M", "APPLOVIN-M-NB",
                "APPLOVIN-D", "APPLOVIN-D-NB", "IRON", "STARTAPP", "ALIEN-M", "ALIEN-V"}) {
            // Each network, including the "-NB" variants, must credit exactly 100.
            assertEquals(net, 100, watchVideo(net));
        }
    }

    // The main ad does not load (AdManager2) or, for IRON, cannot show (TaskDispatcher): the backup's is shown.
    @Test
    public void rewarded_mainFails_backupShownAndCredited() {
        AppConfig.mainRewarded = "";
        // Empty ids make the main network fail, so the backup's rewarded ad has to carry the flow.
        AppConfig.initializeSdk = "";
        for (String backup : new String[] {"ADMOB", "APPLOVIN-M", "APPLOVIN-D", "STARTAPP", "ALIEN-M", "IRON"}) {
            AppConfig.backupAds = backup;
            assertEquals(backup, 100, watchVideo("ADMOB"));
            // TaskDispatcher shows ALIEN-M's interstitial there; IRON's show does not fail.
            if (!backup.equals("ALIEN-M") && !backup.equals("IRON")) {
                // IRON as the main network is tried only for backups other than ALIEN-M and IRON,
                // as the comment above explains.
                assertEquals(backup, 100, watchVideo("IRON"));
            }
        }
    }
}
