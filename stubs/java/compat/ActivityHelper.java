// Stand-in for AndroidX core's activity recreate state (declaration only; see README).
package compat;

public class ActivityHelper {
    public static Object state;
}
