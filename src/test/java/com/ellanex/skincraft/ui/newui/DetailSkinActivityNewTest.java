/*
 * Tests the new skin detail screen, opened by tapping a named skin in ListSkinsctivityNew. setUp
 * stores 500 coins only in the "Settings" preferences and leaves AppConfig.coins at 0, so the
 * screen must load its balance from there. Download saves a PNG under appDir and install below API
 * 30 writes games/com.mojang/minecraftpe/custom.png; each costs 100 coins and must send a
 * media-scan broadcast. The ActivityController is kept so that one test can recreate the screen.
 * served fetches bytes straight from the server, so the tests can compare the written files with
 * them.
 */
package com.ellanex.skincraft.ui.newui;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ellanex.parkourmapsminecraft.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.List;

import config.AppConfig;
import dialogs.CustomDialog;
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
public class DetailSkinActivityNewTest {
    static final String GAME = "com.mojang.minecraftpe";
    ContentServer server;
    Application app;
    ActivityController<DetailSkinActivityNew> controller;

    @Before
    public void setUp() throws Exception {
        server = TestApp.startServer();
        TestApp.setOnline(true);
        app = RuntimeEnvironment.getApplication();
        AppConfig.coinMode = "1";
        AppConfig.coins = 0;
        // commit writes synchronously, so the 500 is in place before any screen reads it.
        app.getSharedPreferences("Settings", 0).edit().putInt("id", 500).commit();
        AppConfig.mainAds = "ADMOB";
        AppConfig.bannerMode = "0";
        // Banner mode "0" with a native id set leads the screen to load a native ad into layAds.
        AppConfig.mainNative = "skin-native";
    }

    @After
    public void tearDown() {
        server.stop();
        TestApp.setSdk(35);
    }

    /** Opens the new skin list with the server's catalogue and taps the skin's cell. */
    DetailSkinActivityNew openDetail(String name) {
        Intent intent = TestApp.tapItem(Robolectric.buildActivity(ListSkinsctivityNew.class).setup().get(), name);
        assertEquals(DetailSkinActivityNew.class.getName(), intent.getComponent().getClassName());
        // The controller is kept in a field so that positionSurvivesRecreation can recreate this
        // same activity.
        controller = Robolectric.buildActivity(DetailSkinActivityNew.class, intent).setup();
        return controller.get();
    }

    /** The latest dialog when it is a CustomDialog with that title. */
    static CustomDialog dialogTitled(String title) {
        Dialog d = ShadowDialog.getLatestDialog();
        // Only the latest dialog is checked; null is returned when the title differs, so the
        // method works as a polling condition.
        return d instanceof CustomDialog && title.contentEquals(((CustomDialog) d).titleView.getText()) ? (CustomDialog) d : null;
    }

    byte[] served(String path) throws Exception {
        // The bytes are read over a plain URL connection, independent of the app's own download
        // code.
        try (InputStream in = new URL(server.url(path)).openStream()) {
            return in.readAllBytes();
        }
    }

    void assertScanned(File file) {
        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        // The scan must be the last broadcast sent; a later broadcast of any kind fails the check.
        Intent scan = sent.get(sent.size() - 1);
        assertEquals("android.intent.action.MEDIA_SCANNER_SCAN_FILE", scan.getAction());
        assertEquals(file.getPath(), scan.getData().getPath());
    }

    @Test
    public void showsNamePreviewAndNativeAd() {
        DetailSkinActivityNew act = openDetail("Server Pirate");
        assertEquals("Server Pirate", ((TextView) act.findViewById(R.id.txt_judul)).getText().toString());
        assertEquals("Server Pirate", act.getTitle().toString());
        // The preview page is loaded with the skin's server URL as its url query value.
        assertTrue(shadowOf((WebView) act.findViewById(R.id.imgSkin)).getLastLoadedUrl().endsWith("?url=" + server.url("/files/skin2.png")));
        RelativeLayout ads = act.findViewById(R.id.layAds);
        // The native ad view is added only after the ad loads, so the test polls for up to 5000
        // ms.
        assertTrue(TestApp.runUntil(() -> ads.getChildCount() > 0, 5000));
    }

    @Test
    public void positionSurvivesRecreation() {
        DetailSkinActivityNew act = openDetail("Server Robot");
        // recreate destroys the activity and builds a new instance, whose position must carry the
        // same skin.
        controller.recreate();
        assertNotSame(act, controller.get());
        assertEquals(act.position, controller.get().position);
        assertEquals("Server Robot", ((TextView) controller.get().findViewById(R.id.txt_judul)).getText().toString());
    }

    @Test
    public void downloadSavesPngInAppFolderAndTakesSavedCoins() throws Exception {
        DetailSkinActivityNew act = openDetail("Server Ninja");
        // 500 here, although AppConfig.coins was 0, shows the balance came from the preferences.
        assertEquals(500, AppConfig.coins);
        click(act.findViewById(R.id.tb_download));
        assertTrue(TestApp.runUntil(() -> ShadowToast.getTextOfLatestToast() != null, 10000));
        assertEquals("Server Ninja " + act.getString(R.string.success_download), ShadowToast.getTextOfLatestToast());
        File png = new File(act.appDir, "Server Ninja.png");
        assertArrayEquals(served("/files/skin1.png"), Files.readAllBytes(png.toPath()));
        assertScanned(png);
        // The download costs 100 coins: 500 - 100 = 400.
        assertEquals(400, AppConfig.coins);
        assertEquals(400, act.getSharedPreferences("Settings", 0).getInt("id", 0));
    }

