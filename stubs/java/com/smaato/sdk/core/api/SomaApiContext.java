// Stand-in for Smaato SDK's SomaApiContext (declaration only; see README).
package com.smaato.sdk.core.api;

public class SomaApiContext {
    public ApiAdResponse getApiAdResponse() {
        return null;
    }
}
