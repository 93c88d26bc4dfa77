package core.functional;

import com.smaato.sdk.core.util.DoubleConsumer;

public final class DoubleConsumerChain implements DoubleConsumer {
    public final DoubleConsumer firstConsumer;
    public final DoubleConsumer secondConsumer;

    /**
     * Constructs a {@link DoubleConsumerChain} from {@link DoubleConsumer}'s pair.
     * The result consumer implements a chain of consumers.
     *
     * @param firstConsumer  the first consumer to accept a value
     * @param secondConsumer the second consumer to accept a value
     */
    public DoubleConsumerChain(final DoubleConsumer firstConsumer, final DoubleConsumer secondConsumer) {
        this.firstConsumer = firstConsumer;
        this.secondConsumer = secondConsumer;
    }

    /**
     * Runs the first consumer, then the second. If the first throws, the second never receives the
     * value.
     */
    @Override
    public void accept(final double value) {
        firstConsumer.accept(value);
        secondConsumer.accept(value);
    }

    /**
     * Wraps this whole chain as the first link, so repeated andThen calls nest. nextConsumer is
     * null-checked.
     */
    @Override
    public DoubleConsumer andThen(final DoubleConsumer nextConsumer) {
        return DoubleConsumers.chain(this, nextConsumer);
    }
}
