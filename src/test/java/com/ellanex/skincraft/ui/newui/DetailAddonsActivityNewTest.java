/*
 * Tests the new add-on detail screen, reached as a user would: by tapping a row in the
 * server-filled ListAddonsActivityNew and starting the detail with the intent that tap produced.
 * Download saves the zip into Downloads, and below API 30 install writes the behavior and resource
 * packs under games/com.mojang. The coin balance lives in the static AppConfig.coins and is also
 * stored under "id" in the "Settings" preferences. From API 30 install shows "Failed Install", and
 * with 149 coins both buttons lead to RewardActivityNew. Helpers read back the zips, the stored
 * balance and the showing dialog.
 */
package com.ellanex.skincraft.ui.newui;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Environment;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.ellanex.parkourmapsminecraft.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.zip.ZipFile;

import config.AppConfig;
import dialogs.CustomDialog;
import server.ContentServer;
import support.TestApp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DetailAddonsActivityNewTest {
    static final String GAME = "com.mojang.minecraftpe";
    ContentServer server;

    @Before
    public void setUp() throws Exception {
        server = TestApp.startServer();
        AppConfig.mainAds = "UNITY";
        // Coin mode "1" turns on the coin gate, which every test here checks.
        AppConfig.coinMode = "1";
    }

    @After
    public void tearDown() {
        server.stop();
        // Tests lower the SDK to 29, so API 35 is restored afterwards.
        TestApp.setSdk(35);
    }

    /** Opens the new add-on list from the server and taps the row, as the user does. */
    DetailAddonsActivityNew openDetail(int row) {
        ListAddonsActivityNew list = Robolectric.buildActivity(ListAddonsActivityNew.class).setup().get();
        assertTrue(TestApp.runUntil(() -> list.recyclerView.adapter != null, 5000));
        // Each row view holds three cells, so row / 3 picks the row and row % 3 the cell; for
        // example, row 4 is the second cell of the second row.
        ViewGroup cells = (ViewGroup) list.recyclerView.rows.getChildAt(row / 3);
        cells.getChildAt(row % 3).findViewById(R.id.linearLayout).performClick();
        // Building the detail from this exact intent gives it the extras the list sends.
        Intent next = shadowOf(list).getNextStartedActivity();
        return Robolectric.buildActivity(DetailAddonsActivityNew.class, next).setup().get();
    }

    /** The served pack's name, read from the manifest inside the file on disk. */
    static String packName(File file) throws Exception {
        try (ZipFile zip = new ZipFile(file)) {
            String manifest = new String(zip.getInputStream(zip.getEntry("manifest.json")).readAllBytes(), StandardCharsets.UTF_8);
            // The greedy pattern keeps the last "name" value on a single-line manifest; for
            // example, {"name":"addon1.zip"} becomes addon1.zip.
            return manifest.replaceAll(".*\"name\":\"([^\"]*)\".*", "$1");
        }
    }

    static int savedCoins(Context context) {
        // The default of -1 tells a balance that was never stored apart from a stored 0.
        return context.getSharedPreferences("Settings", Context.MODE_PRIVATE).getInt("id", -1);
    }

    static CustomDialog latestCustomDialog(String title) {
        // The cast fails if the latest dialog is not a CustomDialog, which also fails the test.
        CustomDialog dialog = (CustomDialog) ShadowDialog.getLatestDialog();
        assertEquals(title, dialog.titleView.getText().toString());
        assertTrue(dialog.isShowing());
        return dialog;
    }

    static File downloads() {
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
    }

    @Test
    public void theScreenShowsTheTappedAddonAndItsPage() {
        DetailAddonsActivityNew detail = openDetail(1);
        assertEquals("Server Cars", ((TextView) detail.findViewById(R.id.txt_judul)).getText().toString());
        assertEquals(server.url("/files/thumb_addon2.png"), shadowOf((WebView) detail.findViewById(R.id.webview)).getLastLoadedUrl());
    }

    @Test
    public void downloadSavesTheZipTakes150CoinsAndShowsTheSuccessDialog() throws Exception {
        AppConfig.coins = 200;
        DetailAddonsActivityNew detail = openDetail(0);
        detail.findViewById(R.id.tb_download).performClick();
        Dialog progress = ShadowDialog.getLatestDialog();
        // The progress dialog must already be showing right after the tap, before any download
        // completes.
        assertTrue(progress instanceof ProgressDialog && progress.isShowing());

        // The download costs 150 coins: 200 - 150 = 50.
        assertTrue(TestApp.runUntil(() -> AppConfig.coins == 50, 5000));
        // The file is named after the add-on's title, and its manifest identifies it as the served
        // addon1.zip.
        assertEquals("addon1.zip", packName(new File(downloads(), "Server Dragons.zip")));
        assertEquals(50, savedCoins(detail));
        assertFalse(progress.isShowing());
        latestCustomDialog("Download Success!!").button.performClick();
        assertTrue(detail.isFinishing());
    }

    @Test
    public void aFailedDownloadOrInstallTakesNoCoinsClosesItsDialogsAndSaysSo() {
        TestApp.setSdk(29);
        AppConfig.coins = 300;
        DetailAddonsActivityNew detail = openDetail(0);
        // The server is stopped after the detail has loaded, so only the download and install
        // requests fail.
        server.stop();
        detail.findViewById(R.id.tb_download).performClick();
        detail.findViewById(R.id.tb_install).performClick();
        // The zip and both packs fail: each closes its dialog and shows a toast.
        assertTrue(TestApp.runUntil(() -> ShadowToast.shownToastCount() == 3, 5000));
        assertFalse(TestApp.progressDialogShowing());
        // The balance stays at 300, so a failure takes no coins.
        assertEquals(300, AppConfig.coins);
        assertFalse(new File(detail.appDir, "Server Dragons.zip").exists());
    }

    @Test
    public void installPutsBothPacksInTheGameFoldersAndOpensTheGame() throws Exception {
        TestApp.setSdk(29);
        AppConfig.coins = 300;
        DetailAddonsActivityNew detail = openDetail(0);
        TestApp.registerGame();
        ComponentName launcher = new ComponentName(GAME, GAME + ".MainActivity");

        detail.findViewById(R.id.tb_install).performClick();
        // Install takes the whole 300 here, taking the balance down to 0.
        assertTrue(TestApp.runUntil(() -> AppConfig.coins == 0, 5000));
        File games = new File(Environment.getExternalStorageDirectory(), "games/com.mojang");
        // Both file names and contents are matched exactly as the screen writes them.
        assertEquals("addon1_b.mcpack", packName(new File(games, "behavior_packs/Server Dragons.mcpack")));
        assertEquals("addon1_r.mcpack", packName(new File(games, "resource_packs/Server Dragons..mcpack")));
        assertEquals(0, savedCoins(detail));

        latestCustomDialog("Install Success!!").openButton.performClick();
        // The Open button must start the game's MainActivity component and finish the detail.
        assertEquals(launcher, shadowOf(detail).getNextStartedActivity().getComponent());
        assertTrue(detail.isFinishing());
    }

    @Test
    public void fromApi30InstallShowsTheFailedInstallDialogAndWritesNothing() {
        AppConfig.coins = 150;
        DetailAddonsActivityNew detail = openDetail(0);
        detail.findViewById(R.id.tb_install).performClick();
        CustomDialog failed = latestCustomDialog("Failed Install");
        failed.button.performClick();
        assertFalse(failed.isShowing());
        assertFalse(detail.isFinishing());
        // The condition is never true, so this simply waits 300 ms to let any stray background
        // write show up before the folder is checked.
        TestApp.runUntil(() -> false, 300);
        assertEquals(0, downloads().list().length);
        assertEquals(150, AppConfig.coins);
    }

    @Test
    public void withTooFewCoinsBothButtonsLeadToTheRewardScreen() {
        // 149 is one coin below the 150 cost.
        AppConfig.coins = 149;
        // A fresh detail is opened for each button, and the balance and folder must stay untouched
        // both times.
        for (int button : new int[] {R.id.tb_download, R.id.tb_install}) {
            DetailAddonsActivityNew detail = openDetail(0);
            detail.findViewById(button).performClick();
            latestCustomDialog("No coins").button.performClick();
            assertEquals(RewardActivityNew.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
            assertTrue(detail.isFinishing());
            TestApp.runUntil(() -> false, 300);
            assertEquals(0, downloads().list().length);
            assertEquals(149, AppConfig.coins);
        }
    }
}
