package core.functional;

import com.smaato.sdk.core.util.DoubleConsumer;
import com.smaato.sdk.core.util.Objects;

/**
 * DoubleConsumers is an utility functional class for {@link DoubleConsumer}.
 */
public abstract class DoubleConsumers {

    /**
     * Constructs a {@link DoubleConsumer} implementation from two existing Consumers.
     * The result consumer implements a chain of consumers.
     *
     * @param firstConsumer  the first consumer to accept a value
     * @param secondConsumer the second consumer to accept a value
     * @return a {@link DoubleConsumerChain} object
     */
    public static DoubleConsumer chain(DoubleConsumer firstConsumer,
                                       DoubleConsumer secondConsumer) {
        // Only the second consumer is checked here. A null first consumer is accepted and fails
        // only when a value is passed.
        Objects.requireNonNull(secondConsumer);
        return new DoubleConsumerChain(firstConsumer, secondConsumer);
    }
}
