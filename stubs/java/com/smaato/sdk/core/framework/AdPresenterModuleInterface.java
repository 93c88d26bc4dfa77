// Stand-in for Smaato SDK's AdPresenterModuleInterface (declaration only; see README).
package com.smaato.sdk.core.framework;

import com.smaato.sdk.core.ad.AdFormat;

public interface AdPresenterModuleInterface {
    boolean isFormatSupported(AdFormat format, Class presenterType);
}
