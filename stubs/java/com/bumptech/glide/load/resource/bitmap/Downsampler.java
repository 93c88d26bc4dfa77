// Stand-in for Glide's Downsampler: its downsample-strategy option and DecodeCallbacks (declarations only; see README).
package com.bumptech.glide.load.resource.bitmap;

import android.graphics.Bitmap;

import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

public class Downsampler {
    public static final Option DOWNSAMPLE_STRATEGY = new Option();

    public interface DecodeCallbacks {
        void onObtainBounds();

        void onDecodeComplete(Bitmap bitmap, BitmapPool pool);
    }
}
