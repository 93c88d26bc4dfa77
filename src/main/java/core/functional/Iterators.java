/*
 * Helpers for the SDK Iterator type: a loop that feeds each remaining element to a Consumer, and a
 * remove that is never supported.
 */
package core.functional;

import com.smaato.sdk.core.util.Iterator;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.core.util.fi.Consumer;

public abstract class Iterators {

    /**
     * @implSpec <p>Behaves as if:
     * <pre>{@code
     *     while (hasNext())
     *         action.accept(next());
     * }</pre>
     */
    public static void forEachRemaining(
            final Iterator iterator,
            final Consumer action) {
        Objects.requireNonNull(action);
        while (iterator.hasNext()) {
            action.accept(iterator.next());
        }
    }

    public  static void unsupportedRemove(final Iterator iterator) {
        // Throws on every call without touching the iterator.
        throw new UnsupportedOperationException("remove");
    }
}
