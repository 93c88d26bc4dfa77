// Stand-in for Smaato SDK's ActivityProvider (holds the current activity; starts empty; see README).
package com.smaato.sdk.core.lifecycle;

import android.app.Activity;
import java.lang.ref.WeakReference;

public class ActivityProvider {
    public WeakReference<Activity> activityRef = new WeakReference<>(null);
}
