// Stand-in for Smaato SDK's AdPresenterBuilder (declaration only; see README).
package com.smaato.sdk.core.ad;

public interface AdPresenterBuilder {
    enum Error {
        INVALID_RESPONSE
    }
}
