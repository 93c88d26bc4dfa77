/*
 * Drives the interstitial path through real screens under Robolectric. setUp puts AppConfig into a
 * fixed offline state and zeroes AdLauncher.counter. openHome builds the home activity so that it
 * preloads the interstitial of AppConfig.mainAds, or of backupAds when the main one cannot load.
 * tapFirstSkin clicks the first clickable view in frameFragment, checks that the detail screen was
 * started, and lets queued work run. slot reads the static field holding each network's loaded
 * interstitial; a test captures it before the tap and then, through assertShownAndReloaded,
 * expects a different non-null object after it.
 */
package app.ads;

import android.view.View;
import android.view.ViewGroup;

import alien.AlienMediation;
import com.aliendroid.sdkads.type.view.AlienViewAds;
import com.ellanex.parkourmapsminecraft.R;
import com.ellanex.skincraft.ui.newui.DetailSkinActivityNew;
import com.ellanex.skincraft.ui.newui.MainActivityNew;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.ironsource.mediationsdk.IronSource;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import config.AppConfig;
import support.TestApp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Interstitials: preloaded by the home screen, shown when a list row opens a detail screen. */
@RunWith(RobolectricTestRunner.class)
public class AdLauncherTest {
    /**
     * These are the values AppConfig.mainAds takes here. The "-NB" variants share the slot and
     * readiness key of their base network, because slot and the isReady calls both strip "-NB", so
     * "APPLOVIN-D-NB" is checked as "APPLOVIN-D".
     */
    static final String[] NETS = {"ADMOB", "GOOGLE-ADS", "FACEBOOK", "APPLOVIN-M", "APPLOVIN-M-NB", "APPLOVIN-D",
            "APPLOVIN-D-NB", "IRON", "STARTAPP", "ALIEN-M", "ALIEN-V"};

    MainActivityNew home;

    @Before
    public void setUp() {
        // Runs offline, so the home list is read from its asset rather than the content server.
        TestApp.setOnline(false);
        AppConfig.bannerMode = "1";
        AppConfig.mainInterstitial = "main-inter";
        AppConfig.backupInterstitialId = "backup-inter";
        AppConfig.backupAds = "STARTAPP";
        AppConfig.initializeSdk = "main-key";
        AppConfig.backupAppKey = "backup-key";
        // An interval of 1 makes every detail open show an interstitial; the tests that check the
        // interval raise it to 3.
        AppConfig.interstitialInterval = 1;
        // The counter is static and survives between tests, so it is reset here for the interval
        // arithmetic to start from the first tap.
        AdLauncher.counter = 0;
    }

    void openHome() {
        home = Robolectric.buildActivity(MainActivityNew.class).setup().get();
        // The condition is never true, so runUntil just runs queued work for the full 50 before
        // returning, giving the ad loads time to complete.
        TestApp.runUntil(() -> false, 50);
    }

