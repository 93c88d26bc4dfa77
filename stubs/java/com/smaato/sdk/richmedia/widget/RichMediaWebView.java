// Stand-in for Smaato SDK's RichMediaWebView (declaration only; see README).
package com.smaato.sdk.richmedia.widget;

public class RichMediaWebView {
    public void destroy() {
    }
}
