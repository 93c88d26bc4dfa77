// Stand-in for AndroidX WorkManager's WorkSpec (declaration only; see README).
package androidx.work.impl.model;

public class WorkSpec {
}
