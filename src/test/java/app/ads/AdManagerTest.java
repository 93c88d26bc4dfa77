/*
 * Checks the native-ad slot of the map list screen. setUp sets bannerMode to "0" and gives each
 * native id a value. openList builds ListMapActivityNew, runs queued work, and returns its layAds
 * container. assertOnly requires exactly one child and either an exact class match or, when the
 * expected class is null, a view containing ad_headline.
 */
package app.ads;

import android.view.View;
import android.widget.RelativeLayout;

import com.applovin.adview.AppLovinAdView;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.ellanex.parkourmapsminecraft.R;
import com.ellanex.skincraft.ui.newui.ListMapActivityNew;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.ironsource.mediationsdk.IronSourceBannerLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import config.AppConfig;
import support.TestApp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/** The native slot (bannerMode other than "1") of a list screen, for each network, and its backup. */
@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {
    @Before
    public void setUp() {
        TestApp.setOnline(false);
        // Any value other than "1" routes list screens to the native slot; "0" is used here.
        AppConfig.bannerMode = "0";
        AppConfig.mainNative = "main-native";
        AppConfig.backupNative = "backup-native";
        AppConfig.backupAds = "STARTAPP";
    }

    static RelativeLayout openList() {
        ListMapActivityNew a = Robolectric.buildActivity(ListMapActivityNew.class).setup().get();
        TestApp.runUntil(() -> false, 50);
        return a.findViewById(R.id.layAds);
    }

    // The one view in layAds is the network's: its class, or (null) the small native layout filled in.
    static void assertOnly(String net, RelativeLayout layAds, Class<?> type) {
        // Exactly one child also shows that no backup view was added alongside the main one.
        assertEquals(net, 1, layAds.getChildCount());
        View v = layAds.getChildAt(0);
        if (type != null) {
            // getClass equality is exact, so a subclass of the expected type fails.
            assertEquals(net, type, v.getClass());
        } else {
            assertNotNull(net, v.findViewById(R.id.ad_headline));
        }
    }

    @Test
    public void native_eachNetwork_landsInLayAds() {
        String[] nets = {"ADMOB", "FACEBOOK", "ALIEN-M", "APPLOVIN-M", "STARTAPP"};
        // Parallel to nets. A null entry means the network's ad is rendered into the small native
        // layout, and View.class means a plain View instance.
        Class<?>[] types = {NativeAdView.class, null, View.class, MaxNativeAdView.class, null};
        for (int i = 0; i < nets.length; i++) {
            AppConfig.mainAds = nets[i];
            assertOnly(nets[i], openList(), types[i]);
        }
    }

    // NativeAdBannerListener: the FACEBOOK native banner and the StartApp binding read the ad that was loaded.
    @Test
    public void native_mainFails_eachBackupNetworkLoadsInLayAds() {
        AppConfig.mainAds = "ADMOB";
        // An empty main native id makes the ADMOB load fail, so each backup in turn must fill the
        // slot.
        AppConfig.mainNative = "";
        String[] nets = {"ADMOB", "FACEBOOK", "ALIEN-M", "ALIEN-V", "IRON", "APPLOVIN-D", "STARTAPP"};
        // Parallel to nets: IRON and APPLOVIN-D put banner-type views into the native slot here.
        Class<?>[] types = {NativeAdView.class, null, View.class, View.class, IronSourceBannerLayout.class,
                AppLovinAdView.class, null};
        for (int i = 0; i < nets.length; i++) {
            AppConfig.backupAds = nets[i];
            assertOnly(nets[i], openList(), types[i]);
        }
    }
}
