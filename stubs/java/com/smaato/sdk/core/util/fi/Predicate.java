// Stand-in for Smaato SDK's util.fi Predicate.
package com.smaato.sdk.core.util.fi;

public interface Predicate {
    boolean test(Object value);
}
