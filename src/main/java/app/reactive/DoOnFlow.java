/*
 * Flow that holds a source Publisher plus an item action and a completion action. On subscription
 * it wraps the subscriber in a MapDownloadCallback built with this flow, which gives that callback
 * access to the actions through the public fields.
 */
package app.reactive;

import com.smaato.sdk.core.flow.Action0;
import com.smaato.sdk.core.flow.Action1;
import com.smaato.sdk.core.flow.Flow;
import com.smaato.sdk.core.flow.Publisher;
import com.smaato.sdk.core.flow.Subscriber;

import analytics.MapDownloadCallback;

public final class DoOnFlow extends Flow {
    public final Publisher source;
    public final Action1 onNextAction;
    public final Action0 onCompleteAction;

    public DoOnFlow(Publisher source,
                    Action1 onNextAction,
                    Action0 onCompleteAction) {
        this.source = source;
        this.onNextAction = onNextAction;
        this.onCompleteAction = onCompleteAction;
    }
    @Override
    public final void subscribeActual(final Subscriber subscriber) {
        // The callback receives the downstream subscriber and this flow, and the source subscribes
        // it in place of the downstream.
        final MapDownloadCallback subscription = new MapDownloadCallback(23, subscriber, this);
        source.subscribe(subscription);
    }
}
