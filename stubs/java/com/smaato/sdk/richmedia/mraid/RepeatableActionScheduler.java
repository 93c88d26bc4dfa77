// Stand-in for Smaato SDK's RepeatableActionScheduler (declaration only; see README).
package com.smaato.sdk.richmedia.mraid;

import java.util.concurrent.atomic.AtomicReference;

public class RepeatableActionScheduler {
    public final AtomicReference<Runnable> actionRef = new AtomicReference<>();
}
