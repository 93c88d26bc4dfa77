// Stand-in for Smaato SDK's SimpleHttpClient (declaration only; see README).
package com.smaato.sdk.core.network.simplehttp;

public class SimpleHttpClient {
}
