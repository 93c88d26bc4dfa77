/*
 * Robolectric tests for the old skin detail screen, each reaching it the way a user does: the old
 * skin list is filled from a local content server, the named cell is tapped, and the resulting
 * intent builds the detail activity. Every test starts with the server up, the device online, coin
 * mode on with 500 coins and an AdMob banner id. Saved files are compared byte for byte with what
 * the server serves, and each paid action must cost 100 coins, both in AppConfig.coins and in the
 * "Settings" preference "id".
 */
package com.ellanex.skincraft.ui.old;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ellanex.parkourmapsminecraft.R;
import com.google.android.gms.ads.AdView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.List;

import config.AppConfig;
import server.ContentServer;
import support.TestApp;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static support.TestApp.find;
import static support.TestApp.click;

@RunWith(RobolectricTestRunner.class)
public class DetailSkinActivityTest {
    static final String GAME = "com.mojang.minecraftpe";
    ContentServer server;
    Application app;
    ActivityController<DetailSkinActivity> controller;

    @Before
    public void setUp() throws Exception {
        server = TestApp.startServer();
        TestApp.setOnline(true);
        app = RuntimeEnvironment.getApplication();
        // Coin mode "1" turns the coin gate on; with 500 coins a test can pay for one 100-coin
        // action and still check the 400 left.
        AppConfig.coinMode = "1";
        AppConfig.coins = 500;
        AppConfig.mainAds = "ADMOB";
        AppConfig.bannerMode = "1";
        AppConfig.mainBannerId = "skin-banner";
    }

    @After
    public void tearDown() {
        server.stop();
        // Install tests lower the SDK level to 29; this puts it back to 35 so the next test does
        // not inherit 29.
        TestApp.setSdk(35);
    }

    /** Opens the old skin list with the server's catalogue and taps the skin's cell. */
    DetailSkinActivity openDetail(String name) {
        // Going through the list rather than building the intent by hand means the detail screen
        // receives the same extras a real tap sends, such as the position.
        Intent intent = TestApp.tapItem(Robolectric.buildActivity(ListSkinsActivity.class).setup().get(), name);
        assertEquals(DetailSkinActivity.class.getName(), intent.getComponent().getClassName());
        controller = Robolectric.buildActivity(DetailSkinActivity.class, intent).setup();
        return controller.get();
    }

    static AlertDialog dialogTitled(String title) {
        // Only the newest alert dialog is inspected, and null comes back while it is missing or
        // has another title, which lets runUntil poll for a dialog that is shown later.
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        return d != null && title.equals(String.valueOf(shadowOf(d).getTitle())) ? d : null;
    }

    /**
     * Fetches the file straight from the server, so the expected bytes come from the same source
     * the activity downloads from.
     */
    byte[] served(String path) throws Exception {
        try (InputStream in = new URL(server.url(path)).openStream()) {
            return in.readAllBytes();
        }
    }

    void assertScanned(File file) {
        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        // Only the most recent broadcast is checked, so the media scan must be the last broadcast
        // sent after the file is written.
        Intent scan = sent.get(sent.size() - 1);
        assertEquals("android.intent.action.MEDIA_SCANNER_SCAN_FILE", scan.getAction());
        assertEquals(file.getPath(), scan.getData().getPath());
    }

    @Test
    public void showsNamePreviewAndBanner() {
        DetailSkinActivity act = openDetail("Server Pirate");
        assertEquals("Server Pirate", ((TextView) act.findViewById(R.id.txt_judul)).getText().toString());
        // The preview web view loads a page whose query carries the skin image URL; Pirate is the
        // second catalogue entry and is served as skin2.png.
        assertTrue(shadowOf((WebView) act.findViewById(R.id.imgSkin)).getLastLoadedUrl().endsWith("?url=" + server.url("/files/skin2.png")));
        View ad = ((RelativeLayout) act.findViewById(R.id.layAds)).getChildAt(0);
        assertEquals("skin-banner", ((AdView) ad).getAdUnitId());
    }

    @Test
    public void positionSurvivesRecreation() {
        DetailSkinActivity act = openDetail("Server Robot");
        // recreate destroys this instance and builds a new one from the saved state, so
        // selectedPosition must be carried through it.
        controller.recreate();
        assertNotSame(act, controller.get());
        assertEquals(act.selectedPosition, controller.get().selectedPosition);
        assertEquals("Server Robot", ((TextView) controller.get().findViewById(R.id.txt_judul)).getText().toString());
    }

    @Test
    public void downloadSavesPngInAppFolderAndTakesCoins() throws Exception {
        DetailSkinActivity act = openDetail("Server Ninja");
        click(act.findViewById(R.id.tb_download));
        // The save finishes later, so the test waits up to 10 seconds for the result toast.
        assertTrue(TestApp.runUntil(() -> ShadowToast.getTextOfLatestToast() != null, 10000));
        assertEquals("Save Success to folder " + act.getString(R.string.app_name), ShadowToast.getTextOfLatestToast());
        File png = new File(act.appFolder, "Server Ninja.png");
        assertArrayEquals(served("/files/skin1.png"), Files.readAllBytes(png.toPath()));
        assertScanned(png);
        // 500 - 100 = 400: one download costs 100 coins, and the new balance is stored as well.
        assertEquals(400, AppConfig.coins);
        assertEquals(400, act.getSharedPreferences("Settings", 0).getInt("id", 0));
    }

