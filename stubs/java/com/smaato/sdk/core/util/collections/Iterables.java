// Stand-in for Smaato SDK's util.collections Iterables.
package com.smaato.sdk.core.util.collections;

import com.smaato.sdk.core.util.fi.Consumer;

public final class Iterables {
    public static void forEach(Iterable iterable, Consumer consumer) {
        for (Object item : iterable) {
            consumer.accept(item);
        }
    }
}
