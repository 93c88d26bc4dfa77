/*
 * Robolectric tests for ListSkinsctivityNew, plus two toolbar helpers that the other new-UI tests
 * import: search returns the toolbar's SearchView and backArrow clicks its navigation button. The
 * tests check the online grid with its AdMob banner and the offline asset grid. They also check
 * search filtering and clearing, a tap that records the skin and opens its detail screen with an
 * interstitial, the error toast, and both close controls.
 */
package com.ellanex.skincraft.ui.newui;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;

import app.data.SelectedItem;
import com.ellanex.parkourmapsminecraft.R;
import com.google.android.gms.ads.AdView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import config.AppConfig;
import server.ContentServer;
import support.TestApp;

import static com.ellanex.skincraft.ui.old.ListSkinsActivityTest.*;
import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class ListSkinsctivityNewTest {
    ContentServer server;

    @Before
    public void setUp() throws Exception {
        server = TestApp.startServer();
        AppConfig.mainAds = "ADMOB";
        // Banner mode 1 with ADMOB is the setup under which layAds must hold an AdView as its
        // first child in the online test.
        AppConfig.bannerMode = "1";
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The toolbar's search field. */
    public static SearchView search(Toolbar toolbar) {
        // The search item can be missing right after setup, so this waits up to 2000 ms for it;
        // the wait's result is not checked, and if the item never appears the next line throws and
        // the calling test fails.
        TestApp.runUntil(() -> toolbar.getMenu().findItem(R.id.search) != null, 2000);
        return (SearchView) toolbar.getMenu().findItem(R.id.search).getActionView();
    }

    /** Taps the toolbar's back arrow. */
    public static void backArrow(Toolbar toolbar) {
        // Every ImageButton child gets a click, not only the first, so a toolbar whose only
        // ImageButton is the navigation icon gets exactly one.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            View child = toolbar.getChildAt(i);
            if (child instanceof ImageButton) {
                child.performClick();
            }
        }
    }

    static ListSkinsctivityNew start() {
        return Robolectric.buildActivity(ListSkinsctivityNew.class).setup().get();
    }

    @Test
    public void online_fillsGridFromServer_withBanner() {
        ListSkinsctivityNew a = start();
        assertTrue(TestApp.runUntil(() -> a.skinsList.rows.getChildCount() > 0, 5000));
        assertEquals(List.of("Server Ninja", "Server Pirate", "Server Robot", "Server Wizard"), cells(a.skinsList, 3));
        assertTrue(((RelativeLayout) a.findViewById(R.id.layAds)).getChildAt(0) instanceof AdView);
    }

    @Test
    public void offline_fillsGridFromAsset() {
        TestApp.setOnline(false);
        assertEquals(List.of("Blue Runner", "Red Knight", "Green Explorer"), cells(start().skinsList, 3));
    }

    @Test
    public void toolbarSearch_filtersByName_emptyShowsAll() {
        TestApp.setOnline(false);
        ListSkinsctivityNew a = start();
        SearchView searchView = search(a.findViewById(R.id.toolbar));
        // setQuery with submit set to false still filters, so the list reacts to text changes
        // alone, and green matches Green Explorer whatever the case.
        searchView.setQuery("green", false);
        assertEquals(List.of("Green Explorer"), cells(a.skinsList, 3));
        // An empty query brings back all three asset skins.
        searchView.setQuery("", false);
        assertEquals(3, cells(a.skinsList, 3).size());
    }

    @Test
    public void tap_fillsSlots_opensDetailWithPosition_andShowsInterstitial() {
        TestApp.setOnline(false);
        boolean[] shown = loadedInterstitial();
        ListSkinsctivityNew a = start();
        // Position 1 is the second asset skin, Red Knight, whose image link must end in skin2.png.
        Intent next = tap(a, a.skinsList, 1, 3);
        assertEquals(DetailSkinActivityNew.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("position", -1));
        assertEquals("Red Knight", SelectedItem.skinName);
        assertTrue(SelectedItem.skinUrl, SelectedItem.skinUrl.endsWith("skin2.png"));
        assertTrue(shown[0]);
    }

    @Test
    public void failedRequest_showsErrorToast() {
        assertTrue(errorToast(server, ListSkinsctivityNewTest::start).startsWith("Error"));
    }

    @Test
    public void backArrowAndBackImage_close() {
        TestApp.setOnline(false);
        ListSkinsctivityNew a = start();
        backArrow(a.findViewById(R.id.toolbar));
        assertTrue(a.isFinishing());
        ListSkinsctivityNew b = start();
        b.findViewById(R.id.imgback).performClick();
        assertTrue(b.isFinishing());
    }
}
