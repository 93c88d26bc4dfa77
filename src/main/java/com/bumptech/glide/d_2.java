package com.bumptech.glide;

import android.app.Activity;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Static holder: the selected catalogue row's values (written by app.ui.DetailClickListener,
 * read by the detail screens), plus small static helpers.
 */
public final class d_2 {
    // Skin: name, file URL.
    public static String m;
    public static String n;
    // Addon: name, behaviour-pack URL, zip URL, page URL (resource-pack URL: v).
    public static String o;
    public static String p;
    public static String q;
    public static String r;
    // Map: name, zip URL, page URL.
    public static String s;
    public static String t;
    public static String u;
    // Addon: resource-pack URL.
    public static String v;

    /**
     * Called by SplashActivity when its layout is set; the caller shows no effect to carry out.
     */
    public static void D(Activity activity) {
    }

    /**
     * The single value as a list.
     */
    public static <T> List<T> H(T value) {
        return Collections.singletonList(value);
    }

    /**
     * The values as a list, in order.
     */
    @SafeVarargs
    public static <T> List<T> I(T... values) {
        return Arrays.asList(values);
    }

    /**
     * Rethrows errors no operator may catch and turn into onError (VM errors, linkage errors);
     * any other Throwable returns so the caller can signal it.
     */
    public static void V(Throwable t) {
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
