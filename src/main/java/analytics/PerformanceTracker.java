/*
 * Records cold-start figures and logs them as one event. recordMemory stores, under caller-chosen
 * keys, the elapsed milliseconds since startTime and the heap and system memory used beyond the
 * baselines. flush logs everything collected and then clears it. Both work on the map of the
 * shared lazily created instance.
 */
package analytics;

import android.app.ActivityManager;
import android.content.Context;

import java.util.HashMap;
import java.util.Objects;

public final class PerformanceTracker {
    public Message pendingEvent;
    public static PerformanceTracker instance;
    public final HashMap timings = new HashMap<>();
    public long startTime;
    public long baseHeap;
    public long baseSystem;
    public boolean memoryRecorded = false;
    public boolean coldStartReported = false;

    public static final long startNanos;

    /**
     * The method is synchronized, so concurrent first calls still create only one instance.
     */
    public static synchronized PerformanceTracker getInstance() {
        if (instance == null) {
            instance = new PerformanceTracker();
        }
        return instance;
    }

    public static void recordMemory(PerformanceTracker tracker, Context context, String timeKey, String heapKey, String systemKey) {
        long timeNanos = System.nanoTime();
        // Nanoseconds are converted to milliseconds and then truncated. For example, 2,500,000 ns
        // gives 2.5 ms, which is stored as 2.
        double timeMillis = (double) (timeNanos - tracker.startTime) / 1000000.0;
        long elapsedTime = (long) timeMillis;
        Runtime runtime = Runtime.getRuntime();
        long heapUsage = runtime.totalMemory() - runtime.freeMemory() - tracker.baseHeap;
        // Usage below the baseline is clamped to zero, so stored memory values are never negative.
        long heapMemory = heapUsage < 0L ? 0L : heapUsage;
        ActivityManager.MemoryInfo memoryInfo = DeviceUtils.getMemoryInfo(context);
        // System memory usage is total memory minus available memory, as reported by
        // ActivityManager.MemoryInfo, less baseSystem. It is clamped to zero the same way as heap
        // usage.
        long systemUsage = (memoryInfo.totalMem - memoryInfo.availMem) - tracker.baseSystem;
        long systemMemory = systemUsage < 0L ? 0L : systemUsage;
        // Values are stored as decimal strings. Calling again with the same keys overwrites the
        // earlier readings.
        tracker.timings.put(timeKey, Long.toString(elapsedTime));
        tracker.timings.put(heapKey, Long.toString(heapMemory));
        tracker.timings.put(systemKey, Long.toString(systemMemory));
    }

    public final synchronized void flush() {
        // An empty map logs nothing.
        if (timings.isEmpty()) {
            return;
        }
        Objects.toString(timings);
        EventLogger eventLogger = EventLogger.getInstance();
        // Below API level 16 nothing is logged, yet the timings are still cleared afterwards.
        if (!DeviceUtils.isApiLevelAtLeast(16)) {
            eventLogger.getClass();
        } else {
            eventLogger.logEvent("Flurry.ColdStartTime", timings, false, false);
        }
        timings.clear();
    }

    static {
        // The class-load time is captured once, when the class initializes.
        startNanos = System.nanoTime();
    }
}
