// Stand-in for AndroidX core's OnReceiveContentListener (declaration only; see README).
package androidx.core.view;

import android.view.View;

public interface OnReceiveContentListener {
    ContentInfoCompat onReceiveContent(View view, ContentInfoCompat payload);
}
