/*
 * Checks the banner slot of the skin list screen. With bannerMode "1", setUp fills the banner ids,
 * and openList builds ListSkinsctivityNew and returns layAds after running queued work. BANNERS
 * maps each network value to the exact class of the view its banner adds. The tests compare
 * children by getClass, so a subclass counts as a mismatch.
 */
package app.ads;

import android.view.View;
import android.widget.RelativeLayout;

import com.applovin.adview.AppLovinAdView;
import com.applovin.mediation.ads.MaxAdView;
import com.ellanex.parkourmapsminecraft.R;
import com.ellanex.skincraft.ui.newui.ListSkinsctivityNew;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.startapp.sdk.ads.banner.Banner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.LinkedHashMap;
import java.util.Map;

import config.AppConfig;
import support.TestApp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

/** The banner slot (bannerMode "1") of a list screen, for each network, and its backup. */
@RunWith(RobolectricTestRunner.class)
public class AdsLoaderTest {
    // Network value -> the view its banner puts in layAds (null: a plain view).
    static final Map<String, Class<?>> BANNERS = new LinkedHashMap<>();

    static {
        // LinkedHashMap keeps insertion order, so the networks are always tried in this sequence.
        BANNERS.put("ADMOB", AdView.class);
        BANNERS.put("GOOGLE-ADS", AdManagerAdView.class);
        BANNERS.put("FACEBOOK", com.facebook.ads.AdView.class);
        BANNERS.put("APPLOVIN-M", MaxAdView.class);
        BANNERS.put("APPLOVIN-D", AppLovinAdView.class);
        BANNERS.put("IRON", IronSourceBannerLayout.class);
        BANNERS.put("STARTAPP", Banner.class);
        BANNERS.put("ALIEN-M", View.class);
        BANNERS.put("ALIEN-V", View.class);
    }

    @Before
    public void setUp() {
        TestApp.setOnline(false);
        AppConfig.bannerMode = "1";
        AppConfig.mainBannerId = "main-banner";
        AppConfig.backupBanner = "backup-banner";
        AppConfig.backupAds = "STARTAPP";
    }

    static RelativeLayout openList() {
        ListSkinsctivityNew a = Robolectric.buildActivity(ListSkinsctivityNew.class).setup().get();
        TestApp.runUntil(() -> false, 50);
        return a.findViewById(R.id.layAds);
    }

    @Test
    public void banner_eachNetwork_landsInLayAds_backupNotLoaded() {
        for (Map.Entry<String, Class<?>> e : BANNERS.entrySet()) {
            AppConfig.mainAds = e.getKey();
            RelativeLayout layAds = openList();
            // A single child shows that the main banner loaded and the backup was not added.
            assertEquals(e.getKey(), 1, layAds.getChildCount());
            assertEquals(e.getKey(), e.getValue(), layAds.getChildAt(0).getClass());
        }
    }

    @Test
    public void banner_mainFails_eachBackupNetworkLoadsInLayAds() {
        AppConfig.mainAds = "ADMOB";
        // An empty main banner id makes the ADMOB banner fail, so each backup loads after it.
        AppConfig.mainBannerId = "";
        for (Map.Entry<String, Class<?>> e : BANNERS.entrySet()) {
            if (e.getKey().equals("ALIEN-M")) {
                continue; // BannerLoader has no ALIEN-M case
            }
            AppConfig.backupAds = e.getKey();
            RelativeLayout layAds = openList();
            // The failed main view stays, so layAds holds two children. The backup's view is the
            // second child, except for IRON, where it is the first.
            assertEquals(e.getKey(), 2, layAds.getChildCount());
            View backup = layAds.getChildAt(e.getKey().equals("IRON") ? 0 : 1);
            assertEquals(e.getKey(), e.getValue(), backup.getClass());
        }
    }
}
