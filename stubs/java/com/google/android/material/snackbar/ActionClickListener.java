// Stand-in for Material's Snackbar action click wrapper (runs the action, then dismisses; see README).
package com.google.android.material.snackbar;

import android.view.View;

public class ActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Snackbar snackbar;
    public final View.OnClickListener listener;

    public ActionClickListener(int kind, Snackbar snackbar, View.OnClickListener listener) {
        this.kind = kind;
        this.snackbar = snackbar;
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        listener.onClick(view);
        snackbar.dismiss();
    }
}
