/*
 * Static helper that adds a Disposable to a caller-supplied collection; DisposableSubscriber.addTo
 * uses it.
 */
package app.reactive;

import com.smaato.sdk.core.flow.Disposable;

import java.util.Collection;

public abstract class DisposableCollector {
    public static void addDisposable(final Disposable disposable,
                                     final Collection disposables) {
        disposables.add(disposable);
    }
}
