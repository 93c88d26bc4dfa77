// Stand-in for an internal class of the ExoPlayer copy bundled in the AppLovin SDK (declaration only).
package com.applovin.exoplayer2.e.f;

import com.applovin.exoplayer2.e.h_2;

public final class d_2 {
    public static h_2[] e() {
        return null;
    }

    public static boolean f(int a, int b, int c, int d, int e) {
        return false;
    }
}
