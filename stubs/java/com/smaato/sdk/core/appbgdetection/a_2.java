// Stand-in for Smaato SDK's a_2 (its shrunk background listener; declaration only; see README).
package com.smaato.sdk.core.appbgdetection;

public interface a_2 {
}
