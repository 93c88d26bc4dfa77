// Stand-in for Smaato SDK's ResourceLoader (declaration only; see README).
package com.smaato.sdk.core.resourceloader;

public class ResourceLoader<I, O> {
    public ResourceLoader(Object logger, Object httpClient, Object persistingStrategy, Object transformer) {
    }
}
