// Stand-in for AndroidX WorkManager's Data (declaration only; see README).
package androidx.work;

import java.util.Map;

public class Data {
    public Map mValues;
}
