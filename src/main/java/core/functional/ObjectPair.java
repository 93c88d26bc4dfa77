/*
 * Immutable pair of two objects with value equality and a hash that combines both parts.
 */
package core.functional;

import com.smaato.sdk.core.util.Pair;

public final class ObjectPair extends Pair<Object, Object> {

    public final Object first;
    public final Object second;

    public ObjectPair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (o instanceof Pair) {
            // Compares through the accessors, so an equal pair of another Pair subclass also
            // matches; null parts only equal null parts.
            Pair<?, ?> that = (Pair) o;
            return (this.first == null ? that.first() == null : this.first.equals(that.first()))
                    && (this.second == null ? that.second() == null : this.second.equals(that.second()));
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // With two null parts: 1*1000003 = 1000003, xor 0 keeps it, then 1000003*1000003 wraps in
        // int arithmetic to -721379959.
        int h = 1;
        h *= 1000003;
        h ^= (this.first == null) ? 0 : this.first.hashCode();
        h *= 1000003;
        h ^= (this.second == null) ? 0 : this.second.hashCode();
        return h;
    }

    @Override
    public Object first() {
        return first;
    }

    @Override
    public Object second() {
        return second;
    }

    @Override
    public String toString() {
        // For parts a and b this prints Pair{first=a, second=b}; null parts print as null.
        return "Pair{" +
                "first=" + first +
                ", second=" + second +
                "}";
    }
}
