// Stand-in for AndroidX core's ActivityRecreator (declaration only; see README).
package compat;

import android.os.Handler;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class ActivityRelauncher {
    public static Class reflectedClass;
    public static Method relaunchMethod;
    public static Method legacyStopMethod;
    public static Method stopMethod;
    public static Field contextField;
    public static Field tokenField;
    public static Handler mainHandler;
}
