/*
 * Robolectric tests for ListMapActivityNew follow the add-on list tests, but on a two-column grid
 * and with a plain EditText search instead of a toolbar menu. They cover the server catalogue
 * online and the bundled asset offline, and a tap that records the map and opens its detail screen
 * with an interstitial. They also cover the error toast on a failed request, the two ways to close
 * the screen, and MapListAdapter's row count over a null list.
 */
package com.ellanex.skincraft.ui.newui;

import android.content.Intent;
import android.widget.EditText;

import app.data.SelectedItem;
import com.ellanex.parkourmapsminecraft.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import app.ui.MapListAdapter;
import config.AppConfig;
import server.ContentServer;
import support.TestApp;

import static com.ellanex.skincraft.ui.newui.ListSkinsctivityNewTest.backArrow;
import static com.ellanex.skincraft.ui.old.ListSkinsActivityTest.*;
import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class ListMapActivityNewTest {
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

    static ListMapActivityNew start() {
        return Robolectric.buildActivity(ListMapActivityNew.class).setup().get();
    }

    @Test
    public void online_fillsGridFromServer() {
        ListMapActivityNew a = start();
        assertTrue(TestApp.runUntil(() -> a.recyclerView.rows.getChildCount() > 0, 5000));
        // Maps are read with 2 as the column argument, unlike the 3 used for skins and add-ons.
        assertEquals(List.of("Server Castle", "Server Maze", "Server Island"), cells(a.recyclerView, 2));
    }

    @Test
    public void offline_fillsGridFromAsset_searchFilters() {
        TestApp.setOnline(false);
        ListMapActivityNew a = start();
        assertEquals(List.of("Sky Parkour", "Lava Run", "Tower Climb"), cells(a.recyclerView, 2));
        ((EditText) a.findViewById(R.id.edt_search_text)).setText("CLIMB");
        assertEquals(List.of("Tower Climb"), cells(a.recyclerView, 2));
    }

    @Test
    public void tap_fillsSlots_opensDetailWithPosition_andShowsInterstitial() {
        TestApp.setOnline(false);
        boolean[] shown = loadedInterstitial();
        ListMapActivityNew a = start();
        // Position 2 picks the third asset map, Tower Climb, whose zip link must end in map3.zip.
        Intent next = tap(a, a.recyclerView, 2, 2);
        assertEquals(DetailMapsActivityNew.class.getName(), next.getComponent().getClassName());
        assertEquals(2, next.getIntExtra("position", -1));
        assertEquals("Tower Climb", SelectedItem.mapName);
        assertTrue(SelectedItem.mapZipUrl, SelectedItem.mapZipUrl.endsWith("map3.zip"));
        assertTrue(shown[0]);
    }

    @Test
    public void failedRequest_showsErrorToast() {
        assertTrue(errorToast(server, ListMapActivityNewTest::start).startsWith("Error"));
    }

    @Test
    public void backArrowAndBackImage_close() {
        TestApp.setOnline(false);
        ListMapActivityNew a = start();
        backArrow(a.findViewById(R.id.toolbar));
        assertTrue(a.isFinishing());
        ListMapActivityNew b = start();
        b.findViewById(R.id.imgback).performClick();
        assertTrue(b.isFinishing());
    }

    @Test
    public void adapterOverNullList_countsNoRows() {
        // A null list gives zero rows rather than an exception, with the other two arguments null
        // as well.
        assertEquals(0, new MapListAdapter(null, 3, null).getItemCount());
    }
}
