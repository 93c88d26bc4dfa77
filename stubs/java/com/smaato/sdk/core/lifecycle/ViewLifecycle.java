// Stand-in for Smaato SDK's ViewLifecycle (declaration only; see README).
package com.smaato.sdk.core.lifecycle;

public class ViewLifecycle implements Lifecycle {
}
