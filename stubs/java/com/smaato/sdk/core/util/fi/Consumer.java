// Stand-in for Smaato SDK's util.fi Consumer.
package com.smaato.sdk.core.util.fi;

public interface Consumer {
    void accept(Object value);
}
