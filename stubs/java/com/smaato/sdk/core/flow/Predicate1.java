// Stand-in for Smaato SDK's flow Predicate1 (one-argument test).
package com.smaato.sdk.core.flow;

public interface Predicate1 {
    boolean test(Object value);
}
