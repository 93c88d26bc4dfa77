/*
 * Robolectric tests for DetailMapsActivity, reached by tapping a named map in the old
 * ListMapActivity, with coin mode on and 500 coins each time. A download saves the world zip in
 * the activity's app folder for 200 coins. Below API 30, an install unpacks the world into the
 * game's minecraftWorlds folder for the same price and offers to open the game. From API 30 the
 * install fails and offers the download, and below 200 coins both buttons show No coins and
 * nothing is written.
 */
package com.ellanex.skincraft.ui.old;

import android.app.AlertDialog;
import android.app.Application;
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
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.zip.ZipFile;

import config.AppConfig;
import server.ContentServer;
import support.TestApp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DetailMapsActivityTest {
    static final String GAME = "com.mojang.minecraftpe";
    ContentServer server;
    Application app;

    @Before
    public void setUp() throws Exception {
        server = TestApp.startServer();
        TestApp.setOnline(true);
        app = RuntimeEnvironment.getApplication();
        AppConfig.coinMode = "1";
        // 500 covers two 200-coin actions, which the repeat-install test uses: 500, then 300, then
        // 100.
        AppConfig.coins = 500;
    }

    @After
    public void tearDown() {
        server.stop();
        TestApp.setSdk(35);
    }

    /** Opens the old map list with the server's catalogue and taps the row of the map. */
    DetailMapsActivity openDetail(String name) {
        Intent intent = TestApp.tapItem(Robolectric.buildActivity(ListMapActivity.class).setup().get(), name);
        // The intent started by the tap must target the detail screen, which is then built from
        // it.
        assertEquals(DetailMapsActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(DetailMapsActivity.class, intent).setup().get();
    }

    static void click(DetailMapsActivity act, int id) {
        act.findViewById(id).performClick();
        // Idling runs any work the click posted, such as dialogs shown through the main looper.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    static String title(AlertDialog dialog) {
        // String.valueOf turns a missing title into the text null instead of throwing.
        return String.valueOf(shadowOf(dialog).getTitle());
    }

    @Test
    public void showsNameAndPageOfTappedMap() {
        DetailMapsActivity act = openDetail("Server Maze");
        assertEquals("Server Maze", ((TextView) act.findViewById(R.id.txt_judul)).getText().toString());
        assertEquals(server.url("/files/thumb_map2.png"), shadowOf(act.webView).getLastLoadedUrl());
    }

    @Test
    public void downloadSavesZipInAppFolderAndTakesCoins() throws Exception {
        DetailMapsActivity act = openDetail("Server Castle");
        File zip = new File(act.appFolder, "Server Castle.zip");
        click(act, R.id.tb_download);
        // The save runs in the background, so the test waits up to 10000 ms for its toast.
        assertTrue(TestApp.runUntil(() -> ShadowToast.getTextOfLatestToast() != null, 10000));
        assertEquals("Save Success to Folder" + act.getString(R.string.app_name), ShadowToast.getTextOfLatestToast());
        try (ZipFile z = new ZipFile(zip)) {
            // A zip that opens and holds level.dat shows that a complete world archive was
            // written.
            assertTrue(z.getEntry("level.dat") != null);
        }
        // 500 minus 200 leaves 300, both in memory and under id in Settings.
        assertEquals(300, AppConfig.coins);
        assertEquals(300, act.getSharedPreferences("Settings", 0).getInt("id", 0));
    }

    @Test
    public void installBelowApi30UnpacksWorldAndOpensGame() throws Exception {
        TestApp.setSdk(29);
        TestApp.registerGame();
        DetailMapsActivity act = openDetail("Server Castle");
        File world = new File(Environment.getExternalStorageDirectory(), "games/com.mojang/minecraftWorlds/Server Castle");
        click(act, R.id.tb_install);
        // Both conditions must hold, the unpacked level.dat and the closed progress dialog, so the
        // checks below run only after the install has finished.
        assertTrue(TestApp.runUntil(() -> new File(world, "level.dat").exists() && !act.progressDialog.isShowing(), 10000));
        assertTrue(new File(world, "db/CURRENT").exists());
        assertTrue(new File(world, "levelname.txt").exists());
        AlertDialog success = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Install Success!!", title(success));
        assertEquals(300, AppConfig.coins);
        assertEquals(300, act.getSharedPreferences("Settings", 0).getInt("id", 0));

        // A second tap runs a new install.
        new File(world, "level.dat").delete();
        // level.dat was deleted just before, so its return together with a new success dialog
        // shows that a second full install ran.
        click(act, R.id.tb_install);
        assertTrue(TestApp.runUntil(() -> new File(world, "level.dat").exists() && ShadowAlertDialog.getLatestAlertDialog() != success, 10000));
        // The second install charges again: 300 minus 200 is 100.
        assertEquals(100, AppConfig.coins);

        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The launch is read from the application's shadow, not the activity's.
        Intent launched = shadowOf(app).getNextStartedActivity();
        // The game intent may name only a package or a full component, so either form is accepted.
        assertEquals(GAME, launched.getPackage() != null ? launched.getPackage() : launched.getComponent().getPackageName());
        assertTrue(act.isFinishing());
    }

    @Test
    public void installFromApi30ShowsFailedInstallAndOffersDownload() {
        DetailMapsActivity act = openDetail("Server Castle");
        click(act, R.id.tb_install);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Failed Install", title(dialog));
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(TestApp.runUntil(() -> new File(act.appFolder, "Server Castle.zip").exists() && ShadowToast.getTextOfLatestToast() != null, 10000));
        // No world folder exists, so the failed install wrote nothing before offering the
        // download.
        assertFalse(new File(Environment.getExternalStorageDirectory(), "games/com.mojang/minecraftWorlds/Server Castle").exists());
        assertEquals(300, AppConfig.coins);
    }

    @Test
    public void tooFewCoinsShowNoCoinsDialogAndDownloadNothing() {
        // 199 is one coin short of the 200 price.
        AppConfig.coins = 199;
        DetailMapsActivity act = openDetail("Server Castle");
        click(act, R.id.tb_download);
        AlertDialog first = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("No coins", title(first));
        click(act, R.id.tb_install);
        // Each button shows its own dialog instead of reusing the first one.
        assertNotSame(first, ShadowAlertDialog.getLatestAlertDialog());
        assertEquals("No coins", title(ShadowAlertDialog.getLatestAlertDialog()));
        TestApp.advance(1000);
        assertFalse(new File(act.appFolder, "Server Castle.zip").exists());
        // Even after the clock advances 1000 ms, neither the zip nor the activity's download path
        // exists, so no transfer started.
        assertFalse(new File(act.downloadPath).exists());
        assertEquals(199, AppConfig.coins);
    }

}
