// Stand-in for an internal class of the ExoPlayer copy bundled in the AppLovin SDK (declaration only).
package com.applovin.exoplayer2.ui;

public final class d_2 {
    public static void a(d_2 target) {
    }
}
