/*
 * Static helpers that drain or step a PrimitiveIterator.OfLong, wrapping plain Consumers in
 * LongConsumerAdapter and returning the next element boxed.
 */
package core.functional;

import com.smaato.sdk.core.util.LongConsumer;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.core.util.PrimitiveIterator;
import com.smaato.sdk.core.util.fi.Consumer;

public abstract class LongIterators {

    /**
     * @implSpec Behaves as if:
     * <pre>{@code
     *     while (hasNext())
     *         action.accept(next());
     * }</pre>
     */
    public static void forEachRemaining(
            final PrimitiveIterator.OfLong iterator,
            final LongConsumer action) {
        // Checked ahead of the loop, so passing null throws even for an exhausted iterator.
        Objects.requireNonNull(action);
        while (iterator.hasNext()) {
            action.accept(iterator.nextLong());
        }
    }

    public static void forEachRemainingAdapted(PrimitiveIterator.OfLong iterator, Consumer consumer) {
        // A consumer that is already a LongConsumer is passed straight through without wrapping;
        // null fails this test and is rejected below.
        if (consumer instanceof LongConsumer) {
            iterator.forEachRemaining((LongConsumer) consumer);
        } else {

            Objects.requireNonNull(consumer);
            iterator.forEachRemaining(new LongConsumerAdapter(consumer));
        }
    }

    public static void forEachRemainingCast(PrimitiveIterator.OfLong iterator, Object consumer) {
        // Any object that is not a LongConsumer makes this cast throw ClassCastException.
        iterator.forEachRemaining((LongConsumer) consumer);
    }

    public static Long nextLongBoxed(PrimitiveIterator.OfLong iterator) {
        //noinspection UnnecessaryBoxing
        return Long.valueOf(iterator.nextLong());
    }

    public static Object nextObject(PrimitiveIterator.OfLong iterator) {
        return iterator.next();
    }
}
