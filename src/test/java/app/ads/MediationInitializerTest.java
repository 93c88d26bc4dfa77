/*
 * Opens the home screen offline with ADMOB as the main network and checks that it calls the lambda
 * stored in zzj.instance.c.b exactly once, passing the home activity itself. The lambda records
 * its activity argument in shownOver and ignores the listener.
 */
package app.ads;

import android.app.Activity;

import com.ellanex.skincraft.ui.newui.MainActivityNew;
import com.google.android.gms.internal.consent_sdk.zzj;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import config.AppConfig;
import support.TestApp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

/** Consent: the home screen refreshes the consent information and shows the form when one is available. */
@RunWith(RobolectricTestRunner.class)
public class MediationInitializerTest {
    @After
    public void tearDown() {
        // The slot is static, so it is cleared to keep the recording lambda from reaching later
        // tests.
        zzj.instance.c.b.set(null);
    }

    @Test
    public void consent_formAvailable_shownOverHome() {
        TestApp.setOnline(false);
        AppConfig.mainAds = "ADMOB";
        List<Activity> shownOver = new ArrayList<>();
        zzj.instance.c.b.set((activity, listener) -> shownOver.add(activity));
        MainActivityNew home = Robolectric.buildActivity(MainActivityNew.class).setup().get();
        // Runs queued work so that callbacks posted during setup run before the count is checked.
        TestApp.runUntil(() -> false, 50);
        assertEquals(1, shownOver.size());
        assertSame(home, shownOver.get(0));
    }
}
