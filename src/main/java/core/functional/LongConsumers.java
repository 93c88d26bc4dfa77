package core.functional;

import com.smaato.sdk.core.util.LongConsumer;
import com.smaato.sdk.core.util.Objects;

/**
 * LongConsumers is an utility functional class for {@link LongConsumer}.
 */
public abstract class LongConsumers {

    /**
     * Constructs a {@link LongConsumer} implementation from two existing Consumers.
     * The result consumer implements a chain of consumers.
     *
     * @param firstConsumer  the first consumer to accept a value
     * @param secondConsumer the second consumer to accept a value
     * @return a {@link LongConsumerChain} object
     */
    public static LongConsumer chain(final LongConsumer firstConsumer,
                                      final LongConsumer secondConsumer) {
        // Only the second consumer is checked here. A null first consumer is accepted and fails
        // only when a value is passed.
        Objects.requireNonNull(secondConsumer);
        return new LongConsumerChain(firstConsumer, secondConsumer);
    }
}
