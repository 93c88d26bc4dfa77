// Stand-in for Smaato SDK's LifecycleAdapter (declaration only; see README).
package com.smaato.sdk.core.lifecycle;

public class LifecycleAdapter implements Lifecycle {
}
