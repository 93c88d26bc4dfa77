/*
 * Robolectric tests for the old add-on list, shown as a three-column grid, reusing the grid
 * helpers from ListSkinsActivityTest. The list fills from the local content server when online and
 * from a bundled asset when offline, a search field filters it, and a tap opens
 * DetailBehaviorActivity with the item's position while showing an interstitial that is due.
 */
package com.ellanex.skincraft.ui.old;

import android.content.Intent;
import android.widget.EditText;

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

import static com.ellanex.skincraft.ui.old.ListSkinsActivityTest.*;
import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class ListAddonsActivityTest {
    ContentServer server;

    @Before
    public void setUp() throws Exception {
        server = TestApp.startServer();
        AppConfig.mainAds = "ADMOB";
    }

    @After
    public void tearDown() {
        server.stop();
    }

    static ListAddonsActivity start() {
        return Robolectric.buildActivity(ListAddonsActivity.class).setup().get();
    }

    @Test
    public void online_fillsGridFromServer() {
        ListAddonsActivity a = start();
        // The server list arrives later, so the test waits up to five seconds for at least one
        // row.
        assertTrue(TestApp.runUntil(() -> a.recyclerView.rows.getChildCount() > 0, 5000));
        assertEquals(List.of("Server Dragons", "Server Cars", "Server Furniture"), cells(a.recyclerView, 3));
    }

    @Test
    public void offline_fillsGridFromAsset_searchFilters() {
        TestApp.setOnline(false);
        ListAddonsActivity a = start();
        // Offline the asset is read during setup, so the cells are there without any waiting.
        assertEquals(List.of("More Mobs", "Speed Boots", "Jump Pads"), cells(a.recyclerView, 3));
        ((EditText) a.findViewById(R.id.edt_search_text)).setText("boots");
        // The query "boots" matches "Speed Boots", so matching ignores case.
        assertEquals(List.of("Speed Boots"), cells(a.recyclerView, 3));
    }

    @Test
    public void tap_opensDetailWithPosition_andShowsInterstitial() {
        TestApp.setOnline(false);
        boolean[] shown = loadedInterstitial();
        ListAddonsActivity a = start();
        // Index 1 in three columns is row 0, column 1.
        Intent next = tap(a, a.recyclerView, 1, 3);
        assertEquals(DetailBehaviorActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("position", -1));
        assertTrue(shown[0]);
    }

    @Test
    public void failedRequest_showsErrorToast() {
        assertTrue(errorToast(server, ListAddonsActivityTest::start).startsWith("Error"));
    }

    @Test
    public void backImage_closes() {
        TestApp.setOnline(false);
        ListAddonsActivity a = start();
        a.findViewById(R.id.imgback).performClick();
        assertTrue(a.isFinishing());
    }
}
