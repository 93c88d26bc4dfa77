/*
 * Holds whether the app is an instant app, plus a referrer, and publishes them together as a
 * TaggedValue. The constructor registers a ReportTask with the given ListenerRegistry.
 * InstantAppCheckTask sets the flag through setInstantApp and then calls report.
 */
package analytics;

import android.text.TextUtils;

public final class InstantAppReporter extends BaseReporter {
    public static final int NO_FLAG = 0x0;

    public String referrer;
    public boolean instantApp;
    public final ReportTask callback;
    public final ListenerRegistry scheduler;

    public InstantAppReporter(ListenerRegistry listenerRegistry) {
        callback = new ReportTask(this, 1);
        scheduler = listenerRegistry;
        scheduler.register(callback);
    }

    public static void report(InstantAppReporter reporter) {
        boolean hasInstantApp = reporter.instantApp;
        // TextUtils.isEmpty(null) is true, so the condition reduces to: publish when not an
        // instant app, or when an instant app has a non-null referrer. For example, instantApp
        // true with referrer null publishes nothing.
        if (!hasInstantApp || (!hasInstantApp || !TextUtils.isEmpty(null) ? null : reporter.referrer) != null) {
            boolean shouldInclude = reporter.instantApp;
            // This reduces to instantApp ? referrer : null, so a non-instant app always publishes
            // a null tag.
            String tagSource = shouldInclude && shouldInclude && TextUtils.isEmpty(null) ? reporter.referrer : null;
            reporter.publish(new TaggedValue(reporter.instantApp, tagSource));
        }
    }

    public static void setInstantApp(InstantAppReporter instantAppReporter, boolean instantApp) {
        instantAppReporter.instantApp = instantApp;
    }

    public static boolean getInstantApp(InstantAppReporter instantAppReporter) {
        return instantAppReporter.instantApp;
    }
}
