/*
 * Robolectric tests drive ListAddonsActivityNew against a local ContentServer that each test
 * starts and stops. Online, the grid fills from the server's catalogue; offline, it fills from a
 * bundled asset, and the toolbar search narrows that list. Reading cells, tapping, checking the
 * interstitial and catching the error toast all use static helpers from the skin list tests, with
 * 3 passed as the add-on grid's column argument.
 */
package com.ellanex.skincraft.ui.newui;

import android.content.Intent;

import androidx.appcompat.widget.SearchView;

import app.data.SelectedItem;
import com.ellanex.parkourmapsminecraft.R;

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

import static com.ellanex.skincraft.ui.newui.ListSkinsctivityNewTest.*;
import static com.ellanex.skincraft.ui.old.ListSkinsActivityTest.*;
import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class ListAddonsActivityNewTest {
    ContentServer server;

    @Before
    public void setUp() throws Exception {
        server = TestApp.startServer();
        // AppConfig fields are static and outlive a single test, so the ad network is set again
        // before every test.
        AppConfig.mainAds = "ADMOB";
    }

    @After
    public void tearDown() {
        // Each test starts its own server, so each must stop it, even after a failed assertion.
        server.stop();
    }

    static ListAddonsActivityNew start() {
        return Robolectric.buildActivity(ListAddonsActivityNew.class).setup().get();
    }

    @Test
    public void online_fillsGridFromServer() {
        ListAddonsActivityNew a = start();
        // The online load is not finished when setup returns, so the test waits up to 5000 ms for
        // the first row before reading the cells.
        assertTrue(TestApp.runUntil(() -> a.recyclerView.rows.getChildCount() > 0, 5000));
        assertEquals(List.of("Server Dragons", "Server Cars", "Server Furniture"), cells(a.recyclerView, 3));
    }

    @Test
    public void offline_fillsGridFromAsset_toolbarSearchFilters() {
        TestApp.setOnline(false);
        ListAddonsActivityNew a = start();
        assertEquals(List.of("More Mobs", "Speed Boots", "Jump Pads"), cells(a.recyclerView, 3));
        SearchView searchView = search(a.findViewById(R.id.toolbar));
        // Submitting pads keeps only Jump Pads, so items match on part of the name.
        searchView.setQuery("pads", true);
        assertEquals(List.of("Jump Pads"), cells(a.recyclerView, 3));
    }

    @Test
    public void tap_fillsSlots_opensDetailWithPosition_andShowsInterstitial() {
        TestApp.setOnline(false);
        boolean[] shown = loadedInterstitial();
        ListAddonsActivityNew a = start();
        // Position 2 is the third asset entry, Jump Pads; the position extra defaults to -1, so a
        // missing extra fails the check.
        Intent next = tap(a, a.recyclerView, 2, 3);
        assertEquals(DetailAddonsActivityNew.class.getName(), next.getComponent().getClassName());
        assertEquals(2, next.getIntExtra("position", -1));
        assertEquals("Jump Pads", SelectedItem.addonName);
        assertTrue(SelectedItem.addonBehaviourUrl, SelectedItem.addonBehaviourUrl.endsWith("addon3_b.mcpack"));
        assertTrue(SelectedItem.addonZipUrl, SelectedItem.addonZipUrl.endsWith("addon3.zip"));
        assertTrue(shown[0]);
    }

    @Test
    public void failedRequest_showsErrorToast() {
        assertTrue(errorToast(server, ListAddonsActivityNewTest::start).startsWith("Error"));
    }

    @Test
    public void backArrowAndBackImage_close() {
        TestApp.setOnline(false);
        ListAddonsActivityNew a = start();
        backArrow(a.findViewById(R.id.toolbar));
        assertTrue(a.isFinishing());
        ListAddonsActivityNew b = start();
        b.findViewById(R.id.imgback).performClick();
        assertTrue(b.isFinishing());
    }
}
