// Stand-in for an internal class of the ExoPlayer copy bundled in the AppLovin SDK (declaration only).
package com.applovin.exoplayer2.d;

public interface h_2 {
    interface a_2 {
        void release();
    }
}
