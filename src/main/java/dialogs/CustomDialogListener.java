/*
 * Button callback that receives the dialog itself, so it can dismiss or update it.
 */
package dialogs;

/** A button of a CustomDialog was tapped. */
public interface CustomDialogListener {
    void onButtonClick(CustomDialog dialog);
}
