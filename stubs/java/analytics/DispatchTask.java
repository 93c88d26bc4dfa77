// Stand-in for a merged library task (Flurry dispatch; kind 12 is the Smaato flow's subscribe-on task; see README).
package analytics;

import app.reactive.ExecutorFlow;

import com.smaato.sdk.core.flow.Subscriber;

public class DispatchTask implements Runnable {
    public final int kind;
    public final Object dispatcher;
    public final Object payload;

    public DispatchTask(int kind, Object dispatcher, Object payload) {
        this.kind = kind;
        this.dispatcher = dispatcher;
        this.payload = payload;
    }

    @Override
    public void run() {
        if (kind == 12) {
            // Subscribes the flow's source on the executor that runs this task.
            ((ExecutorFlow) dispatcher).source.subscribe((Subscriber) payload);
        }
    }
}
