/*
 * Lets a generic Consumer stand in for a DoubleConsumer, and chains it with a following
 * DoubleConsumer through DoubleConsumers.chain.
 */
package core.functional;

import com.smaato.sdk.core.util.DoubleConsumer;
import com.smaato.sdk.core.util.fi.Consumer;

/**
 * Adapts a generic {@link Consumer} to a {@link DoubleConsumer}.
 */
public final class DoubleConsumerAdapter implements DoubleConsumer {
    public final Consumer consumer;

    public DoubleConsumerAdapter(final Consumer consumer) {
        this.consumer = consumer;
    }

    @Override
    public void accept(final double value) {
        // Autoboxes the double to Double, since the raw Consumer accepts an Object.
        consumer.accept(value);
    }

    @Override
    public DoubleConsumer andThen(final DoubleConsumer nextConsumer) {
        return DoubleConsumers.chain(this, nextConsumer);
    }
}
