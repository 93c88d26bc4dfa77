/*
 * Wraps EdgeEffect calls from the newer platform API with fallbacks. If creation throws anything,
 * a plain EdgeEffect(context) is returned; if reading the distance throws, the result is 0; if
 * pulling throws, the older onPull is used and 0 is returned.
 */
package app.ui.compat;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EdgeEffect;

import androidx.core.widget.EdgeEffectCompat;

import com.ironsource.mediationsdk.a0_2;

public abstract class EdgeEffectHelper {

  public static EdgeEffect createEdgeEffect(Context context, AttributeSet attributeSet) {
    try {
      // If this call throws, the attribute-based create is skipped and the plain constructor is
      // used instead.
      a0_2.u();
      return EdgeEffectCompat.Api31Impl.create(context, attributeSet);
    } catch (Throwable ignored) {
    }
    return new EdgeEffect(context);
  }

  public static float getEdgeDistance(EdgeEffect edgeEffect) {
    try {
      return edgeEffect.getDistance();
    } catch (Throwable ignored) {
    }
    return 0f;
  }

  public static float pullEdgeEffect(EdgeEffect edgeEffect, float displacement, float displacementY) {
    try {
      return edgeEffect.onPullDistance(displacement, displacementY);
    } catch (Throwable ignored) {
      edgeEffect.onPull(displacement, displacementY);
    }
    return 0f;
  }
}
