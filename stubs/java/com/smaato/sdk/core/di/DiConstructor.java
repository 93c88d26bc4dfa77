// Stand-in for Smaato SDK's DiConstructor (declaration only; see README).
package com.smaato.sdk.core.di;

public class DiConstructor {
    public <T> T get(Class<T> type) {
        return null;
    }

    public <T> T get(String name, Class<T> type) {
        return null;
    }
}
