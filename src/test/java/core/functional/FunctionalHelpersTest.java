/*
 * Exercises small functional helpers: primitive consumer adapters and their andThen chains, static
 * iterator helpers for int, long and double iterators, a Pair implementation, a runnable that sets
 * an AtomicBoolean after its task, and an input stream that yields zeros. Ints, Longs and Doubles
 * at the end are array-backed primitive iterators whose forEachRemaining delegates to the helper
 * under test. The adapted iteration in one test therefore also runs that helper code.
 */
package core.functional;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.smaato.sdk.core.util.DoubleConsumer;
import com.smaato.sdk.core.util.IntConsumer;
import com.smaato.sdk.core.util.Iterator;
import com.smaato.sdk.core.util.LongConsumer;
import com.smaato.sdk.core.util.Pair;
import com.smaato.sdk.core.util.PrimitiveIterator;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Test;

public class FunctionalHelpersTest {

    @Test
    public void primitiveConsumerChainsRunInOrder() {
        List<Object> log = new ArrayList<>();
        // Each andThen wraps the chain so far, so the three int consumers run in the order they
        // were added, all with the same value 7.
        IntConsumer ints = new IntConsumerAdapter(v -> log.add("i1:" + v))
                .andThen(new IntConsumerAdapter(v -> log.add("i2:" + v)))
                .andThen(new IntConsumerAdapter(v -> log.add("i3:" + v)));
        LongConsumer longs = new LongConsumerAdapter(v -> log.add("l1:" + v))
                .andThen(new LongConsumerAdapter(v -> log.add("l2:" + v)));
        DoubleConsumer doubles = new DoubleConsumerAdapter(v -> log.add("d1:" + v))
                .andThen(new DoubleConsumerAdapter(v -> log.add("d2:" + v)));
        ints.accept(7);
        longs.accept(8L);
        doubles.accept(0.5);
        assertEquals(Arrays.asList("i1:7", "i2:7", "i3:7", "l1:8", "l2:8", "d1:0.5", "d2:0.5"), log);
    }

    @Test(expected = NullPointerException.class)
    public void chainRejectsMissingSecondConsumer() {
        // A null second consumer fails with NullPointerException when the chain is built, before
        // anything is accepted.
        IntConsumers.chain(new IntConsumerAdapter(v -> { }), null);
    }

    @Test
    public void primitiveIteratorsHandRemainingValuesToAGenericConsumer() {
        List<Object> seen = new ArrayList<>();
        // Each primitive is boxed before it reaches the generic consumer, so the list holds
        // Integer 1 and 2, Long 3 and Double 4.5; the assertEquals below would fail if 3 arrived
        // as an Integer.
        IntIterators.forEachRemainingAdapted(new Ints(1, 2), seen::add);
        LongIterators.forEachRemainingAdapted(new Longs(3L), seen::add);
        DoubleIterators.forEachRemainingAdapted(new Doubles(4.5), seen::add);
        assertEquals(Arrays.asList(1, 2, 3L, 4.5), seen);
        Ints ints = new Ints(9, 10);
        // nextIntBoxed and nextObject advance the same cursor: the first returns 9, the second 10.
        assertEquals(Integer.valueOf(9), IntIterators.nextIntBoxed(ints));
        assertEquals(10, IntIterators.nextObject(ints));
    }

    @Test
    public void iteratorsVisitRemainingItemsAndRefuseRemove() {
        java.util.Iterator<Object> source = Arrays.<Object>asList("a", "b").iterator();
        Iterator it = new Iterator() {
            @Override
            public boolean hasNext() {
                return source.hasNext();
            }

            @Override
            public Object next() {
                return source.next();
            }
        };
        List<Object> seen = new ArrayList<>();
        Iterators.forEachRemaining(it, seen::add);
        assertEquals(Arrays.asList("a", "b"), seen);
        try {
            // unsupportedRemove must throw UnsupportedOperationException whose message is exactly
            // "remove"; the fail() after it catches a return without throwing.
            Iterators.unsupportedRemove(it);
            fail();
        } catch (UnsupportedOperationException e) {
            assertEquals("remove", e.getMessage());
        }
    }

