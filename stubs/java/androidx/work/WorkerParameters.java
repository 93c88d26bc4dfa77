// Stand-in for AndroidX WorkManager's WorkerParameters (declaration only; see README).
package androidx.work;

public class WorkerParameters {
}
