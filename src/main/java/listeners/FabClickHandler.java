/*
 * Click listener that holds the activity to finish. onClick ignores which view was tapped, so one
 * instance could back several views; finishing returns the user to the screen beneath in the back
 * stack.
 */
package listeners;

import android.app.Activity;
import android.view.View;

/**
 * Back image of the list screens: kind 9 ListMoreActivity, 10 ListAddonsActivity, 11
 * ListMapActivity, 12 ListSkinsActivity. Every kind closes its screen.
 */
public final class FabClickHandler implements View.OnClickListener {
    public final int kind;
    public final Activity activity;

    public FabClickHandler(Activity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.finish();
    }
}
