// Stand-in for Smaato SDK's util Optional.
package com.smaato.sdk.core.util;

public final class Optional {
    private final Object value;

    private Optional(Object value) {
        this.value = value;
    }

    public static Optional of(Object value) {
        return new Optional(value);
    }
}
