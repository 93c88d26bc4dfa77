// Stand-in for Material's SnackbarContentLayout (a row with the message and the action; see README).
package com.google.android.material.snackbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class SnackbarContentLayout extends LinearLayout implements ContentViewCallback {
    public TextView messageView;
    public Button actionView;

    public SnackbarContentLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // The message is the first inflated TextView child, the action the first Button.
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Unlike Material, which finds both views by id, children are matched here by type in
        // order.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof Button) {
                if (actionView == null) {
                    actionView = (Button) child;
                }
            } else if (child instanceof TextView && messageView == null) {
                messageView = (TextView) child;
            }
        }
    }
}
