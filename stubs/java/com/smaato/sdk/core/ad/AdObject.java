// Stand-in for Smaato SDK's AdObject (declaration only; see README).
package com.smaato.sdk.core.ad;

import com.smaato.sdk.core.api.SomaApiContext;

public class AdObject {
    public SomaApiContext getSomaApiContext() {
        return null;
    }
}
