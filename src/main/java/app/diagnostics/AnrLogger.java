/*
 * Implements AnrListener by writing the interruption's message as an Android warning log under the
 * ANRHandler tag.
 */
package app.diagnostics;

import android.util.Log;

public final class AnrLogger implements AnrListener {
    @Override
    public final void onInterrupted(InterruptedException interruptedException) {
        Log.w("ANRHandler", "Interrupted: " + interruptedException.getMessage());
    }
}
