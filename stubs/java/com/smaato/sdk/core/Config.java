// Stand-in for Smaato SDK's Config (declaration only; see README).
package com.smaato.sdk.core;

import com.smaato.sdk.core.log.LogLevel;

public class Config {
    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        /**
         * Here these setters drop their values, unlike Smaato's builder, which keeps them for the
         * built Config.
         */
        public Builder setLogLevel(LogLevel level) {
            return this;
        }

        public Builder setHttpsOnly(boolean httpsOnly) {
            return this;
        }

        public Config build() {
            return new Config();
        }
    }
}
