// Stand-in for Volley's ExecutorDelivery handler executor (declaration only; see README).
package request;

import android.os.Handler;

import java.util.concurrent.Executor;

public class HandlerExecutor implements Executor {
    public HandlerExecutor(Handler handler) {
    }

    @Override
    public void execute(Runnable command) {
    }
}
