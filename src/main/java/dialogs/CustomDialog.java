/*
 * Builds its whole view tree in code: a vertical layout holding the title, the description and a
 * row with two buttons. Both buttons go through click, which hands the dialog to whichever
 * listener is set at tap time, or dismisses it when none is set. The lambdas read the fields only
 * when tapped, so listeners can be assigned after construction. The open button stays hidden until
 * setOpenText makes it visible.
 */
package dialogs;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Message dialog with a title, a description, a close button and an optional open button (shown
 * once setOpenText is called). A button with no listener just dismisses the dialog.
 */
public class CustomDialog extends Dialog {
    public final TextView titleView;
    public final TextView descriptionView;
    public final Button button;
    public final Button openButton;
    /** The close (or only) button. */
    public CustomDialogListener listener;
    public CustomDialogListener openListener;
    public boolean animateDismiss;

    public CustomDialog(Context context) {
        super(context);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        // Converts 16 dp to pixels; on a density 2.0 screen that is 32 px, and the int cast
        // truncates any fraction.
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        layout.setPadding(pad, pad, pad, pad);
        titleView = new TextView(context);
        titleView.setTextSize(20);
        descriptionView = new TextView(context);
        LinearLayout buttons = new LinearLayout(context);
        button = new Button(context);
        openButton = new Button(context);
        openButton.setVisibility(View.GONE);
        buttons.addView(button);
        buttons.addView(openButton);
        layout.addView(titleView);
        layout.addView(descriptionView);
        layout.addView(buttons);
        setContentView(layout);
        button.setOnClickListener(v -> click(listener));
        openButton.setOnClickListener(v -> click(openListener));
    }

    private void click(CustomDialogListener l) {
        // A listener that wants the dialog closed has to dismiss it itself, because dismiss runs
        // only when no listener is set.
        if (l != null) l.onButtonClick(this);
        else dismiss();
    }

    public void setTitleText(String text) {
        titleView.setText(text);
    }

    public void setDescriptionText(String text) {
        descriptionView.setText(text);
    }

    public void setButtonText(String text) {
        button.setText(text);
    }

    public void setOpenText(String text) {
        openButton.setText(text);
        openButton.setVisibility(View.VISIBLE);
    }

    public static void dismissWithAnimation(CustomDialog dialog) {
        dialog.dismiss();
    }
}
