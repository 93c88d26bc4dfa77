// Stand-in for an internal class of the ExoPlayer copy bundled in the AppLovin SDK (declaration only).
package com.applovin.exoplayer2.e.i;

public final class a0_2 {
    public a0_2(int value) {
    }
}
