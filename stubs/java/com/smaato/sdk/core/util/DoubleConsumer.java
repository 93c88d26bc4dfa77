// Stand-in for Smaato SDK's util DoubleConsumer.
package com.smaato.sdk.core.util;

public interface DoubleConsumer {
    void accept(double value);

    DoubleConsumer andThen(DoubleConsumer next);
}
