/*
 * Subscription whose request and cancel do nothing; the constructor's kind argument is ignored.
 */
package app.reactive;

import com.smaato.sdk.core.flow.Subscription;

public final class NoopSubscription implements Subscription {

    public NoopSubscription(int kind) {
    }

    @Override
    public final void request(final long n) {

    }

    @Override
    public final void cancel() {

    }
}
