// Stand-in for AppLovin MAX's MaxAdFormat (constants only).
package com.applovin.mediation;

public final class MaxAdFormat {
    public static final MaxAdFormat MREC = new MaxAdFormat();
}
