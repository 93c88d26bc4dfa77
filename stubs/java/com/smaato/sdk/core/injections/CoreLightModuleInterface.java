// Stand-in for Smaato SDK's CoreLightModuleInterface (declaration only; see README).
package com.smaato.sdk.core.injections;

import com.smaato.sdk.core.di.DiConstructor;

public class CoreLightModuleInterface {
    public static Object getHttpClientWithStatusToException(DiConstructor c) {
        return null;
    }
}
