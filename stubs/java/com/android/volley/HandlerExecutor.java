// Stand-in for the Executor that Volley's ExecutorDelivery makes over a Handler (declaration only; see README).
package com.android.volley;

import android.os.Handler;

import java.util.concurrent.Executor;

public class HandlerExecutor implements Executor {
    public HandlerExecutor(Handler handler) {
    }

    /**
     * Drops it; Volley's posts it on the handler.
     */
    @Override
    public void execute(Runnable command) {
    }
}
