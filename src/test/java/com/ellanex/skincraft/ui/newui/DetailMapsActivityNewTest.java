/*
 * Tests the new map detail screen, opened by tapping a named map in ListMapActivityNew loaded from
 * the ContentServer. Download saves a zip containing level.dat under appDir, and below API 30
 * install unpacks the world into minecraftWorlds under the map's name. Each action costs 200
 * coins, for example 500 to 300 to 100, and the balance is also stored in the "Settings"
 * preferences. From API 30 install shows the failed-install dialog, and with 199 coins both
 * buttons lead to RewardActivityNew. dialog() searches every shown dialog, so an earlier dialog
 * with the same title does not block a later one.
 */
package com.ellanex.skincraft.ui.newui;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.widget.TextView;

import com.ellanex.parkourmapsminecraft.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.zip.ZipFile;

import config.AppConfig;
import dialogs.CustomDialog;
import server.ContentServer;
import support.TestApp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static support.TestApp.click;

@RunWith(RobolectricTestRunner.class)
public class DetailMapsActivityNewTest {
    static final String GAME = "com.mojang.minecraftpe";
    ContentServer server;
    Application app;

    @Before
    public void setUp() throws Exception {
        server = TestApp.startServer();
        TestApp.setOnline(true);
        app = RuntimeEnvironment.getApplication();
        AppConfig.coinMode = "1";
        // Every test starts online with coin mode on and 500 coins, enough for two 200-coin
        // actions.
        AppConfig.coins = 500;
    }

    @After
    public void tearDown() {
        server.stop();
        TestApp.setSdk(35);
    }

    /** Opens the new map list with the server's catalogue and taps the row of the map. */
    DetailMapsActivityNew openDetail(String name) {
        // tapItem returns the intent the list starts for that name, and the detail is built from
        // it so it receives the map's extras.
        Intent intent = TestApp.tapItem(Robolectric.buildActivity(ListMapActivityNew.class).setup().get(), name);
        assertEquals(DetailMapsActivityNew.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(DetailMapsActivityNew.class, intent).setup().get();
    }

    /** The showing CustomDialog with this title, or null. */
    static CustomDialog dialog(String title) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            // Only a dialog that is still showing counts, so a dismissed dialog with the same
            // title is skipped and null is returned until a new one appears.
            if (d instanceof CustomDialog && d.isShowing() && title.contentEquals(((CustomDialog) d).titleView.getText())) {
                return (CustomDialog) d;
            }
        }
        return null;
    }

    @Test
    public void showsNameAndPageOfTappedMap() {
        DetailMapsActivityNew act = openDetail("Server Maze");
        assertEquals("Server Maze", ((TextView) act.findViewById(R.id.txt_judul)).getText().toString());
        assertEquals(server.url("/files/thumb_map2.png"), shadowOf(act.webView).getLastLoadedUrl());
    }

    @Test
    public void downloadSavesZipTakesCoinsAndWorksAgain() throws Exception {
        DetailMapsActivityNew act = openDetail("Server Castle");
        String done = act.getString(R.string.download_succes);
        click(act.findViewById(R.id.tb_download));
        assertTrue(TestApp.runUntil(() -> dialog(done) != null, 10000));
        assertEquals("Saved to the folder " + act.getString(R.string.app_name), dialog(done).descriptionView.getText().toString());
        try (ZipFile z = new ZipFile(new File(act.appDir, "Server Castle.zip"))) {
            assertNotNull(z.getEntry("level.dat"));
        }
        // 500 - 200 = 300, and the same value must be stored in the preferences.
        assertEquals(300, AppConfig.coins);
        assertEquals(300, act.getSharedPreferences("Settings", 0).getInt("id", 0));

        // The first dialog is dismissed so that the wait below can only see the dialog from the
        // second download.
        dialog(done).dismiss();
        click(act.findViewById(R.id.tb_download));
        assertTrue(TestApp.runUntil(() -> dialog(done) != null, 10000));
        // The second download takes another 200: 300 - 200 = 100.
        assertEquals(100, AppConfig.coins);
        click(dialog(done).button);
        assertTrue(act.isFinishing());
    }

    @Test
    public void installBelowApi30UnpacksWorldAndOpensGame() {
        TestApp.setSdk(29);
        TestApp.registerGame();
        DetailMapsActivityNew act = openDetail("Server Castle");
        String done = act.getString(R.string.install_succes);
        File world = new File(Environment.getExternalStorageDirectory(), "games/com.mojang/minecraftWorlds/Server Castle");
        click(act.findViewById(R.id.tb_install));
        // The wait ends only once the world file exists and the progress dialog has closed, so the
        // coin checks that follow see the final values.
        assertTrue(TestApp.runUntil(() -> new File(world, "level.dat").exists() && !act.progressDialog.isShowing(), 10000));
        assertTrue(new File(world, "db/CURRENT").exists());
        assertTrue(new File(world, "levelname.txt").exists());
        assertNotNull(dialog(done));
        assertEquals(300, AppConfig.coins);
        assertEquals(300, act.getSharedPreferences("Settings", 0).getInt("id", 0));

        // A second tap runs a new install.
        dialog(done).dismiss();
        // Deleting level.dat means the next wait can pass only if the second install wrote the
        // world again.
        new File(world, "level.dat").delete();
        click(act.findViewById(R.id.tb_install));
        assertTrue(TestApp.runUntil(() -> new File(world, "level.dat").exists() && dialog(done) != null, 10000));
        assertEquals(100, AppConfig.coins);

        click(dialog(done).openButton);
        Intent launched = shadowOf(app).getNextStartedActivity();
        // The launch intent may name the game by package or by component, so both forms are
        // accepted.
        assertEquals(GAME, launched.getPackage() != null ? launched.getPackage() : launched.getComponent().getPackageName());
        assertTrue(act.isFinishing());
    }

    @Test
    public void installFromApi30ShowsFailedInstall() {
        DetailMapsActivityNew act = openDetail("Server Castle");
        click(act.findViewById(R.id.tb_install));
        CustomDialog failed = dialog(act.getString(R.string.failed_install));
        assertNotNull(failed);
        click(failed.button);
        assertFalse(failed.isShowing());
        // Advancing one second lets any queued work run before the test checks that no zip was
        // left at zipPath.
        TestApp.advance(1000);
        assertFalse(new File(act.zipPath).exists());
        assertEquals(500, AppConfig.coins);
    }

    @Test
    public void tooFewCoinsShowNoCoinsDialogAndLeadToRewards() {
        // 199 is one coin below the 200 cost.
        AppConfig.coins = 199;
        DetailMapsActivityNew act = openDetail("Server Castle");
        String noCoins = act.getString(R.string.no_coins);
        click(act.findViewById(R.id.tb_install));
        click(dialog(noCoins).button);
        assertEquals(RewardActivityNew.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        click(act.findViewById(R.id.tb_download));
        click(dialog(noCoins).button);
        assertEquals(RewardActivityNew.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // Opening the reward screen from the no-coins dialog also finishes the detail.
        assertTrue(act.isFinishing());
        TestApp.advance(1000);
        assertFalse(new File(act.appDir, "Server Castle.zip").exists());
        assertEquals(199, AppConfig.coins);
    }

}
