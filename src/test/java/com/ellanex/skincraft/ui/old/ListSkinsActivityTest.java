/*
 * Robolectric tests for the old skin list, a two-column grid, plus the static helpers that the
 * other old list tests import. The helpers read a grid's titles row by row, tap a cell by its
 * index, plant a recording interstitial and force a server failure, so each list test drives its
 * screen the same way. Online the list comes from the local content server, offline from a bundled
 * asset.
 */
package com.ellanex.skincraft.ui.old;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ellanex.parkourmapsminecraft.R;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import app.ads.AdLauncher;
import config.AppConfig;
import server.ContentServer;
import support.TestApp;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ListSkinsActivityTest {
    ContentServer server;

    @Before
    public void setUp() throws Exception {
        server = TestApp.startServer();
        AppConfig.mainAds = "ADMOB";
        AppConfig.bannerMode = "1";
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The names in the grid's cells, row by row; every row holds the layout manager's columns. */
    public static List<String> cells(RecyclerView grid, int columns) {
        List<String> names = new ArrayList<>();
        for (int r = 0; r < grid.rows.getChildCount(); r++) {
            ViewGroup row = (ViewGroup) grid.rows.getChildAt(r);
            // Every row, even a short last one, must hold exactly the column count: with three
            // offline skins in two columns the second row still has two children.
            assertEquals(columns, row.getChildCount());
            for (int c = 0; c < columns; c++) {
                TextView name = row.getChildAt(c).findViewById(R.id.username);
                // A cell without a username view adds nothing, which is how the padding cell in
                // that last row is skipped and only three names are returned.
                if (name != null) {
                    names.add(name.getText().toString());
                }
            }
        }
        return names;
    }

    /** Taps the cell at the index and returns the screen it starts. */
    public static Intent tap(Activity a, RecyclerView grid, int index, int columns) {
        ((ViewGroup) grid.rows.getChildAt(index / columns)).getChildAt(index % columns).performClick();
        // The condition never holds, so this only runs the app for 100 ms, letting the work posted
        // by the click, such as starting the next screen, happen.
        TestApp.runUntil(() -> false, 100);
        // Returns null when the tap started nothing.
        return shadowOf(a).getNextStartedActivity();
    }

    /** An AdMob interstitial, loaded and due on the next tap; [0] turns true when it is shown. */
    public static boolean[] loadedInterstitial() {
        boolean[] shown = {false};
        AppConfig.interstitialInterval = 1;
        // The ad goes in through the static AdLauncher field that the screen calls show on, and it
        // stays there for later tests unless they reset it.
        AdLauncher.admobInterstitial = new InterstitialAd() {
            @Override
            public void show(Activity activity) {
                shown[0] = true;
            }
        };
        return shown;
    }

    /** Waits for the error toast of a refused request. */
    public static String errorToast(ContentServer server, Runnable start) {
        // Set before the activity starts, so its first request is refused with status 500.
        server.failStatus = 500;
        start.run();
        assertTrue(TestApp.runUntil(() -> ShadowToast.getTextOfLatestToast() != null, 5000));
        return ShadowToast.getTextOfLatestToast();
    }

    static ListSkinsActivity start() {
        return Robolectric.buildActivity(ListSkinsActivity.class).setup().get();
    }

    @Test
    public void online_fillsGridFromServer() {
        ListSkinsActivity a = start();
        assertTrue(TestApp.runUntil(() -> a.recyclerView.rows.getChildCount() > 0, 5000));
        // Four server skins fill two full rows.
        assertEquals(List.of("Server Ninja", "Server Pirate", "Server Robot", "Server Wizard"), cells(a.recyclerView, 2));
    }

    @Test
    public void offline_fillsGridFromAsset() {
        TestApp.setOnline(false);
        assertEquals(List.of("Blue Runner", "Red Knight", "Green Explorer"), cells(start().recyclerView, 2));
    }

    @Test
    public void search_filtersByName_emptyShowsAll() {
        TestApp.setOnline(false);
        ListSkinsActivity a = start();
        EditText search = a.findViewById(R.id.edt_search_text);
        search.setText("KNI");
        // Uppercase "KNI" finds "Red Knight", so the filter ignores case.
        assertEquals(List.of("Red Knight"), cells(a.recyclerView, 2));
        search.setText("");
        // Clearing the query brings back all three asset skins.
        assertEquals(3, cells(a.recyclerView, 2).size());
    }

    @Test
    public void tap_opensDetailWithPosition_andShowsInterstitial() {
        TestApp.setOnline(false);
        boolean[] shown = loadedInterstitial();
        ListSkinsActivity a = start();
        Intent next = tap(a, a.recyclerView, 2, 2);
        assertEquals(DetailSkinActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(2, next.getIntExtra("position", -1));
        assertTrue(shown[0]);
    }

    @Test
    public void failedRequest_showsErrorToast() {
        assertTrue(errorToast(server, ListSkinsActivityTest::start).startsWith("Error"));
    }

    @Test
    public void backImage_closes() {
        TestApp.setOnline(false);
        ListSkinsActivity a = start();
        a.findViewById(R.id.imgback).performClick();
        assertTrue(a.isFinishing());
    }
}
