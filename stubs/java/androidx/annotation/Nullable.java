// Stand-in for AndroidX annotation's Nullable (declaration only; see README).
package androidx.annotation;

public @interface Nullable {
}