    // Taps the first skin of the home screen's list, then lets the ads work.
    void tapFirstSkin() {
        // clickable returns null when no view has a listener, which would fail here with a
        // NullPointerException rather than an assertion.
        clickable(home.findViewById(R.id.frameFragment)).performClick();
        // getNextStartedActivity consumes the recorded intent, so each tap's check sees only the
        // start that tap caused.
        assertEquals(DetailSkinActivityNew.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        TestApp.runUntil(() -> false, 50);
    }

    /**
     * A depth-first search that returns the view itself if it has click listeners, otherwise the
     * first match among its children in order, else null. For example, a list with no listener
     * whose first row has one yields that row.
     */
    static View clickable(View v) {
        if (v.hasOnClickListeners()) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View c = clickable(((ViewGroup) v).getChildAt(i));
                if (c != null) {
                    return c;
                }
            }
        }
        return null;
    }

    // The loaded interstitial of a network (for the Iron and Alien SDKs, the listener of its load).
    static Object slot(String net) {
        // Stripping "-NB" maps the variants onto their base case. The default branch is reached
        // only by "ALIEN-V" among NETS.
        switch (net.replace("-NB", "")) {
            case "ADMOB": return AdLauncher.admobInterstitial;
            case "GOOGLE-ADS": return AdLauncher.googleAdsInterstitial;
            case "FACEBOOK": return AdLauncher.facebookInterstitial;
            case "APPLOVIN-M": return AdLauncher.maxInterstitialAd;
            case "APPLOVIN-D": return AdLauncher.appLovinInterstitialAd;
            case "IRON": return IronSource.interstitialListener;
            case "STARTAPP": return AdLauncher.startAppInterstitial;
            case "ALIEN-M": return AlienMediation.interstitialListener;
            default: return AlienViewAds.b;
        }
    }

    /**
     * A non-null slot that differs from the one captured before the tap means the shown ad was
     * replaced by a new load, and isReady must be true again afterwards.
     */
    static void assertShownAndReloaded(String net, Object before) {
        assertNotNull(net, slot(net));
        assertNotSame(net, before, slot(net));
        assertTrue(net, AdLauncher.isReady(net.replace("-NB", "")));
    }

    @Test
    public void interstitial_eachNetwork_preloadedByHome_shownOnDetailOpen() {
        // The home screen is rebuilt for each network, but AdLauncher's fields are static.
        // Comparing against the slot captured right after openHome keeps each network's check
        // separate from the previous one.
        for (String net : NETS) {
            AppConfig.mainAds = net;
            openHome();
            assertTrue(net, AdLauncher.isReady(net.replace("-NB", "")));
            Object loaded = slot(net);
            tapFirstSkin();
            assertShownAndReloaded(net, loaded);
        }
    }

    @Test
    public void interstitial_mainFails_backupPreloadedAndShown() {
        AppConfig.mainAds = "ADMOB";
        // An empty main interstitial id makes the ADMOB load fail, so the backup network's
        // interstitial is the one preloaded.
        AppConfig.mainInterstitial = "";
        for (String net : NETS) {
            // Only base network values are tried as backups.
            if (net.endsWith("-NB")) {
                continue;
            }
            AppConfig.backupAds = net;
            openHome();
            assertTrue(net, AdLauncher.isReady(net));
            Object loaded = slot(net);
            tapFirstSkin();
            assertShownAndReloaded(net, loaded);
        }
    }

    // The home preloads ALIEN-V's interstitial, which fails, then its rewarded ad: the backup's interstitial is preloaded.
    @Test
    public void interstitial_alienVFails_backupShownOnEveryIntervalthDetailOpen() {
        AppConfig.mainAds = "ALIEN-V";
        AppConfig.mainInterstitial = "";
        AppConfig.mainRewarded = "main-reward";
        AppConfig.backupAds = "APPLOVIN-D";
        AppConfig.interstitialInterval = 3;
        openHome();
        // With interval 3, the slot captured before each tap changes only on taps 3 and 6. For
        // example, tap 4 gives 4 % 3 = 1, so the same object must remain.
        for (int tap = 1; tap <= 6; tap++) {
            Object loaded = slot("APPLOVIN-D");
            assertNotNull("tap " + tap, loaded);
            tapFirstSkin();
            assertEquals("tap " + tap, tap % 3 == 0, loaded != slot("APPLOVIN-D"));
        }
    }

    @Test
    public void interstitial_shownOnEveryIntervalthDetailOpen() {
        AppConfig.mainAds = "ADMOB";
        AppConfig.interstitialInterval = 3;
        openHome();
        InterstitialAd first = AdLauncher.admobInterstitial;
        int[] shown = {0};
        // The callback counts actual shows of the first preloaded ad, independently of the slot
        // field.
        first.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdShowedFullScreenContent() {
                shown[0]++;
            }
        });
        tapFirstSkin();
        tapFirstSkin();
        // Taps 1 and 2 fall below the interval of 3: nothing is shown and the loaded ad is kept.
        assertEquals(0, shown[0]);
        assertSame(first, AdLauncher.admobInterstitial);
        tapFirstSkin();
        assertEquals(1, shown[0]);
        assertShownAndReloaded("ADMOB", first);
    }
}
