/*
 * Tests AdPromoteCache, whose constructor starts loading the house-ad list into the static
 * AdPromoteCache.ads. Online, it fetches from the server and writes AdPromoteCache.json into the
 * activity's files directory; offline, it reads that file. After a bad answer it retries later.
 * The loaders() helper shows that InterstitialAdLoader and NotifyingAdLoader report "failed" while
 * the list is empty and "loaded" once it is filled. setUp clears the file and the static list
 * because both persist between tests.
 */
package app.promote;

import android.app.Activity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import config.AppConfig;
import listeners.ErrorListener;
import listeners.InterstitialListener;
import loaders.InterstitialAdLoader;
import loaders.NotifyingAdLoader;
import model.AdItem;
import server.ContentServer;
import support.TestApp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The house-ad list: fetched, cached, parsed into AdPromoteCache.ads, retried after 5 s on a bad answer. */
@RunWith(RobolectricTestRunner.class)
public class AdPromoteCacheTest {
    ContentServer server;
    Activity activity;
    File cacheFile;

    @Before
    public void setUp() throws Exception {
        server = TestApp.startServer();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        cacheFile = new File(activity.getFilesDir(), "AdPromoteCache.json");
        // Deleting the cache file and clearing the static list gives each test an empty start.
        cacheFile.delete();
        AdPromoteCache.ads.clear();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    // What the house-ad loaders report (PostedRunnable kinds 16 and 18).
    static final class Heard implements InterstitialListener, ErrorListener {
        final List<String> events = new ArrayList<>();
        public void onInterstitialAdLoaded() { events.add("loaded"); }
        public void onInterstitialAdFailed() { events.add("failed"); }
        public void onInterstitialAdClicked() { }
        public void onInterstitialAdClosed() { }
        public void onAdLoaded() { events.add("loaded"); }
        public void onAdFailed() { events.add("failed"); }
        public void onAdShown() { }
        public void onAdClosed() { }
    }

    static List<String> loaders() {
        Heard heard = new Heard();
        new InterstitialAdLoader(heard).loadAd();
        new NotifyingAdLoader(heard).loadAd();
        // advance(0) runs the tasks the loaders posted, so their events are recorded before the
        // list is returned.
        TestApp.advance(0);
        return heard.events;
    }

    @Test
    public void online_listFetchedCachedAndParsed_loadersReportIt() throws Exception {
        // The same helper reports failures before the list is filled and successes after it, so
        // the loaders' answer follows the contents of AdPromoteCache.ads.
        assertEquals(List.of("failed", "failed"), loaders());
        new AdPromoteCache(activity);
        assertTrue(TestApp.runUntil(() -> AdPromoteCache.ads.size() == 2, 5000));
        AdItem first = (AdItem) AdPromoteCache.ads.get(0);
        assertEquals("Server Promo One", first.title);
        assertEquals("promo-1", first.adId);
        // The preview path from the list is resolved against the server's base address.
        assertEquals(server.base + "/files/promo1.png", first.preview);
        assertEquals("Server Promo Two", ((AdItem) AdPromoteCache.ads.get(1)).title);
        // The cache file holds the server's promo.json text with its newlines removed.
        assertEquals(server.text("promo.json").replace("\n", ""), new String(Files.readAllBytes(cacheFile.toPath()), "UTF-8"));
        assertEquals(List.of("loaded", "loaded"), loaders());
    }

    @Test
    public void secondInstance_listHoldsEachAdOnce() {
        new AdPromoteCache(activity);
        assertTrue(TestApp.runUntil(() -> AdPromoteCache.ads.size() == 2, 5000));
        new AdPromoteCache(activity);
        // The second instance makes a second request. Its results must not be appended again, so a
        // 1000 wait never sees more than two ads and runUntil returns false.
        assertTrue(TestApp.runUntil(() -> server.requests == 2, 5000));
        assertFalse(TestApp.runUntil(() -> AdPromoteCache.ads.size() > 2, 1000));
    }

    @Test
    public void offline_listReadFromCache() throws Exception {
        // With a valid cache file and no network, the list fills without any server request.
        Files.write(cacheFile.toPath(), server.text("promo.json").getBytes("UTF-8"));
        TestApp.setOnline(false);
        new AdPromoteCache(activity);
        assertTrue(TestApp.runUntil(() -> AdPromoteCache.ads.size() == 2, 5000));
        assertEquals(0, server.requests);
    }

    @Test
    public void badAnswer_retriedAfterFiveSeconds() {
        String good = AppConfig.promoListUrl;
        // This path returns an answer the list cannot be built from. The good URL is restored
        // after the first request so that the retry succeeds.
        AppConfig.promoListUrl = server.url("/v1/ad/list/none");
        new AdPromoteCache(activity);
        assertTrue(TestApp.runUntil(() -> server.requests == 1, 5000));
        AppConfig.promoListUrl = good;
        TestApp.runUntil(() -> false, 300);
        // No retry has happened after advance(4800), while a further advance(300) triggers it;
        // together these bracket the 5 s retry delay.
        TestApp.advance(4800);
        assertEquals(1, server.requests);
        assertTrue(AdPromoteCache.ads.isEmpty());
        TestApp.advance(300);
        assertTrue(TestApp.runUntil(() -> AdPromoteCache.ads.size() == 2, 5000));
        assertEquals(2, server.requests);
    }
}
