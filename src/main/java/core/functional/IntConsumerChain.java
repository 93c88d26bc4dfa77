package core.functional;

import com.smaato.sdk.core.util.IntConsumer;

public final class IntConsumerChain implements IntConsumer {
    public final IntConsumer firstConsumer;
    public final IntConsumer secondConsumer;

    /**
     * Constructs a {@link IntConsumerChain} from {@link IntConsumer}'s pair.
     * The result consumer implements a chain of consumers.
     *
     * @param firstConsumer  the first consumer to accept a value
     * @param secondConsumer the second consumer to accept a value
     */
    public IntConsumerChain(final IntConsumer firstConsumer, final IntConsumer secondConsumer) {
        this.firstConsumer = firstConsumer;
        this.secondConsumer = secondConsumer;
    }

    /**
     * Runs the first consumer, then the second. If the first throws, the second never receives the
     * value.
     */
    @Override
    public void accept(final int value) {
        firstConsumer.accept(value);
        secondConsumer.accept(value);
    }

    /**
     * Wraps this whole chain as the first link, so repeated andThen calls nest. nextConsumer is
     * null-checked.
     */
    @Override
    public IntConsumer andThen(final IntConsumer nextConsumer) {
        return IntConsumers.chain(this, nextConsumer);
    }
}
