/*
 * Subscribes source afresh for each subscriber, through a MapDownloadCallback built with this
 * flow, the subscriber and 24. capacity, buffer, done and error live on the flow, so every
 * subscription sees the same instances.
 */
package app.reactive;

import com.smaato.sdk.core.flow.Flow;
import com.smaato.sdk.core.flow.Publisher;
import com.smaato.sdk.core.flow.Subscriber;

import java.util.concurrent.ConcurrentLinkedQueue;

import analytics.MapDownloadCallback;

public final class ReplayFlow extends Flow {
    public final Publisher source;
    public final long capacity;
    public final ConcurrentLinkedQueue buffer;
    public volatile boolean done;
    public volatile Throwable error;

    public ReplayFlow(final Publisher source, final long capacity) {
        this.source = source;
        this.capacity = capacity;
        this.buffer = new ConcurrentLinkedQueue();
    }

    @Override
    public final void subscribeActual(final Subscriber subscriber) {
        MapDownloadCallback callback = new MapDownloadCallback(this, subscriber, 24);
        source.subscribe(callback);
    }
}
