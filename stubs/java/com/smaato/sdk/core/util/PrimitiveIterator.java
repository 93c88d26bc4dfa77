// Stand-in for Smaato SDK's util PrimitiveIterator (OfDouble, OfInt, OfLong).
package com.smaato.sdk.core.util;

public interface PrimitiveIterator {
    interface OfDouble {
        boolean hasNext();

        double nextDouble();

        void forEachRemaining(DoubleConsumer action);

        Object next();
    }

    interface OfInt {
        boolean hasNext();

        int nextInt();

        void forEachRemaining(IntConsumer action);

        Object next();
    }

    interface OfLong {
        boolean hasNext();

        long nextLong();

        void forEachRemaining(LongConsumer action);

        Object next();
    }
}
