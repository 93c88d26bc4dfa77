// Stand-in for Smaato SDK's CheckedFunction (declaration only; see README).
package com.smaato.sdk.video.fi;

public interface CheckedFunction {
    Object apply(Object value) throws Exception;
}
