// Stand-in for Play Core's AppUpdateInfo (see README).
package com.google.android.play.core.appupdate;

public class AppUpdateInfo {
    public final String packageName;
    public final int availableVersionCode;
    public final int updateAvailability;
    public final int installStatus;

    public AppUpdateInfo(String packageName, int availableVersionCode, int updateAvailability, int installStatus) {
        this.packageName = packageName;
        this.availableVersionCode = availableVersionCode;
        this.updateAvailability = updateAvailability;
        this.installStatus = installStatus;
    }

    public String packageName() {
        return packageName;
    }

    public int availableVersionCode() {
        return availableVersionCode;
    }

    public int updateAvailability() {
        return updateAvailability;
    }

    public int installStatus() {
        return installStatus;
    }

    // No update type is allowed without an update.
    public boolean isUpdateTypeAllowed(AppUpdateOptions options) {
        // Returns false whatever updateAvailability holds, whereas Play Core allows an update type
        // once an update of that type is available.
        return false;
    }
}
