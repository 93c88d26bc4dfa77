// Stand-in for an internal class of the ExoPlayer copy bundled in the AppLovin SDK (declaration only).
package com.applovin.exoplayer2.d;

public final class d0_2 {
    public static void a() {
    }
}
