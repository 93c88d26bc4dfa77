// Stand-in for Glide's BitmapPool.put callback (declaration only; see README).
package pool;

import android.graphics.Bitmap;

public interface BitmapCallback {
    void accept(Bitmap bitmap);
}
