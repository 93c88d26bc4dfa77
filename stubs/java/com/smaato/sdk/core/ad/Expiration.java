// Stand-in for Smaato SDK's Expiration (declaration only; see README).
package com.smaato.sdk.core.ad;

public class Expiration {
    public long getRemainingTime() {
        return 0L;
    }
}
