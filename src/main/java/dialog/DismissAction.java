package dialog;

import dialogs.CustomDialog;

/**
 * The dialog a delayed dismissal acts on (androidx.activity.e_2 reads it).
 */
public final class DismissAction {
    public CustomDialog dialog;
}
