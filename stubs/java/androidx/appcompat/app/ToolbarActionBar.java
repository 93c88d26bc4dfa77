// Stand-in for AndroidX appcompat's ToolbarActionBar (declaration only; see README).
package androidx.appcompat.app;

import android.view.Menu;
import android.view.Window;

public class ToolbarActionBar {
    public Window.Callback mWindowCallback;

    /**
     * Always null here, unlike AndroidX, which returns the toolbar's menu.
     */
    public Menu getMenu() {
        return null;
    }
}
