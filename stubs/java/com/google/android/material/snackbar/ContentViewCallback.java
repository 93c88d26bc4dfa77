// Stand-in for Material's ContentViewCallback (declaration only; see README).
package com.google.android.material.snackbar;

public interface ContentViewCallback {
}
