/*
 * Lets a generic Consumer stand in for an IntConsumer, and chains it with a following IntConsumer
 * through IntConsumers.chain.
 */
package core.functional;

import com.smaato.sdk.core.util.IntConsumer;
import com.smaato.sdk.core.util.fi.Consumer;

/**
 * Adapts a generic {@link Consumer} to an {@link IntConsumer}.
 */
public final class IntConsumerAdapter implements IntConsumer {
    public final Consumer consumer;

    public IntConsumerAdapter(final Consumer consumer) {
        this.consumer = consumer;
    }

    @Override
    public void accept(final int value) {
        // Each int is autoboxed to Integer for the raw Consumer.
        consumer.accept(value);
    }

    @Override
    public IntConsumer andThen(final IntConsumer nextConsumer) {
        return IntConsumers.chain(this, nextConsumer);
    }
}
