// Stand-in for Smaato SDK's util.fi Function.
package com.smaato.sdk.core.util.fi;

public interface Function {
    Object apply(Object value);
}
