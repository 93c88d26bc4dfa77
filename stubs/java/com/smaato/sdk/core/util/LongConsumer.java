// Stand-in for Smaato SDK's util LongConsumer.
package com.smaato.sdk.core.util;

public interface LongConsumer {
    void accept(long value);

    LongConsumer andThen(LongConsumer next);
}
