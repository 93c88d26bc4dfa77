/*
 * Robolectric tests launch MainActivityNew and check what its startup and its buttons set off.
 * That covers the storage permission request, a SkinFragment grid filled from the server or the
 * offline asset, and ad setup with a fallback to the backup banner and preloaded interstitial and
 * rewarded ads. It also covers the cards and the coin button, which start the other screens. setUp
 * resets every ad id, the static ad objects and the SDK initialized flags, so each test sees
 * initialization from scratch.
 */
package com.ellanex.skincraft.ui.newui;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import app.data.SelectedItem;
import com.ellanex.parkourmapsminecraft.R;
import com.google.android.gms.ads.MobileAds;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.List;

import app.ads.AdLauncher;
import app.ads.AdManager2;
import app.fragments.SkinFragment;
import config.AppConfig;
import server.ContentServer;
import support.TestApp;

import static com.ellanex.skincraft.ui.old.ListSkinsActivityTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The new home screen's jobs, run from the activity: permission, skin grid, ads, cards, coins. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityNewTest {
    ContentServer server;

    @Before
    public void setUp() throws Exception {
        server = TestApp.startServer();
        TestApp.setOnline(true);
        AppConfig.switchOpenAds = "0";
        AppConfig.mainAds = "ADMOB";
        AppConfig.backupAds = "FACEBOOK";
        AppConfig.bannerMode = "1";
        AppConfig.mainBannerId = "main-banner";
        AppConfig.backupBanner = "backup-banner";
        AppConfig.mainInterstitial = "main-interstitial";
        AppConfig.backupInterstitialId = "backup-interstitial";
        AppConfig.mainRewarded = "main-rewarded";
        AppConfig.backupRewarded = "backup-rewarded";
        // With the static ad holders cleared and the SDK flags reset, a later non-null ad or true
        // flag can only come from this test's launch.
        AdManager2.rewardedAd = null;
        AdLauncher.admobInterstitial = null;
        MobileAds.initialized = false;
        com.facebook.ads.AudienceNetworkAds.initialized = false;
    }

    @After
    public void tearDown() {
        server.stop();
    }

    static MainActivityNew start() {
        MainActivityNew a = Robolectric.buildActivity(MainActivityNew.class).setup().get();
        // Idling the main looper runs the work the activity posted during setup before any test
        // inspects the screen.
        shadowOf(Looper.getMainLooper()).idle();
        return a;
    }

    /** The grid of the fragment shown in frameFragment. */
    static SkinFragment skins(MainActivityNew a) {
        // The cast fails if frameFragment holds any other fragment type.
        return (SkinFragment) a.getFragmentManager().findFragmentById(R.id.frameFragment);
    }

    @Test
    public void storagePermissionIsRequested() {
        // Under Robolectric the permission request appears as an activity started for result; 112
        // is the request code the activity must use.
        ShadowActivity.IntentForResult request = shadowOf(start()).getNextStartedActivityForResult();
        assertNotNull(request);
        assertEquals(112, request.requestCode);
        assertArrayEquals(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"},
                request.intent.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES"));
    }

    @Test
    public void skinGrid_online_fromServer_tapOpensDetailWithPosition() {
        MainActivityNew a = start();
        SkinFragment f = skins(a);
        assertTrue(TestApp.runUntil(() -> f.recyclerView.rows.getChildCount() > 0, 5000));
        assertEquals(List.of("Server Ninja", "Server Pirate", "Server Robot", "Server Wizard"), cells(f.recyclerView, 3));
        // The permission request is first in the started-activity queue, so it is taken off before
        // tap reads the intent that the cell opens.
        shadowOf(a).getNextStartedActivityForResult();
        // Position 1 of the online grid is Server Pirate, the second server skin.
        Intent next = tap(a, f.recyclerView, 1, 3);
        assertEquals(DetailSkinActivityNew.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("position", -1));
        assertEquals("Server Pirate", SelectedItem.skinName);
    }

    @Test
    public void skinGrid_offline_fromAsset() {
        TestApp.setOnline(false);
        assertEquals(List.of("Blue Runner", "Red Knight", "Green Explorer"), cells(skins(start()).recyclerView, 3));
    }

    @Test
    public void skinGrid_failedRequest_showsErrorToast() {
        assertTrue(errorToast(server, MainActivityNewTest::start).startsWith("Error"));
    }

    @Test
    public void adsSetUp_mainBannerFailsToBackup_interstitialAndRewardedPreloaded() {
        // An empty main banner id is the failure this test needs; the backup network's banner must
        // then appear in layAds with the backup-banner placement.
        AppConfig.mainBannerId = "";
        MainActivityNew a = start();
        // Both ads load asynchronously; the outcome of the wait is asserted separately below.
        TestApp.runUntil(() -> AdLauncher.admobInterstitial != null && AdManager2.rewardedAd != null, 2000);
        assertTrue(MobileAds.initialized);
        assertTrue("backup network set up too", com.facebook.ads.AudienceNetworkAds.initialized);
        ViewGroup layAds = a.findViewById(R.id.layAds);
        com.facebook.ads.AdView backup = null;
        // Every child is scanned because the backup banner need not come first; if there are
        // several, the last match is kept.
        for (int i = 0; i < layAds.getChildCount(); i++) {
            if (layAds.getChildAt(i) instanceof com.facebook.ads.AdView) {
                backup = (com.facebook.ads.AdView) layAds.getChildAt(i);
            }
        }
        assertNotNull("backup banner in layAds", backup);
        assertEquals("backup-banner", backup.getPlacementId());
        assertNotNull(AdLauncher.admobInterstitial);
        assertNotNull(AdManager2.rewardedAd);
    }

    @Test
    public void cardsOpenSkinsAddonsMaps_andCoinButtonOpensRewards() {
        TestApp.setOnline(false);
        MainActivityNew a = start();
        // Draining the permission request makes each getNextStartedActivity below return the
        // screen that the preceding click opened.
        shadowOf(a).getNextStartedActivityForResult();
        a.findViewById(R.id.cdSkins).performClick();
        assertEquals(ListSkinsctivityNew.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        a.findViewById(R.id.cdAddons).performClick();
        assertEquals(ListAddonsActivityNew.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        a.findViewById(R.id.cdMaps).performClick();
        assertEquals(ListMapActivityNew.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        ((ViewGroup) a.findViewById(R.id.cdSkins).getParent()).getChildAt(0).performClick();
        assertEquals(RewardActivityNew.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }
}
