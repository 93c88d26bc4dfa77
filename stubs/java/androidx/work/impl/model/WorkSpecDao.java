// Stand-in for AndroidX WorkManager's WorkSpecDao (declaration only; see README).
package androidx.work.impl.model;

public interface WorkSpecDao {

    a2.k_2 h(String id);
}
