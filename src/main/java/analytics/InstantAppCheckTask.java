/*
 * Background task that asks the Instant Apps library whether the app runs as an instant app,
 * stores the answer on its InstantAppReporter, and then has that reporter decide whether to
 * publish.
 */
package analytics;

import android.content.Context;

import com.google.android.instantapps.InstantApps;

public final class InstantAppCheckTask extends BaseTask {
    public final InstantAppReporter owner;

    @Override
    public final void run() {
        Context context = ContextHolder.getContext();
        // Without a context nothing is checked and nothing is reported.
        if (context == null) {
            return;
        }
        // If the class is absent, the catch skips the check and leaves the reporter's flag at its
        // earlier value. report still runs afterwards.
        try {
            // The instant apps library is optional at runtime
            Class.forName("com.google.android.instantapps.InstantApps");
            boolean result = InstantApps.isInstantApp(context);
            InstantAppReporter.setInstantApp(owner, result);
            String.valueOf(InstantAppReporter.getInstantApp(owner));
        } catch (ClassNotFoundException e) {
        }
        InstantAppReporter.report(owner);
    }

    public InstantAppCheckTask(InstantAppReporter attributionReporter) {
        owner = attributionReporter;
    }
}
