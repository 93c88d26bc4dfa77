/*
 * Static helpers. createChannel only builds the channel object at low importance; registering it
 * with NotificationManager is left to the caller.
 */
package notifications;

import android.app.NotificationChannel;
import android.app.NotificationManager;

/**
 * The default notification channel of the app (API 26 and later only).
 */
public final class NotificationChannels {

    /**
     * Called before createChannel; the channel needs nothing set up beforehand.
     */
    public static void prepare() {
    }

    public static NotificationChannel createChannel(String id, String name) {
        return new NotificationChannel(id, name, NotificationManager.IMPORTANCE_LOW);
    }
}
