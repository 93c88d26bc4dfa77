/*
 * Tests for the "more" screen, which fills a grid from the ContentServer when online and from
 * bundled data when offline. Each tap on a cell starts the linked list screen. A failed request
 * shows an error toast, and the back image closes the screen. The grid, tap and toast helpers are
 * shared from ListSkinsActivityTest.
 */
package com.ellanex.skincraft.ui;

import android.content.Intent;

import com.ellanex.parkourmapsminecraft.R;
import com.ellanex.skincraft.ui.old.ListMapActivity;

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
public class ListMoreActivityTest {
    ContentServer server;

    @Before
    public void setUp() throws Exception {
        server = TestApp.startServer();
        // AppConfig fields are static and other tests change them, so the ad network is set to a
        // known value before every test.
        AppConfig.mainAds = "ADMOB";
    }

    @After
    public void tearDown() {
        server.stop();
    }

    static ListMoreActivity start() {
        return Robolectric.buildActivity(ListMoreActivity.class).setup().get();
    }

    @Test
    public void online_fillsGridFromServer() {
        ListMoreActivity a = start();
        // The server reply arrives after start, so the test polls for up to 5000 ms until a first
        // row exists, and only then reads the cells.
        assertTrue(TestApp.runUntil(() -> a.recyclerView.rows.getChildCount() > 0, 5000));
        assertEquals(List.of("Server Skins", "Server Maps", "Server Addons"), cells(a.recyclerView, 2));
    }

    @Test
    public void offline_fillsGridFromAsset() {
        TestApp.setOnline(false);
        // No wait is needed offline: the cells are read right after start, so the asset data must
        // be in place by then.
        assertEquals(List.of("Skins", "Maps", "Addons"), cells(start().recyclerView, 2));
    }

    @Test
    public void tap_opensLinkedActivity() {
        TestApp.setOnline(false);
        ListMoreActivity a = start();
        // The helper returns the Intent the tap started; it must target ListMapActivity and carry
        // the cell's name under the "bundle" extra.
        Intent next = tap(a, a.recyclerView, 1, 2);
        assertEquals(ListMapActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Maps", next.getBundleExtra("bundle").getString("name"));
    }

    @Test
    public void failedRequest_showsErrorToast() {
        // The shared helper gets the server and a way to start this screen; only the toast's
        // "Error" prefix is checked.
        assertTrue(errorToast(server, ListMoreActivityTest::start).startsWith("Error"));
    }

    @Test
    public void backImage_closes() {
        TestApp.setOnline(false);
        ListMoreActivity a = start();
        a.findViewById(R.id.imgback).performClick();
        assertTrue(a.isFinishing());
    }
}
