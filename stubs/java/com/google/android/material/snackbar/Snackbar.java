// Stand-in for Material's Snackbar (shows its content in the parent it is given; see README).
package com.google.android.material.snackbar;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class Snackbar {
    public static final int LENGTH_INDEFINITE = -2;
    // Content style attributes: button style, text style.
    public static final int[] r = {android.R.attr.buttonStyle, android.R.attr.textViewStyle};

    public final ViewGroup parent;
    public final FrameLayout c;
    public int e;
    public boolean q;

    public Snackbar(Context context, ViewGroup parent, View content, ContentViewCallback callback) {
        this.parent = parent;
        this.c = new FrameLayout(context);
        c.addView(content);
    }

    // show
    public void h() {
        if (c.getParent() == null) {
            parent.addView(c);
        }
    }

    public void dismiss() {
        parent.removeView(c);
    }
}
