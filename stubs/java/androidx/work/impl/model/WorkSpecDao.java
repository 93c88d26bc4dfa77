// Stand-in for AndroidX WorkManager's WorkSpecDao (declaration only; see README).
package androidx.work.impl.model;

public interface WorkSpecDao {

    WorkSpec getWorkSpec(String id);
}
