// Stand-in for Glide's VideoDecoder, for its MediaMetadataRetrieverInitializer (declaration only; see README).
package com.bumptech.glide.load.resource.bitmap;

import android.media.MediaMetadataRetriever;

public class VideoDecoder {
    public interface MediaMetadataRetrieverInitializer {
        void initialize(MediaMetadataRetriever retriever, Object data);
    }
}
