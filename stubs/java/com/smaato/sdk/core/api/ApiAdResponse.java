// Stand-in for Smaato SDK's ApiAdResponse (declaration only; see README).
package com.smaato.sdk.core.api;

import com.smaato.sdk.core.ad.Expiration;

public class ApiAdResponse {
    public Expiration getExpiration() {
        return null;
    }
}
