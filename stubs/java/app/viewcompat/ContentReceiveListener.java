// Stand-in for AndroidX's OnReceiveContentListener (declaration only; see README).
package app.viewcompat;

import android.view.View;

public interface ContentReceiveListener {
    ContentPayload onReceiveContent(View view, ContentPayload payload);
}
