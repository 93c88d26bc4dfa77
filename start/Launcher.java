// The start (not a test): runs the app's launcher activity under Robolectric, its host, against the server
// stand-in, and prints each screen reached: the activity and the texts it shows. Run: mvn -B -Pstart test
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ellanex.skincraft.ui.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import config.AppConfig;
import server.ContentServer;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class Launcher {
    @Test
    public void start() throws Exception {
        // The test server starts on a free port, and AppConfig is pointed at it before the splash
        // activity is built, so the app's requests reach it.
        ContentServer server = ContentServer.start(0);
        AppConfig.dataUrl = server.url(ContentServer.DATA_PATH);
        AppConfig.promoListUrl = server.url(ContentServer.PROMO_PATH);
        System.out.println("Server stand-in at " + server.base);
        // setup() takes the activity through create, start and resume.
        Activity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        while (activity != null) {
            run(3000);
            print(activity);
            Intent next = shadowOf(activity).getNextStartedActivity();
            // The walk moves on only when the screen started an explicit intent and finished
            // itself; a screen that stays open or starts nothing ends the loop. The next activity
            // is built with that intent.
            activity = next == null || next.getComponent() == null || !activity.isFinishing() ? null
                    : Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        }
        server.stop();
    }

    /** Lets the main looper and the app's worker threads run for about the given time. */
    static void run(long millis) throws InterruptedException {
        // Each step advances the looper clock 50 ms but sleeps only 20 ms. run(3000) makes 60
        // steps: 3000 ms on the looper clock, about 1.2 s of real time for worker threads.
        for (long t = 0; t < millis; t += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            Thread.sleep(20);
        }
    }

    static void print(Activity activity) {
        List<String> texts = new ArrayList<>();
        texts(activity.getWindow().getDecorView(), texts);
        System.out.println("== " + activity.getClass().getName() + (activity.isFinishing() ? " (finished)" : ""));
        for (String text : texts) {
            System.out.println("   " + text);
        }
    }

    static void texts(View view, List<String> out) {
        // A view that is not visible is skipped with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are left out of the printout.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
