// Stand-in for Smaato SDK's RawResourceLoader (declaration only; see README).
package com.smaato.sdk.core.rawresourceloader;

public class RawResourceLoader {
    public RawResourceLoader(Object a0) {
    }
}
