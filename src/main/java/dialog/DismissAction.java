/*
 * Mutable holder with a single public field, null until assigned.
 */
package dialog;

import dialogs.CustomDialog;

/**
 * The dialog a delayed dismissal acts on (app.dialogs.PostedRunnable reads it).
 */
public final class DismissAction {
    public CustomDialog dialog;
}
