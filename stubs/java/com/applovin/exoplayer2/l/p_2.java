// Stand-in for an internal class of the ExoPlayer copy bundled in the AppLovin SDK (declaration only).
package com.applovin.exoplayer2.l;

public final class p_2 {
    public interface b_2 {
        void invoke(Object listener, m_2 flags);
    }
}
