/*
 * Keeps navigation inside the viewer: shouldOverrideUrlLoading loads the URL itself and returns
 * true, so no outside browser is launched.
 */
package web;

import android.app.Activity;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/** WebViewClient of the skin 3D viewer: links open inside the viewer. */
public class SkinWebViewClient extends WebViewClient {
    public final Activity activity;

    public SkinWebViewClient(Activity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return true;
    }
}
