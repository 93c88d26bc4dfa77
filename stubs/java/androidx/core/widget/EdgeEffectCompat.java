// Stand-in for AndroidX core's EdgeEffectCompat: its API 31 helper (declaration only; see README).
package androidx.core.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EdgeEffect;

public class EdgeEffectCompat {

    public static class Api31Impl {
        public static EdgeEffect create(Context context, AttributeSet attrs) {
            // Has no fallback to an EdgeEffect without attributes if this throws, unlike AndroidX.
            return new EdgeEffect(context, attrs);
        }
    }
}
