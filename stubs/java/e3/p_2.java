// Stand-in for Glide's Downsampler.DecodeCallbacks, shrunk (declaration only; see README).
package e3;

import android.graphics.Bitmap;

public interface p_2 {
    void e();

    void g(Bitmap bitmap, y2.d_2 pool);
}