    @Test
    public void objectPairEqualsAnyPairWithEqualElementsInOrder() {
        // A null element is allowed and takes part in equals, hashCode and toString.
        ObjectPair pair = new ObjectPair("a", null);
        Pair<Object, Object> other = new Pair<Object, Object>() {
            @Override
            public Object first() {
                return "a";
            }

            @Override
            public Object second() {
                return null;
            }
        };
        // equals accepts any Pair whose first and second match, not only another ObjectPair.
        assertTrue(pair.equals(other));
        assertEquals(pair.hashCode(), new ObjectPair("a", null).hashCode());
        // Order matters: ("a", null) and (null, "a") are unequal, and the swapped pairs ("a", "b")
        // and ("b", "a") hash differently.
        assertFalse(pair.equals(new ObjectPair(null, "a")));
        assertNotEquals(new ObjectPair("a", "b").hashCode(), new ObjectPair("b", "a").hashCode());
        assertEquals("Pair{first=a, second=null}", pair.toString());
    }

    @Test
    public void runThenSetFlagSetsFlagOnlyAfterTaskReturns() {
        AtomicBoolean flag = new AtomicBoolean();
        // The holder starts true, so a false afterwards proves the task read the flag as unset
        // while it ran.
        boolean[] flagDuringRun = {true};
        new RunThenSetFlag(() -> flagDuringRun[0] = flag.get(), flag, 0).run();
        assertFalse(flagDuringRun[0]);
        assertTrue(flag.get());

        AtomicBoolean untouched = new AtomicBoolean();
        try {
            // When the task throws, the exception passes out of run and the flag is left false.
            new RunThenSetFlag(() -> {
                throw new IllegalStateException();
            }, untouched, 0).run();
            fail();
        } catch (IllegalStateException e) {
            assertFalse(untouched.get());
        }
    }

    @Test
    public void zeroInputStreamNeverEnds() throws IOException {
        byte[] buffer = {1, 2, 3};
        // read fills the whole 3-byte buffer with zeros and returns 3, overwriting 1, 2, 3; it
        // does not report end of stream.
        assertEquals(3, new ZeroInputStream().read(buffer));
        assertArrayEquals(new byte[3], buffer);
    }

    // Primitive iterators over fixed values; forEachRemaining is the helpers' own body.
    static final class Ints implements PrimitiveIterator.OfInt {
        /**
         * values is the fixed sequence and index is the cursor that nextInt advances, so hasNext
         * turns false once index reaches values.length.
         */
        final int[] values;
        int index;

        Ints(int... values) {
            this.values = values;
        }

        public boolean hasNext() {
            return index < values.length;
        }

        public int nextInt() {
            return values[index++];
        }

        public void forEachRemaining(IntConsumer action) {
            IntIterators.forEachRemaining(this, action);
        }

        /**
         * next boxes the value from nextInt, moving the same cursor.
         */
        public Object next() {
            return nextInt();
        }
    }

    /**
     * Same shape as Ints, for long values.
     */
    static final class Longs implements PrimitiveIterator.OfLong {
        final long[] values;
        int index;

        Longs(long... values) {
            this.values = values;
        }

        public boolean hasNext() {
            return index < values.length;
        }

        public long nextLong() {
            return values[index++];
        }

        public void forEachRemaining(LongConsumer action) {
            LongIterators.forEachRemaining(this, action);
        }

        public Object next() {
            return nextLong();
        }
    }

    static final class Doubles implements PrimitiveIterator.OfDouble {
        final double[] values;
        int index;

        Doubles(double... values) {
            this.values = values;
        }

        public boolean hasNext() {
            return index < values.length;
        }

        public double nextDouble() {
            return values[index++];
        }

        public void forEachRemaining(DoubleConsumer action) {
            DoubleIterators.forEachRemaining(this, action);
        }

        public Object next() {
            return nextDouble();
        }
    }
}
