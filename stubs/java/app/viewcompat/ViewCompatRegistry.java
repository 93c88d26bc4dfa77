// Stand-in for AndroidX's ViewCompat tag map (declaration only; see README).
package app.viewcompat;

import java.util.WeakHashMap;

public class ViewCompatRegistry {
    public static WeakHashMap viewMap;
}
