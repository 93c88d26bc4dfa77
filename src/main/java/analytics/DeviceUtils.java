/*
 * Groups two unrelated sets of helpers: small Android queries, and the lock-free counters the Flow
 * operators use to track demand. In the demand helpers an AtomicLong holds outstanding requests,
 * with Long.MAX_VALUE meaning unbounded, and every update retries compareAndSet until it succeeds.
 * setOnce and cancel share the CANCELLED marker, so both must be used on the same AtomicReference
 * for a cancellation to stick.
 */
package analytics;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;

import com.smaato.sdk.core.flow.Subscriber;
import com.smaato.sdk.core.flow.Subscription;

import java.io.Closeable;
import java.io.IOException;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

import app.reactive.EmptySubscription;

/**
 * Device queries and the request/cancel arithmetic shared by the Flow operators.
 */
public final class DeviceUtils {
    /**
     * Placeholder held before the first real subscription arrives.
     */
    public static final EmptySubscription EMPTY = new EmptySubscription(1);

    // Left in a reference by cancel, so later subscriptions are refused and requests do nothing.
    private static final EmptySubscription CANCELLED = new EmptySubscription(0);

    public static ActivityManager.MemoryInfo getMemoryInfo(Context context) {
        // The system service fills this new object in place, so each call returns a fresh
        // snapshot.
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getMemoryInfo(memoryInfo);
        return memoryInfo;
    }

    public static boolean isApiLevelAtLeast(int level) {
        return Build.VERSION.SDK_INT >= level;
    }

    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        // Only IOException is swallowed; a runtime exception thrown by close still propagates.
        try {
            closeable.close();
        } catch (IOException e) {
            // ignored
        }
    }

    /**
     * A request of zero or less is signalled to the subscriber as an error (rule §3.9).
     */
    public static boolean validate(Subscriber subscriber, long n) {
        // Zero counts as invalid too, so request(0) reaches the subscriber as an error, and the
        // false result tells callers to add no demand.
        if (n <= 0) {
            subscriber.onError(new IllegalArgumentException("§3.9 violated: request amount is negative [" + n + "]"));
            return false;
        }
        return true;
    }

    /**
     * Adds n to the demand; Long.MAX_VALUE means unbounded and stays so.
     */
    public static void addRequested(AtomicLong requested, long n) {
        while (true) {
            long current = requested.get();
            if (current == Long.MAX_VALUE) {
                return;
            }
            long next = current + n;
            // A sum past Long.MAX_VALUE wraps to a negative number and is clamped to unbounded.
            // Example: Long.MAX_VALUE - 5 plus 10 wraps, so next becomes Long.MAX_VALUE.
            if (next < 0) {
                next = Long.MAX_VALUE;
            }
            if (requested.compareAndSet(current, next)) {
                return;
            }
        }
    }

    /**
     * Takes n delivered items off the demand, not below zero; unbounded demand is left as it is.
     */
    public static void produced(AtomicLong requested, long n) {
        while (true) {
            long current = requested.get();
            if (current == Long.MAX_VALUE) {
                return;
            }
            // Example: current 3 and n 5 give 0 rather than -2.
            long next = Math.max(0, current - n);
            if (requested.compareAndSet(current, next)) {
                return;
            }
        }
    }

    /**
     * Sets the subscription if none is set yet; otherwise cancels the new one.
     */
    public static boolean setOnce(AtomicReference reference, Subscription subscription) {
        // Only the first subscription is kept; a later one, or any that arrives after cancel has
        // stored CANCELLED, is cancelled at once and false is returned.
        if (reference.compareAndSet(null, subscription)) {
            return true;
        }
        subscription.cancel();
        return false;
    }

    /**
     * Cancels the held subscription and leaves the cancelled marker in its place.
     */
    public static void cancel(AtomicReference reference) {
        Object current = reference.getAndSet(CANCELLED);
        // Null means nothing was set yet, and CANCELLED means cancel already ran, so a repeated
        // call does not cancel anything a second time.
        if (current != null && current != CANCELLED) {
            ((Subscription) current).cancel();
        }
    }
}
