// Stand-in for Smaato SDK's merged Consumer lambdas: tells the process listener of start (12) and stop (11); see README.
package callbacks;

import com.smaato.sdk.core.lifecycle.ProcessLifecycleOwner;
import com.smaato.sdk.core.util.fi.Consumer;

public final class ProcessLifecycleConsumer implements Consumer {
    public final int kind;

    public ProcessLifecycleConsumer(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Object listener) {
        // 12 is the first start after a stop, 11 the last stop; 27 (a timer listener) does nothing here
        if (kind == 12) {
            ((ProcessLifecycleOwner.Listener) listener).onFirstActivityStarted();
        } else if (kind == 11) {
            ((ProcessLifecycleOwner.Listener) listener).onLastActivityStopped();
        }
    }
}
