/*
 * Adds no overrides, so the viewer gets the default WebChromeClient behaviour; the activity and
 * kind are only stored.
 */
package web;

import android.app.Activity;
import android.webkit.WebChromeClient;

/** WebChromeClient of the skin 3D viewer; kind 3 is the new detail screen, 4 the old one. */
public class SkinWebChromeClient extends WebChromeClient {
    public final Activity activity;
    public final int kind;

    public SkinWebChromeClient(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }
}
