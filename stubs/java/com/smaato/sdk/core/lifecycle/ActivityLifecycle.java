// Stand-in for Smaato SDK's ActivityLifecycle (declaration only; see README).
package com.smaato.sdk.core.lifecycle;

public class ActivityLifecycle implements Lifecycle {
}
