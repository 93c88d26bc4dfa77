// Stand-in for AndroidX appcompat's ToolbarActionBar (declaration only; see README).
package g;

import android.view.Menu;
import android.view.Window;

public class m0_2 {
    public Window.Callback b;

    public Menu s() {
        return null;
    }
}
