// Stand-in for Smaato SDK's AndroidXLifecycle (declaration only; see README).
package com.smaato.sdk.core.lifecycle;

public class AndroidXLifecycle implements Lifecycle {
}
