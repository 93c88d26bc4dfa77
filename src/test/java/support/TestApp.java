/*
 * Static helpers let Robolectric tests drive the app. They redirect the app's server URLs, fake
 * connectivity and the SDK level, pump the main looper while real worker threads run, and find and
 * click views by their text. runUntil mixes real sleeping with idling the looper, while advance
 * moves the looper clock without sleeping, so network work needs runUntil and timers need advance.
 * tapItem builds on runUntil, find and the shadow application's started-activity queue.
 */
package support;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.time.Duration;

import config.AppConfig;
import server.ContentServer;

import static org.robolectric.Shadows.shadowOf;

/** What the tests share: the server stand-in, the network state, the SDK level, the main looper, views. */
public final class TestApp {
    /** Starts the server stand-in on a free port and points the app's server addresses at it. */
    public static ContentServer startServer() throws IOException {
        ContentServer server = ContentServer.start(0);
        AppConfig.dataUrl = server.url(ContentServer.DATA_PATH);
        AppConfig.promoListUrl = server.url(ContentServer.PROMO_PATH);
        return server;
    }

    /** Connected (the default) or no active network at all. */
    public static void setOnline(boolean online) {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Offline means no active NetworkInfo at all (null), not a disconnected one; online is a
        // connected, available Wi-Fi network.
        shadowOf(cm).setActiveNetworkInfo(online ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
    }

    /** The install paths run below API 30 only: a test that takes them sets the level for its run. */
    public static void setSdk(int level) {
        // SDK_INT is final in Build.VERSION, so it is overwritten by reflection.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", level);
    }

    /** Runs the main looper until the condition holds, letting worker threads (requests, downloads) work. */
    public static boolean runUntil(java.util.function.BooleanSupplier condition, long timeoutMillis) {
        // The deadline is wall-clock time because the awaited work runs on real threads, not on
        // the looper's clock.
        long end = System.currentTimeMillis() + timeoutMillis;
        while (System.currentTimeMillis() < end) {
            // idle runs only what is already due on the main looper and does not move its clock.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                // The 10 ms sleep gives worker threads real time to finish and post their results
                // back.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        // One last idle and check after the deadline means a result posted during the final sleep
        // still counts; with a timeout of 0, this is the only check.
        shadowOf(Looper.getMainLooper()).idle();
        return condition.getAsBoolean();
    }

    /** Moves the main looper's clock on, running what falls due (timers, delayed posts). */
    public static void advance(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The view under v that shows this text, or null. */
    public static View find(View v, String text) {
        // The search is depth-first in child order, so the first matching view wins. Any TextView
        // subclass matches too, and contentEquals compares characters whatever CharSequence type
        // holds the text.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Clicks the view and runs what the click posted to the main looper. */
    public static void click(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits until the list screen shows the item, taps its cell and returns the intent the tap started. */
    public static Intent tapItem(Activity list, String name) {
        if (!runUntil(() -> find(list.getWindow().getDecorView(), name) != null, 10000)) {
            throw new AssertionError(name + " not shown");
        }
        View cell = find(list.getWindow().getDecorView(), name);
        // The matched text is often inside the cell rather than the cell itself, so parents are
        // climbed to the first view with a click listener.
        while (!cell.hasOnClickListeners()) {
            cell = (View) cell.getParent();
        }
        cell.performClick();
        // getNextStartedActivity takes the intent off the queue and gives null when the tap
        // started nothing.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Installs the game (a host program, not rebuilt here) with a launcher activity. */
    public static void registerGame() {
        String name = "com.mojang.minecraftpe";
        PackageInfo game = new PackageInfo();
        game.packageName = name;
        game.applicationInfo = new ApplicationInfo();
        game.applicationInfo.packageName = name;
        game.applicationInfo.enabled = true;
        // The package is installed, and a MAIN/LAUNCHER activity is registered for an intent
        // limited to it, so a launcher query for the package resolves to name + ".MainActivity".
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(game);
        ResolveInfo main = new ResolveInfo();
        main.activityInfo = new ActivityInfo();
        main.activityInfo.packageName = name;
        main.activityInfo.name = name + ".MainActivity";
        main.activityInfo.applicationInfo = game.applicationInfo;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(name), main);
    }

    /** Whether a progress dialog is still up. */
    public static boolean progressDialogShowing() {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            // isShowing leaves out dialogs that have since been dismissed.
            if (d instanceof ProgressDialog && d.isShowing()) {
                return true;
            }
        }
        return false;
    }
}
