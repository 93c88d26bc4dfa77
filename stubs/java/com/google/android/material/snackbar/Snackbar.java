// Stand-in for Material's Snackbar (shows its content in the parent it is given; see README).
package com.google.android.material.snackbar;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class Snackbar {
    public static final int LENGTH_INDEFINITE = -2;
    // Content style attributes: button style, text style.
    public static final int[] SNACKBAR_CONTENT_STYLE_ATTRS = {android.R.attr.buttonStyle, android.R.attr.textViewStyle};

    public final ViewGroup parent;
    public final FrameLayout view;
    public int duration;
    public boolean hasAction;

    public Snackbar(Context context, ViewGroup parent, View content, ContentViewCallback callback) {
        this.parent = parent;
        this.view = new FrameLayout(context);
        view.addView(content);
    }

    public void show() {
        // The view is added at once with no animation. It is never hidden on a timer because
        // duration is not read, so only dismiss removes it.
        if (view.getParent() == null) {
            parent.addView(view);
        }
    }

    public void dismiss() {
        parent.removeView(view);
    }
}
