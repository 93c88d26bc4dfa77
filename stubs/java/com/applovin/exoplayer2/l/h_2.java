// Stand-in for an internal class of the ExoPlayer copy bundled in the AppLovin SDK (declaration only).
package com.applovin.exoplayer2.l;

public interface h_2 {
    void accept(Object value);
}
