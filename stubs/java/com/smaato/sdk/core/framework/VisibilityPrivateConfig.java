// Stand-in for Smaato SDK's VisibilityPrivateConfig (a plain value holder; see README).
package com.smaato.sdk.core.framework;

public class VisibilityPrivateConfig {
    public double visibilityRatio;
    public long visibilityTimeMillis;

    public double getVisibilityRatio() {
        return visibilityRatio;
    }

    public long getVisibilityTimeMillis() {
        return visibilityTimeMillis;
    }

    public static class Builder {
        public final VisibilityPrivateConfig config = new VisibilityPrivateConfig();

        public Builder visibilityRatio(double ratio) {
            config.visibilityRatio = ratio;
            return this;
        }

        public Builder visibilityTimeMillis(long millis) {
            config.visibilityTimeMillis = millis;
            return this;
        }

        public VisibilityPrivateConfig build() {
            return config;
        }
    }
}
