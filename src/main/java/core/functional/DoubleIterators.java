/*
 * Static helpers that drain or step a PrimitiveIterator.OfDouble, adapting plain Consumers to
 * DoubleConsumer and offering boxed reads of the next element.
 */
package core.functional;

import com.smaato.sdk.core.util.DoubleConsumer;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.core.util.PrimitiveIterator;
import com.smaato.sdk.core.util.fi.Consumer;

public abstract class DoubleIterators {

    /**
     * @implSpec Behaves as if:
     * <pre>{@code
     *     while (hasNext())
     *         action.accept(next());
     * }</pre>
     */
    public static void forEachRemaining(
            final PrimitiveIterator.OfDouble iterator,
            final DoubleConsumer action) {
        // Checked before the loop so a null action fails even when the iterator is already empty.
        Objects.requireNonNull(action);
        while (iterator.hasNext()) {
            action.accept(iterator.nextDouble());
        }
    }

    public static void forEachRemainingAdapted(PrimitiveIterator.OfDouble iterator, Consumer consumer) {
        // A null consumer fails this instanceof test, so it reaches the requireNonNull below
        // instead of being passed on.
        if (consumer instanceof DoubleConsumer) {
            iterator.forEachRemaining((DoubleConsumer) consumer);
        } else {

            Objects.requireNonNull(consumer);
            iterator.forEachRemaining(new DoubleConsumerAdapter(consumer));
        }
    }

    public  static void forEachRemainingCast(PrimitiveIterator.OfDouble iterator, Object consumer) {
        // The cast throws ClassCastException for any object that is not a DoubleConsumer; null
        // passes the cast unchanged.
        iterator.forEachRemaining((DoubleConsumer) consumer);
    }

    public  static Double nextDoubleBoxed(PrimitiveIterator.OfDouble iterator) {
        //noinspection UnnecessaryBoxing
        return Double.valueOf(iterator.nextDouble());
    }

    public static Object nextObject(PrimitiveIterator.OfDouble iterator) {
        return iterator.next();
    }

}
