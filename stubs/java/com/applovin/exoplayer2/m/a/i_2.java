// Stand-in for an internal class of the ExoPlayer copy bundled in the AppLovin SDK (declaration only).
package com.applovin.exoplayer2.m.a;

public final class i_2 {
    public static void a(i_2 target) {
    }
}
