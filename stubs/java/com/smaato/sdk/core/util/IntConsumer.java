// Stand-in for Smaato SDK's util IntConsumer.
package com.smaato.sdk.core.util;

public interface IntConsumer {
    void accept(int value);

    IntConsumer andThen(IntConsumer next);
}
