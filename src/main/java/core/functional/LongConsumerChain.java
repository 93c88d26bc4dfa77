package core.functional;

import com.smaato.sdk.core.util.LongConsumer;

public final class LongConsumerChain implements LongConsumer {
    public final LongConsumer firstConsumer;
    public final LongConsumer secondConsumer;

    /**
     * Constructs a {@link LongConsumerChain} from {@link LongConsumer}'s pair.
     * The result consumer implements a chain of consumers.
     *
     * @param firstConsumer  the first consumer to accept a value
     * @param secondConsumer the second consumer to accept a value
     */
    public LongConsumerChain(final LongConsumer firstConsumer, final LongConsumer secondConsumer) {
        this.firstConsumer = firstConsumer;
        this.secondConsumer = secondConsumer;
    }

    /**
     * Runs the first consumer, then the second. If the first throws, the second never receives the
     * value.
     */
    @Override
    public void accept(final long value) {
        firstConsumer.accept(value);
        secondConsumer.accept(value);
    }

    /**
     * Wraps this whole chain as the first link, so repeated andThen calls nest. nextConsumer is
     * null-checked.
     */
    @Override
    public LongConsumer andThen(final LongConsumer nextConsumer) {
        return LongConsumers.chain(this, nextConsumer);
    }
}
