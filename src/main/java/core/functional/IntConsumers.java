package core.functional;

import com.smaato.sdk.core.util.IntConsumer;
import com.smaato.sdk.core.util.Objects;

/**
 * IntConsumers is an utility functional class for {@link IntConsumer}.
 */
public abstract class IntConsumers {

    /**
     * Constructs a {@link IntConsumer} implementation from two existing Consumers.
     * The result consumer implements a chain of consumers.
     *
     * @param firstConsumer  the first consumer to accept a value
     * @param secondConsumer the second consumer to accept a value
     * @return a {@link IntConsumerChain} object
     */
    public static IntConsumer chain(IntConsumer firstConsumer,
                                    IntConsumer secondConsumer) {
        // Only the second consumer is checked here. A null first consumer is accepted and fails
        // only when a value is passed.
        Objects.requireNonNull(secondConsumer);
        return new IntConsumerChain(firstConsumer, secondConsumer);
    }
}
