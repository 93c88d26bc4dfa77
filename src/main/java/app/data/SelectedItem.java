/*
 * Static fields carry the chosen skin, addon or map from the list screen to a detail screen. Each
 * value lasts until the next selection overwrites it and is null before the first one. The helpers
 * are thin wrappers over java.util lists, plus a filter for errors that must not be swallowed.
 */
package app.data;

import android.app.Activity;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Static holder: the selected catalogue row's values (written by app.ui.DetailClickListener,
 * read by the detail screens), plus small static helpers.
 */
public final class SelectedItem {
    // Skin: name, file URL.
    public static String skinName;
    public static String skinUrl;
    // Addon: name, behaviour-pack URL, zip URL, thumbnail URL (resource-pack URL: below).
    public static String addonName;
    public static String addonBehaviourUrl;
    public static String addonZipUrl;
    public static String addonImageUrl;
    // Map: name, zip URL, thumbnail URL.
    public static String mapName;
    public static String mapZipUrl;
    public static String mapImageUrl;
    // Addon: resource-pack URL.
    public static String addonResourceUrl;

    /**
     * Called by SplashActivity when its layout is set; the caller shows no effect to carry out.
     */
    public static void onLayoutSet(Activity activity) {
    }

    /**
     * The single value as a list.
     */
    public static <T> List<T> singletonList(T value) {
        // The list is immutable: add, remove and set all throw UnsupportedOperationException.
        return Collections.singletonList(value);
    }

    /**
     * The values as a list, in order.
     */
    @SafeVarargs
    public static <T> List<T> asList(T... values) {
        // The list is fixed-size and backed by the array, so set writes through to the array while
        // add and remove throw.
        return Arrays.asList(values);
    }

    /**
     * Rethrows errors no operator may catch and turn into onError (VM errors, linkage errors);
     * any other Throwable returns so the caller can signal it.
     */
    public static void throwIfFatal(Throwable t) {
        // VirtualMachineError includes OutOfMemoryError and StackOverflowError. Each check
        // rethrows the same object, so its stack trace is kept.
        if (t instanceof VirtualMachineError) {
            throw (VirtualMachineError) t;
        }
        if (t instanceof ThreadDeath) {
            throw (ThreadDeath) t;
        }
        if (t instanceof LinkageError) {
            throw (LinkageError) t;
        }
    }
}
