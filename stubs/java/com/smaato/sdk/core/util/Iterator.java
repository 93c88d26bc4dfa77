// Stand-in for Smaato SDK's util Iterator.
package com.smaato.sdk.core.util;

public interface Iterator {
    boolean hasNext();

    Object next();
}
