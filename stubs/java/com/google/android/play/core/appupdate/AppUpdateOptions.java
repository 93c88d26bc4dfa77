// Stand-in for Play Core's AppUpdateOptions (see README).
package com.google.android.play.core.appupdate;

public class AppUpdateOptions {
    public final int appUpdateType;

    public AppUpdateOptions(int appUpdateType) {
        this.appUpdateType = appUpdateType;
    }

    // newBuilder
    public static Builder c(int appUpdateType) {
        return new Builder(appUpdateType);
    }

    public static class Builder {
        public final int appUpdateType;

        public Builder(int appUpdateType) {
            this.appUpdateType = appUpdateType;
        }

        // build
        public AppUpdateOptions a() {
            return new AppUpdateOptions(appUpdateType);
        }
    }
}
