// Stand-in for Guava's ListenableFuture (declaration only; see README).
package com.google.common.util.concurrent;

import java.util.concurrent.Executor;

/**
 * Unlike Guava's, this type is not generic and does not extend Future.
 */
public interface ListenableFuture {

    void addListener(Runnable listener, Executor executor);
}
