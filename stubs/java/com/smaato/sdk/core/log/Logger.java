// Stand-in for Smaato SDK's Logger (declaration only; see README).
package com.smaato.sdk.core.log;

public interface Logger {
    void error(LogDomain domain, String message, Object... args);

    void error(LogDomain domain, Throwable error, String message, Object... args);
}