    @Test
    public void installBelowApi30WritesCustomPngAndOpensGame() throws Exception {
        TestApp.setSdk(29);
        TestApp.registerGame();
        DetailSkinActivity act = openDetail("Server Robot");
        click(act.findViewById(R.id.tb_install));
        assertTrue(TestApp.runUntil(() -> dialogTitled("Install Success!!") != null, 10000));
        // Below API 30 the skin goes straight into the game's external folder as custom.png; Robot
        // is the third entry, served as skin3.png.
        File custom = new File(Environment.getExternalStorageDirectory(), "games/com.mojang/minecraftpe/custom.png");
        assertArrayEquals(served("/files/skin3.png"), Files.readAllBytes(custom.toPath()));
        assertScanned(custom);
        assertEquals(400, AppConfig.coins);
        assertEquals(400, act.getSharedPreferences("Settings", 0).getInt("id", 0));

        click(dialogTitled("Install Success!!").getButton(AlertDialog.BUTTON_POSITIVE));
        Intent launched = shadowOf(app).getNextStartedActivity();
        // The launch intent may name the game through its package or through its component, so
        // either is accepted.
        assertEquals(GAME, launched.getPackage() != null ? launched.getPackage() : launched.getComponent().getPackageName());
        assertTrue(act.isFinishing());
    }

    @Test
    public void openWithoutGameSaysNotInstalled() {
        TestApp.setSdk(29);
        DetailSkinActivity act = openDetail("Server Robot");
        click(act.findViewById(R.id.tb_install));
        // With the game absent the install itself still succeeds; only the launch step fails.
        assertTrue(TestApp.runUntil(() -> dialogTitled("Install Success!!") != null, 10000));
        click(dialogTitled("Install Success!!").getButton(AlertDialog.BUTTON_POSITIVE));
        assertEquals("Minecraft app is not installed.", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(app).getNextStartedActivity());
        assertTrue(act.isFinishing());
    }

    @Test
    public void installFromApi30ShowsFailedInstallAndOffersDownload() throws Exception {
        // The SDK level is not lowered here, so install takes the newer-platform branch.
        DetailSkinActivity act = openDetail("Server Wizard");
        click(act.findViewById(R.id.tb_install));
        // This dialog is expected at once, without waiting; its positive button falls back to a
        // plain download.
        AlertDialog failed = dialogTitled("Failed Install");
        click(failed.getButton(AlertDialog.BUTTON_POSITIVE));
        File png = new File(act.appFolder, "Server Wizard.png");
        assertTrue(TestApp.runUntil(() -> ShadowToast.getTextOfLatestToast() != null, 10000));
        assertArrayEquals(served("/files/skin4.png"), Files.readAllBytes(png.toPath()));
        // The game folder stays untouched and only the download is charged: 400, not 300.
        assertFalse(new File(act.minecraftPeFolder, "custom.png").exists());
        assertEquals(400, AppConfig.coins);
    }

    @Test
    public void tooFewCoinsShowNoCoinsDialogAndSendHome_coinModeOffLetsThrough() {
        // 99 is one short of the 100-coin price, so both buttons are gated.
        AppConfig.coins = 99;
        DetailSkinActivity act = openDetail("Server Ninja");
        click(act.findViewById(R.id.tb_download));
        AlertDialog first = dialogTitled("No coins");
        click(act.findViewById(R.id.tb_install));
        AlertDialog second = dialogTitled("No coins");
        assertNotSame(first, second);
        // Runs a full second so that a save started in spite of the gate would have had time to
        // write its file.
        TestApp.advance(1000);
        assertFalse(new File(act.appFolder, "Server Ninja.png").exists());
        assertFalse(new File(act.minecraftPeFolder, "custom.png").exists());
        assertEquals(99, AppConfig.coins);

        // With coin mode off the gate lets the download through.
        AppConfig.coinMode = "0";
        click(act.findViewById(R.id.tb_download));
        assertTrue(TestApp.runUntil(() -> ShadowToast.getTextOfLatestToast() != null, 10000));
        assertTrue(new File(act.appFolder, "Server Ninja.png").exists());

        // The coin dialog's positive button closes the list screen as well as the detail screen,
        // sending the user back home.
        click(second.getButton(AlertDialog.BUTTON_POSITIVE));
        assertTrue(ListSkinsActivity.instance.isFinishing());
        assertTrue(act.isFinishing());
    }

    @Test
    public void backButtonClosesScreen() {
        DetailSkinActivity act = openDetail("Server Ninja");
        click(find(act.getWindow().getDecorView(), "Back"));
        assertTrue(act.isFinishing());
    }

}
