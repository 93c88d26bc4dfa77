// Stand-in for Smaato SDK's util.collections Lists.
package com.smaato.sdk.core.util.collections;

import com.smaato.sdk.core.util.fi.Predicate;

import java.util.List;

public final class Lists {
    public static boolean any(List list, Predicate predicate) {
        for (Object item : list) {
            if (predicate.test(item)) {
                return true;
            }
        }
        return false;
    }
}
