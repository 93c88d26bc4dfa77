/*
 * Robolectric tests for the old map list, a single-column grid, reusing the grid helpers from
 * ListSkinsActivityTest. Online the rows come from the local content server and offline from a
 * bundled asset; the search field filters by name, and a tap opens DetailMapsActivity with the
 * position and shows an interstitial that is due.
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
public class ListMapActivityTest {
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

    static ListMapActivity start() {
        return Robolectric.buildActivity(ListMapActivity.class).setup().get();
    }

    @Test
    public void online_fillsGridFromServer() {
        ListMapActivity a = start();
        // Waits up to five seconds for the server list to reach the grid.
        assertTrue(TestApp.runUntil(() -> a.recyclerView.rows.getChildCount() > 0, 5000));
        assertEquals(List.of("Server Castle", "Server Maze", "Server Island"), cells(a.recyclerView, 1));
    }

    @Test
    public void offline_fillsGridFromAsset_searchFilters() {
        TestApp.setOnline(false);
        ListMapActivity a = start();
        assertEquals(List.of("Sky Parkour", "Lava Run", "Tower Climb"), cells(a.recyclerView, 1));
        ((EditText) a.findViewById(R.id.edt_search_text)).setText("run");
        // Lowercase "run" still matches "Lava Run", while the other two titles do not contain it.
        assertEquals(List.of("Lava Run"), cells(a.recyclerView, 1));
    }

    @Test
    public void tap_opensDetailWithPosition_andShowsInterstitial() {
        TestApp.setOnline(false);
        boolean[] shown = loadedInterstitial();
        ListMapActivity a = start();
        // With one column, index 1 is row 1, column 0.
        Intent next = tap(a, a.recyclerView, 1, 1);
        assertEquals(DetailMapsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("position", -1));
        assertTrue(shown[0]);
    }

    @Test
    public void failedRequest_showsErrorToast() {
        // The server answers with status 500, and the screen must report it with a toast starting
        // with "Error".
        assertTrue(errorToast(server, ListMapActivityTest::start).startsWith("Error"));
    }

    @Test
    public void backImage_closes() {
        TestApp.setOnline(false);
        ListMapActivity a = start();
        a.findViewById(R.id.imgback).performClick();
        assertTrue(a.isFinishing());
    }
}
