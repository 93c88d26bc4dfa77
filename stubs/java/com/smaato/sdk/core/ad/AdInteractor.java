// Stand-in for Smaato SDK's AdInteractor (declaration only; see README).
package com.smaato.sdk.core.ad;

public class AdInteractor {
    public Ttl b;

    public AdObject getAdObject() {
        return null;
    }

    public static class Ttl {
        public void start(long delayMillis) {
        }
    }
}
