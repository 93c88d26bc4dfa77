/*
 * Shows AddonsFragment and MapsFragment in the home screen's frameFragment, where nothing else in
 * the app puts them, and checks their grids. Each test starts a ContentServer, reads the grid
 * online from the server's titles and offline from the asset, and taps an offline cell. The cells
 * and tap helpers come from ListSkinsActivityTest's static import, and the same trailing number is
 * passed to both for each grid.
 */
package app.fragments;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import app.data.SelectedItem;
import com.ellanex.parkourmapsminecraft.R;
import com.ellanex.skincraft.ui.newui.DetailAddonsActivityNew;
import com.ellanex.skincraft.ui.newui.DetailMapsActivityNew;
import com.ellanex.skincraft.ui.newui.MainActivityNew;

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
import static org.robolectric.Shadows.shadowOf;

/**
 * The add-on and map grids, which nothing in the app puts on screen: each is shown in the home
 * screen's frame as SkinFragment is, and behaves as the new lists do.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentsTest {
    ContentServer server;

    @Before
    public void setUp() throws Exception {
        // A fresh server for each test, stopped in tearDown.
        server = TestApp.startServer();
        AppConfig.mainAds = "ADMOB";
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The home screen (its skin grid from the asset) with the fragment put in frameFragment in its place. */
    static MainActivityNew show(Fragment fragment, boolean online) {
        // Home is built offline so that its own skin grid comes from the asset. The online flag is
        // then switched before the fragment loads, so only the fragment sees the chosen mode.
        TestApp.setOnline(false);
        MainActivityNew a = Robolectric.buildActivity(MainActivityNew.class).setup().get();
        TestApp.setOnline(online);
        FragmentTransaction transaction = a.getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.frameFragment, fragment);
        transaction.commit();
        // Idling the main looper runs the committed transaction and the fragment's creation.
        shadowOf(Looper.getMainLooper()).idle();
        // Consumes any activity started for result during home setup, so that later checks see
        // only starts caused by the fragment.
        shadowOf(a).getNextStartedActivityForResult();
        return a;
    }

    @Test
    public void addonsGrid_onlineFromServer_offlineFromAsset_tapOpensDetailWithPosition() {
        AddonsFragment online = new AddonsFragment();
        show(online, true);
        // The online grid fills asynchronously, so the test waits up to 5000 for the first rows.
        assertTrue(TestApp.runUntil(() -> online.recyclerView.rows.getChildCount() > 0, 5000));
        assertEquals(List.of("Server Dragons", "Server Cars", "Server Furniture"), cells(online.recyclerView, 3));

        AddonsFragment offline = new AddonsFragment();
        MainActivityNew b = show(offline, false);
        assertEquals(List.of("More Mobs", "Speed Boots", "Jump Pads"), cells(offline.recyclerView, 3));
        // Tapping position 2 must start the detail screen with "position" 2 and set
        // SelectedItem.addonName to the third title, "Jump Pads".
        Intent next = tap(b, offline.recyclerView, 2, 3);
        assertEquals(DetailAddonsActivityNew.class.getName(), next.getComponent().getClassName());
        assertEquals(2, next.getIntExtra("position", -1));
        assertEquals("Jump Pads", SelectedItem.addonName);
    }

    @Test
    public void mapsGrid_onlineFromServer_offlineFromAsset_tapOpensDetailWithPosition() {
        MapsFragment online = new MapsFragment();
        show(online, true);
        assertTrue(TestApp.runUntil(() -> online.recyclerView.rows.getChildCount() > 0, 5000));
        assertEquals(List.of("Server Castle", "Server Maze", "Server Island"), cells(online.recyclerView, 2));

        MapsFragment offline = new MapsFragment();
        MainActivityNew b = show(offline, false);
        assertEquals(List.of("Sky Parkour", "Lava Run", "Tower Climb"), cells(offline.recyclerView, 2));
        // Position 1 selects the second offline map, so SelectedItem.mapName becomes "Lava Run".
        Intent next = tap(b, offline.recyclerView, 1, 2);
        assertEquals(DetailMapsActivityNew.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("position", -1));
        assertEquals("Lava Run", SelectedItem.mapName);
    }
}
