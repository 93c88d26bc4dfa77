// Stand-in for AndroidX's EdgeEffectCompat API 31 helper (declaration only; see README).
package app.viewcompat;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EdgeEffect;

public class EdgeEffectCreator {
    public static EdgeEffect create(Context context, AttributeSet attrs) {
        return new EdgeEffect(context, attrs);
    }
}
