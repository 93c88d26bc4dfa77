// Stand-in for Smaato SDK's BaseWebChromeClient (declaration only; see README).
package com.smaato.sdk.core.webview;

public class BaseWebChromeClient {
}
