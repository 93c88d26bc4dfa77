/*
 * Subscription with no upstream and a no-op cancel. The kind fixed at construction decides whether
 * request checks its argument.
 */
package app.reactive;

import com.smaato.sdk.core.flow.Subscription;

public final class EmptySubscription implements Subscription {

    public final int kind;

    public EmptySubscription(int kind) {
        this.kind = kind;
    }

    @Override
    public final void request(long n) {
        switch (kind) {
            case 0:
                // Kind 0 throws for any amount of zero or below, so request(0) throws; all other
                // kinds ignore the call.
                if (n <= 0) {
                    throw new IllegalArgumentException("§3.9 violated: request amount is negative ["
                            + n + "]");
                }
                return;
        }
    }

    @Override
    public final void cancel() {

    }
}
