/*
 * A subclass, so that callers can chain prepare() with the other builder calls; prepare returns
 * this, which keeps the fluent chain unbroken.
 */
package dialog;

import android.app.AlertDialog;
import android.content.Context;

/**
 * The app's alert dialog builder: the framework builder plus prepare(), the step every caller
 * runs between setMessage and the buttons.
 */
public class DialogBuilder extends AlertDialog.Builder {

    public DialogBuilder(Context context) {
        super(context);
    }

    /** Keeps the dialog's background the same whatever the theme. */
    public DialogBuilder prepare() {
        setInverseBackgroundForced(false);
        return this;
    }
}
