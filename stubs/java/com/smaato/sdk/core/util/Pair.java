// Stand-in for Smaato SDK's util Pair.
package com.smaato.sdk.core.util;

public abstract class Pair<A, B> {
    public abstract A first();

    public abstract B second();
}
