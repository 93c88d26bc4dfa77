// Stand-in for an internal class of the ExoPlayer copy bundled in the AppLovin SDK (declaration only).
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.l.m_2;

public final class a_2 {
    public static void i0(b_2 listener, m_2 flags) {
    }

    public static void b0(a_2 collector) {
    }
}
