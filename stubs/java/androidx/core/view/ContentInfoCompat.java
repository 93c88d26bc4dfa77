// Stand-in for AndroidX core's ContentInfoCompat and its Compat (declaration only; see README).
package androidx.core.view;

import android.content.ClipData;

public class ContentInfoCompat {
    public Compat mCompat;

    public interface Compat {
        int getSource();

        ClipData getClip();

        int getFlags();
    }
}
