// Stand-in for Smaato SDK's AdInteractor (declaration only; see README).
package com.smaato.sdk.core.ad;

import com.smaato.sdk.core.util.OneTimeAction;

public class AdInteractor {
    public OneTimeAction expirationAction;

    public AdObject getAdObject() {
        return null;
    }
}
