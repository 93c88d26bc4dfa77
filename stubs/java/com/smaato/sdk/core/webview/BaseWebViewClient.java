// Stand-in for Smaato SDK's BaseWebViewClient (declaration only; see README).
package com.smaato.sdk.core.webview;

public class BaseWebViewClient {
}