    @Test
    public void installBelowApi30WritesCustomPngAndOpensGame() throws Exception {
        TestApp.setSdk(29);
        TestApp.registerGame();
        DetailSkinActivityNew act = openDetail("Server Robot");
        click(act.findViewById(R.id.tb_install));
        String success = act.getString(R.string.install_succes);
        assertTrue(TestApp.runUntil(() -> dialogTitled(success) != null, 10000));
        File custom = new File(Environment.getExternalStorageDirectory(), "games/com.mojang/minecraftpe/custom.png");
        // Server Robot is served from skin3.png, and the installed custom.png must match those
        // bytes exactly.
        assertArrayEquals(served("/files/skin3.png"), Files.readAllBytes(custom.toPath()));
        assertScanned(custom);
        assertEquals(400, AppConfig.coins);
        assertEquals(400, act.getSharedPreferences("Settings", 0).getInt("id", 0));

        click(dialogTitled(success).openButton);
        Intent launched = shadowOf(app).getNextStartedActivity();
        assertEquals(GAME, launched.getPackage() != null ? launched.getPackage() : launched.getComponent().getPackageName());
        assertTrue(act.isFinishing());
    }

    @Test
    public void aFailedDownloadOrInstallTakesNoCoinsClosesItsDialogAndSaysSo() {
        TestApp.setSdk(29);
        DetailSkinActivityNew act = openDetail("Server Ninja");
        server.stop();
        click(act.findViewById(R.id.tb_download));
        click(act.findViewById(R.id.tb_install));
        // Two toasts are expected, one for the download and one for the install, once both
        // requests fail.
        assertTrue(TestApp.runUntil(() -> ShadowToast.shownToastCount() == 2, 5000));
        assertFalse(TestApp.progressDialogShowing());
        assertEquals(500, AppConfig.coins);
    }

    @Test
    public void openWithoutGameSaysNotInstalled() {
        TestApp.setSdk(29);
        DetailSkinActivityNew act = openDetail("Server Robot");
        click(act.findViewById(R.id.tb_install));
        String success = act.getString(R.string.install_succes);
        assertTrue(TestApp.runUntil(() -> dialogTitled(success) != null, 10000));
        click(dialogTitled(success).openButton);
        // No game is registered here, so Open shows this toast and starts nothing, yet the screen
        // still finishes.
        assertEquals("Minecraft app is not installed.", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(app).getNextStartedActivity());
        assertTrue(act.isFinishing());
    }

    @Test
    public void installFromApi30ShowsFailedInstallAndWritesNothing() {
        DetailSkinActivityNew act = openDetail("Server Wizard");
        click(act.findViewById(R.id.tb_install));
        CustomDialog failed = dialogTitled(act.getString(R.string.failed_install));
        assertTrue(failed.isShowing());
        click(failed.button);
        assertFalse(failed.isShowing());
        TestApp.advance(1000);
        // Nothing must be written into skinDir, and the 500 coins stay.
        assertFalse(new File(act.skinDir, "custom.png").exists());
        assertEquals(500, AppConfig.coins);
    }

    @Test
    public void tooFewCoinsShowNoCoinsDialogAndOpenRewardScreen_coinModeOffLetsThrough() {
        // 99 is below the 100-coin cost.
        app.getSharedPreferences("Settings", 0).edit().putInt("id", 99).commit();
        DetailSkinActivityNew act = openDetail("Server Ninja");
        String noCoins = act.getString(R.string.no_coins);
        click(act.findViewById(R.id.tb_install));
        CustomDialog first = dialogTitled(noCoins);
        click(act.findViewById(R.id.tb_download));
        CustomDialog second = dialogTitled(noCoins);
        // Each gated tap shows its own new no-coins dialog, not the same one shown again.
        assertNotSame(first, second);
        TestApp.advance(1000);
        assertFalse(new File(act.appDir, "Server Ninja.png").exists());
        assertEquals(99, AppConfig.coins);

        // With coin mode off the gate lets the download through.
        AppConfig.coinMode = "0";
        click(act.findViewById(R.id.tb_download));
        assertTrue(TestApp.runUntil(() -> ShadowToast.getTextOfLatestToast() != null, 10000));
        assertTrue(new File(act.appDir, "Server Ninja.png").exists());

        // The button of the dialog that is still open leads to the reward screen and finishes the
        // detail.
        click(second.button);
        assertEquals(RewardActivityNew.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(act.isFinishing());
    }

    @Test
    public void backArrowAndKeluarCloseScreen() {
        DetailSkinActivityNew act = openDetail("Server Ninja");
        // The view found by "Back" in the window and the toolbar's back arrow must each finish
        // their screen.
        click(find(act.getWindow().getDecorView(), "Back"));
        assertTrue(act.isFinishing());
        DetailSkinActivityNew other = openDetail("Server Pirate");
        ListSkinsctivityNewTest.backArrow(other.findViewById(R.id.toolbar2));
        assertTrue(other.isFinishing());
    }

}
