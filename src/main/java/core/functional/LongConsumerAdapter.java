/*
 * Lets a generic Consumer stand in for a LongConsumer, and chains it with a following LongConsumer
 * through LongConsumers.chain.
 */
package core.functional;

import com.smaato.sdk.core.util.LongConsumer;
import com.smaato.sdk.core.util.fi.Consumer;

/**
 * Adapts a generic {@link Consumer} to a {@link LongConsumer}.
 */
public final class LongConsumerAdapter implements LongConsumer {
    public final Consumer consumer;

    public LongConsumerAdapter(final Consumer consumer) {
        this.consumer = consumer;
    }

    @Override
    public void accept(final long value) {
        // Each long is autoboxed to Long before reaching the raw Consumer.
        consumer.accept(value);
    }

    @Override
    public LongConsumer andThen(final LongConsumer nextConsumer) {
        return LongConsumers.chain(this, nextConsumer);
    }
}
