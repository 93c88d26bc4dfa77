// Stand-in for Glide's stream rewind and decode callbacks (declaration only; see README).
package streams;

import android.graphics.Bitmap;

public interface Rewindable {
    void rewind();

    void onBitmapReady(Bitmap bitmap, pool.BitmapCallback callback);
}
