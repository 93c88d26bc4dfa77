// Stand-in for AndroidX activity's ComponentActivity (declaration only; see README).
package androidx.activity;

import android.app.Activity;
import android.os.Bundle;

public class ComponentActivity extends Activity {

    /**
     * Does nothing here, unlike AndroidX, which invalidates the options menu.
     */
    public void invalidateMenu() {
    }

    public static Bundle b(ComponentActivity activity) {
        return null;
    }

    public static void access$001(ComponentActivity activity) {
    }
}
