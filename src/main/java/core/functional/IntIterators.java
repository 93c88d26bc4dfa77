/*
 * Static helpers that drain or step a PrimitiveIterator.OfInt, wrapping plain Consumers in
 * IntConsumerAdapter and giving boxed access to the next element.
 */
package core.functional;

import com.smaato.sdk.core.util.IntConsumer;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.core.util.PrimitiveIterator;
import com.smaato.sdk.core.util.fi.Consumer;

public abstract class IntIterators {

    /**
     * @implSpec Behaves as if:
     * <pre>{@code
     *     while (hasNext())
     *         action.accept(next());
     * }</pre>
     */
    public static void forEachRemaining(
            final PrimitiveIterator.OfInt iterator,
            final IntConsumer action) {
        // Done first so a null action throws even if no element remains.
        Objects.requireNonNull(action);
        while (iterator.hasNext()) {
            action.accept(iterator.nextInt());
        }
    }

    public static void forEachRemainingAdapted(PrimitiveIterator.OfInt iterator, Consumer consumer) {
        if (consumer instanceof IntConsumer) {
            iterator.forEachRemaining((IntConsumer) consumer);
        } else {

            // Reached with null too, because null is never an instance of IntConsumer; an already
            // typed IntConsumer skips the adapter.
            Objects.requireNonNull(consumer);
            iterator.forEachRemaining(new IntConsumerAdapter(consumer));
        }
    }

    public static void forEachRemainingCast(PrimitiveIterator.OfInt iterator, Object consumer) {
        iterator.forEachRemaining((IntConsumer) consumer);
    }

    public static  Integer nextIntBoxed(PrimitiveIterator.OfInt iterator) {
        // The int returned by nextInt is autoboxed to Integer by the return statement.
        return iterator.nextInt();
    }

    public static Object nextObject(PrimitiveIterator.OfInt iterator) {
        return iterator.next();
    }
}
