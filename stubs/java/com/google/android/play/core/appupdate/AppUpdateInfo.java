// Stand-in for Play Core's AppUpdateInfo (see README).
package com.google.android.play.core.appupdate;

public class AppUpdateInfo {
    public final String a;
    public final int b;
    public final int c;
    public final int d;

    public AppUpdateInfo(String packageName, int availableVersionCode, int updateAvailability, int installStatus) {
        this.a = packageName;
        this.b = availableVersionCode;
        this.c = updateAvailability;
        this.d = installStatus;
    }

    // The update intent for these options; none without an update.
    public Object a(AppUpdateOptions options) {
        return null;
    }
}
