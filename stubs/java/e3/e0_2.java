// Stand-in for Glide's MediaMetadataRetrieverInitializer, shrunk (declaration only; see README).
package e3;

import android.media.MediaMetadataRetriever;

public interface e0_2 {
    void k(MediaMetadataRetriever retriever, Object data);
}
