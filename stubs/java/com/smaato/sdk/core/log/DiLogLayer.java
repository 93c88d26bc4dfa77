// Stand-in for Smaato SDK's DiLogLayer (declaration only; see README).
package com.smaato.sdk.core.log;

import com.smaato.sdk.core.di.DiConstructor;

public class DiLogLayer {
    public static Logger getLoggerFrom(DiConstructor c) {
        return null;
    }
}
