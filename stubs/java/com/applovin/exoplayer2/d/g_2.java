// Stand-in for an internal class of the ExoPlayer copy bundled in the AppLovin SDK (declaration only).
package com.applovin.exoplayer2.d;

public interface g_2 {
    class a_2 {
        public void a() {
        }

        public void b() {
        }

        public void c() {
        }
    }
}
