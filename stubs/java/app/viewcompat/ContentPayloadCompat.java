// Stand-in for AndroidX's ContentInfoCompat.Compat (declaration only; see README).
package app.viewcompat;

import android.content.ClipData;

public interface ContentPayloadCompat {
    int getSource();

    ClipData getClip();

    int getFlags();
}
