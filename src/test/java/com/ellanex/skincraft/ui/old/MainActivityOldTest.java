/*
 * Robolectric tests for the old home screen: coin balance and rewarded-video credits, the exit and
 * bad-connection dialogs, the redirect switch, installer and licence checks, ad networks, the
 * notification channel, the review and update flows, the menu cards and the storage permission.
 * Each test puts AppConfig and the ad statics into a known state, starts the activity and drains
 * the main looper so posted work has run. The balance lives in both AppConfig.coins and the
 * "Settings" preference "id", and a pending reward is the static AdManager2.rewarded flag, which
 * the screen turns into 100 coins and then clears.
 */
package com.ellanex.skincraft.ui.old;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.ellanex.parkourmapsminecraft.R;
import com.ellanex.skincraft.ui.ListMoreActivity;
import com.ellanex.skincraft.ui.SplashActivity;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.tasks.Task;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import app.ads.AdLauncher;
import app.ads.AdManager2;
import config.AppConfig;
import support.TestApp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The old home screen's jobs, each run from the activity; the licence dialog stays up behind them. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityOldTest {
    /**
     * The application context, used to seed and read the same preference files the activity uses.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        TestApp.setOnline(true);
        // statusApp "0" keeps the screen from redirecting away; the redirect test sets "1".
        AppConfig.statusApp = "0";
        AppConfig.rewardsEnabled = "1";
        AppConfig.switchOpenAds = "0";
        AppConfig.mainAds = "ADMOB";
        AppConfig.backupAds = "FACEBOOK";
        AppConfig.bannerMode = "1";
        AppConfig.mainBannerId = "main-mrec";
        AppConfig.backupBanner = "backup-banner";
        AppConfig.mainInterstitial = "main-interstitial";
        AppConfig.backupInterstitialId = "backup-interstitial";
        AppConfig.mainRewarded = "main-rewarded";
        AppConfig.backupRewarded = "backup-rewarded";
        // The ad and reward statics are shared between tests, so each is cleared here to keep a
        // reward or loaded ad from an earlier test from leaking in.
        AppConfig.coins = 0;
        AdManager2.rewarded = false;
        AdManager2.rewardedAd = null;
        AdLauncher.admobInterstitial = null;
        MobileAds.initialized = false;
        com.facebook.ads.AudienceNetworkAds.initialized = false;
    }

    private static ActivityController<MainActivityOld> start(Intent intent) {
        ActivityController<MainActivityOld> c = Robolectric.buildActivity(MainActivityOld.class, intent).setup();
        // setup only runs the lifecycle; idling the main looper runs what those callbacks posted,
        // so dialogs and callbacks exist before the test looks.
        shadowOf(Looper.getMainLooper()).idle();
        return c;
    }

    private static ActivityController<MainActivityOld> start() {
        return start(null);
    }

    private static AlertDialog dialog(String title) {
        AlertDialog found = null;
        // All shown dialogs are scanned because the licence dialog stays up beside others; the
        // last showing match wins, and a missing one fails the test with its title.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && title.equals(String.valueOf(shadowOf((AlertDialog) d).getTitle()))) {
                found = (AlertDialog) d;
            }
        }
        assertNotNull("dialog " + title, found);
        return found;
    }

    private static void click(AlertDialog d, int which) {
        d.getButton(which).performClick();
        // Idling after the click lets the button's posted dismissal and follow-up work finish
        // before the assertions run.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static List<Intent> started(Activity a) {
        List<Intent> list = new ArrayList<>();
        // Drains the queue of started intents; tests call it to discard what startup launched so
        // that the next getNextStartedActivity sees only their own action.
        for (Intent i; (i = shadowOf(a).getNextStartedActivity()) != null; ) {
            list.add(i);
        }
        return list;
    }

    private static String coinsText(Activity a) {
        return ((TextView) a.findViewById(R.id.txtCoins)).getText().toString();
    }

    private SharedPreferences settings() {
        return app.getSharedPreferences("Settings", Context.MODE_PRIVATE);
    }

    @Test
    public void storedBalanceIsShownAndPendingRewardCreditedOnResume() {
        // 250 stored plus a pending reward of 100 gives 350 after the first resume.
        settings().edit().putInt("id", 250).commit();
        AdManager2.rewarded = true;
        AppConfig.rewardsEnabled = "0";
        MainActivityOld a = start().get();
        assertEquals("350", coinsText(a));
        assertEquals(350, AppConfig.coins);
        assertEquals(350, settings().getInt("id", 0));
        assertFalse(AdManager2.rewarded);
        // Any flag other than "1" hides the rewards card.
        assertEquals(View.GONE, a.findViewById(R.id.layRewards).getVisibility());
    }

    @Test
    public void rewardsCardOpensDialogAndVideoRewardAddsHundred() {
        // 40 stored, so one video ends at 140.
        settings().edit().putInt("id", 40).commit();
        ActivityController<MainActivityOld> c = start();
        MainActivityOld a = c.get();
        View card = a.findViewById(R.id.layRewards);
        assertEquals(View.VISIBLE, card.getVisibility());

        card.performClick();
        AlertDialog gets = dialog("Gets Coins");
        assertEquals("Video (100)", gets.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        // The negative button just closes the dialog.
        click(gets, DialogInterface.BUTTON_NEGATIVE);
        assertFalse(gets.isShowing());

        card.performClick();
        click(dialog("Gets Coins"), DialogInterface.BUTTON_POSITIVE);
        assertTrue("the rewarded ad reported its reward", AdManager2.rewarded);
        // The full-screen ad covers the home screen; it comes back when the ad is closed.
        c.pause().resume();
        assertEquals("140", coinsText(a));
        assertEquals(140, settings().getInt("id", 0));
    }

    @Test
    public void mainRewardedFailsAndIronBackupVideoAddsHundredOnce() {
        // An empty main rewarded id makes the main network fail, so the video must come from the
        // IRON backup keyed by backupAppKey.
        AppConfig.mainRewarded = "";
        AppConfig.backupAds = "IRON";
        AppConfig.backupAppKey = "iron-key";
        settings().edit().putInt("id", 40).commit();
        ActivityController<MainActivityOld> c = start();
        c.get().findViewById(R.id.layRewards).performClick();
        click(dialog("Gets Coins"), DialogInterface.BUTTON_POSITIVE);
        assertTrue("IronSource's video reported its reward", AdManager2.rewarded);
        c.pause().resume();
        // The second pause and resume must add nothing, because the flag was cleared after the
        // first credit: 40 + 100 = 140.
        c.pause().resume();
        assertEquals("140", coinsText(c.get()));
        assertEquals(140, settings().getInt("id", 0));
    }

    @Test
    public void alienVMainVideoAddsHundred() {
        // Here ALIEN-V is the main network rather than the backup.
        AppConfig.mainAds = "ALIEN-V";
        settings().edit().putInt("id", 40).commit();
        ActivityController<MainActivityOld> c = start();
        c.get().findViewById(R.id.layRewards).performClick();
        click(dialog("Gets Coins"), DialogInterface.BUTTON_POSITIVE);
        c.pause().resume();
        assertEquals("140", coinsText(c.get()));
    }

    @Test
    public void eachRewardIsCountedOnce() {
        // With the ALIEN-V backup, Video also credits a reward still pending (refreshCoins); the
        // new ad's reward is credited on resume, and later resumes add nothing.
        AppConfig.backupAds = "ALIEN-V";
        settings().edit().putInt("id", 10).commit();
        ActivityController<MainActivityOld> c = start();
        MainActivityOld a = c.get();
        // A reward already pending before the tap.
        AdManager2.rewarded = true;
        a.findViewById(R.id.layRewards).performClick();
        click(dialog("Gets Coins"), DialogInterface.BUTTON_POSITIVE);
        // 10 + 100 = 110 right after Video, before any resume.
        assertEquals(110, settings().getInt("id", 0));
        c.pause().resume();
        c.pause().resume();
        // The new ad's 100 arrives on the first resume, giving 210, and the second resume leaves
        // it there.
        assertEquals("210", coinsText(a));
        assertEquals(210, settings().getInt("id", 0));
        assertEquals(210, AppConfig.coins);
    }

    @Test
    public void backAsksBeforeLeaving() {
        MainActivityOld a = start().get();
        // Back opens the "Exit App" confirmation instead of closing, and its negative button keeps
        // the screen open.
        a.onBackPressed();
        click(dialog("Exit App"), DialogInterface.BUTTON_NEGATIVE);
        assertFalse(a.isFinishing());

        a.onBackPressed();
        click(dialog("Exit App"), DialogInterface.BUTTON_POSITIVE);
        assertTrue(a.isFinishing());
    }

    @Test
    public void offlineFromSplashShowsBadConnectionWithCloseAndReload() {
        TestApp.setOnline(false);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // On the splash screen the negative button continues to the old home screen instead of
        // retrying.
        click(dialog("Bad Connection"), DialogInterface.BUTTON_NEGATIVE);
        Intent home = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivityOld.class.getName(), home.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // The same intent starts the home screen, which runs its own connection check and shows
        // "Bad Connection" again.
        MainActivityOld a = start(home).get();
        AlertDialog bad = dialog("Bad Connection");
        // Here the positive button only closes the dialog, and the screen stays.
        click(bad, DialogInterface.BUTTON_POSITIVE);
        assertFalse(bad.isShowing());
        assertFalse(a.isFinishing());

        MainActivityOld b = start(home).get();
        // Discards the intents launched during startup so that the next one read is the reload.
        started(b);
        click(dialog("Bad Connection"), DialogInterface.BUTTON_NEGATIVE);
        // On the home screen the negative button restarts MainActivityOld and finishes the current
        // instance.
        Intent reload = shadowOf(b).getNextStartedActivity();
        assertEquals(MainActivityOld.class.getName(), reload.getComponent().getClassName());
        assertTrue(b.isFinishing());
    }

    @Test
    public void redirectOpensUrlAndFinishes() {
        AppConfig.statusApp = "1";
        // statusApp "1" sends the user to linkRedirect.
        AppConfig.linkRedirect = "http://localhost/new-app";
        MainActivityOld a = start().get();
        boolean opened = false;
        // Every started intent is checked because startup may launch other screens before the
        // redirect.
        for (Intent i : started(a)) {
            opened |= Intent.ACTION_VIEW.equals(i.getAction()) && Uri.parse("http://localhost/new-app").equals(i.getData());
        }
        assertTrue(opened);
        assertTrue(a.isFinishing());
    }

    @Test
    public void installerCheckRefusesAndLicenceDialogShows() {
        start();
        dialog("Unlicensed app");
        // The installer check refused first: the licence server was not asked.
        assertFalse(app.getSharedPreferences("my_app_preferences", Context.MODE_PRIVATE).contains("valid_license"));
    }

    @Test
    public void storeInstallGoesToLicenceServerWhichRefuses() {
        // With the Play Store as installer the installer check passes, so the licence server is
        // asked and its refusal is stored.
        app.getPackageManager().setInstallerPackageName(app.getPackageName(), "com.android.vending");
        start();
        dialog("Unlicensed app");
        SharedPreferences prefs = app.getSharedPreferences("my_app_preferences", Context.MODE_PRIVATE);
        assertTrue(prefs.contains("valid_license"));
        // The default of true means this passes only if false was actually stored.
        assertFalse(prefs.getBoolean("valid_license", true));
    }

    @Test
    public void adsSetUpNetworksShowMrecAndPreloadInterstitial() {
        MainActivityOld a = start().get();
        // The interstitial loads after start, so this polls for up to two seconds; a timeout is
        // caught by the assertion below.
        TestApp.runUntil(() -> AdLauncher.admobInterstitial != null, 2000);
        assertTrue(MobileAds.initialized);
        assertTrue("backup network set up too", com.facebook.ads.AudienceNetworkAds.initialized);
        ViewGroup layAds = a.findViewById(R.id.layAds);
        // Exactly one ad view is expected: the main MREC, with no backup added beside it.
        assertEquals(1, layAds.getChildCount());
        assertEquals("main-mrec", ((AdView) layAds.getChildAt(0)).getAdUnitId());
        assertNotNull(AdLauncher.admobInterstitial);
    }

    @Test
    public void mainMrecFailsAndBackupBannerIsShown() {
        // An empty main banner id makes the AdMob MREC fail, which must bring in the FACEBOOK
        // backup banner.
        AppConfig.mainBannerId = "";
        MainActivityOld a = start().get();
        ViewGroup layAds = a.findViewById(R.id.layAds);
        com.facebook.ads.AdView backup = null;
        // The container is searched for a Facebook ad view instead of assuming its position.
        for (int i = 0; i < layAds.getChildCount(); i++) {
            if (layAds.getChildAt(i) instanceof com.facebook.ads.AdView) {
                backup = (com.facebook.ads.AdView) layAds.getChildAt(i);
            }
        }
        assertNotNull("backup banner in layAds", backup);
        assertEquals("backup-banner", backup.getPlacementId());
    }

    @Test
    public void notificationChannelIsCreated() {
        start();
        NotificationManager nm = app.getSystemService(NotificationManager.class);
        // The channel is looked up by its resource id and must carry the resource name.
        assertEquals(app.getString(R.string.default_notification_channel_name),
                String.valueOf(nm.getNotificationChannel(app.getString(R.string.default_notification_channel_id)).getName()));
    }

    @Test
    public void reviewFlowLaunchesUpdateIsCheckedAndDownloadedUpdateRestarts() {
        // Only create runs first, so the recording ReviewManager can replace the real one before
        // start and resume trigger the review flow.
        ActivityController<MainActivityOld> c = Robolectric.buildActivity(MainActivityOld.class).create();
        MainActivityOld a = c.get();
        final List<ReviewInfo> launched = new ArrayList<>();
        a.reviewManager = new ReviewManager(a) {
            @Override
            public Task launchReviewFlow(Activity activity, ReviewInfo reviewInfo) {
                launched.add(reviewInfo);
                // Calls through so the flow behaves as usual while each launch is recorded.
                return super.launchReviewFlow(activity, reviewInfo);
            }
        };
        c.start().resume().visible();
        shadowOf(Looper.getMainLooper()).idle();
        // The review flow launches exactly once with a non-null ReviewInfo, and the update check
        // ends in the no-update toast.
        assertEquals(1, launched.size());
        assertNotNull(launched.get(0));
        assertEquals("No Update Available", ShadowToast.getTextOfLatestToast());

        // Feeds install state 11 to every listener the activity registered on appUpdateManager;
        // the screen must answer with the downloaded-update snackbar.
        for (InstallStateUpdatedListener l : a.appUpdateManager.listeners) {
            l.onStateUpdate(new InstallState(11));
        }
        TextView message = a.findViewById(R.id.snackbar_text);
        Button restart = a.findViewById(R.id.snackbar_action);
        assertEquals("An update has just been downloaded.", message.getText().toString());
        assertEquals("RESTART", restart.getText().toString());
        assertEquals(View.VISIBLE, restart.getVisibility());
        // The RESTART action asks the update manager to complete the update, which is counted
        // once.
        restart.performClick();
        assertEquals(1, a.appUpdateManager.completeUpdates);
    }

    @Test
    public void menuCardsOpenMoreMapsShareAndRate() {
        MainActivityOld a = start().get();
        // Drops what startup launched so that each card's intent is next in the queue.
        started(a);
        // Share and rate both use the Play Store details link built from this package name.
        String link = "https://play.google.com/store/apps/details?id=" + a.getPackageName();
        a.findViewById(R.id.cd_more).performClick();
        assertEquals(ListMoreActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        a.findViewById(R.id.cd_map).performClick();
        assertEquals(ListMapActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        a.findViewById(R.id.cd_share).performClick();
        Intent chooser = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real ACTION_SEND intent, which carries the link as its text.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(link, share.getStringExtra(Intent.EXTRA_TEXT));
        a.findViewById(R.id.cd_rate).performClick();
        Intent rate = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(Uri.parse(link), rate.getData());
    }

    @Test
    public void storagePermissionIsRequestedAndDenialShowsToast() {
        MainActivityOld a = start().get();
        // Startup asks for storage permission through a start-for-result with request code 112.
        ShadowActivity.IntentForResult request = shadowOf(a).getNextStartedActivityForResult();
        assertNotNull(request);
        assertEquals(112, request.requestCode);
        String[] names = {"android.permission.WRITE_EXTERNAL_STORAGE"};
        // The result comes back in the platform's permission-result form, names plus grant
        // results, here a denial of WRITE_EXTERNAL_STORAGE, which must produce the toast.
        shadowOf(a).receiveResult(request.intent, Activity.RESULT_OK, new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", names)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[]{PackageManager.PERMISSION_DENIED}));
        assertEquals("The app was not allowed to write in your storage", ShadowToast.getTextOfLatestToast());
    }
}
