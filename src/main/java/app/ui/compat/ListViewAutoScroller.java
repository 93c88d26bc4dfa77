/*
 * Scrolls a ListView on its own while a touch rests near one of its edges. handleTouch turns each
 * down or move event into target velocities for both axes through computeEdgeScroll and stores
 * them in the shared ClampedScroller. Once canScrollList finds room in the vertical direction, it
 * starts a posted runnable, and up and cancel events go to endScroll. Nothing happens until
 * enabled is true, and handleTouch always returns false, so the list still handles the touch
 * itself.
 */
package app.ui.compat;

import android.content.res.Resources;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AnimationUtils;
import android.widget.ListView;

import androidx.core.view.ViewCompat;
import androidx.core.widget.AutoScrollHelper;

import app.dialogs.PostedRunnable;

import java.util.WeakHashMap;

public final class ListViewAutoScroller implements View.OnTouchListener {

  public static final int tapTimeout = ViewConfiguration
      .getTapTimeout();

  public final AutoScrollHelper.ClampedScroller scrollState = new AutoScrollHelper.ClampedScroller();
  public final ListView listView;
  public final View view;

  public final AccelerateInterpolator interpolator = new AccelerateInterpolator();
  public final float[] edgeWeight = {0f, 0f};
  public final float[] maxScroll = {Float.MAX_VALUE, Float.MAX_VALUE};
  public final float[] scrollFactor = {0f, 0f};
  public final float[] minVelocity = {0f, 0f};
  public final float[] maxVelocity = {Float.MAX_VALUE, Float.MAX_VALUE};

  public PostedRunnable scrollRunnable;
  public int activationDelay;
  public int edgeType;
  public boolean touching;
  public boolean delayed;
  public boolean active;
  public boolean enabled;
  public boolean wasScrolling;

  public ListViewAutoScroller(ListView listView) {
    this.view = listView;
    float density = Resources.getSystem().getDisplayMetrics().density;
    // Velocities are scaled by screen density and stored per millisecond. At density 2, 1575*2+0.5
    // truncates to 3150, giving a maximum of 3.15 px/ms, and 315 gives a minimum of 0.63 px/ms.
    final float maxVelocityX = 1575 * density + 0.5f;
    final float minVelocityX = 315 * density + 0.5f;

    maxVelocity[0] = (int) maxVelocityX / 1000f;
    minVelocity[0] = (int) minVelocityX / 1000f;
    maxVelocity[1] = maxVelocity[0];
    minVelocity[1] = minVelocity[0];

    // Edge type 1 treats the outer 20% of each axis as the scroll zone, and it keeps full speed
    // when the finger slides past the edge while scrolling is active.
    edgeType = 1;
    maxScroll[0] = Float.MAX_VALUE;
    edgeWeight[0] = 0.2f;
    edgeWeight[1] = 0.2f;

    scrollFactor[0] = 0.001f;
    scrollFactor[1] = 0.001f;
    activationDelay = tapTimeout;
    scrollState.rampUpDuration = 500;
    scrollState.rampDownDuration = 500;

    this.listView = listView;
  }

  @Override
  public final boolean onTouch(View v, MotionEvent e) {
    return handleTouch(v, e);
  }

  public final boolean handleTouch(View v, MotionEvent e) {
    if (!enabled) {
      return false;
    }
    switch (e.getActionMasked()) {
      case MotionEvent.ACTION_DOWN:
        touching = true;
        delayed = false;
        break;
      case MotionEvent.ACTION_UP:
      case MotionEvent.ACTION_CANCEL:
        endScroll();
        return false;
      case MotionEvent.ACTION_MOVE:
        break;
      default:
        return false;
    }
    final float x = e.getX();
    final float y = e.getY();
    final float leftEdge = computeEdgeScroll(0, x, v.getWidth(), view.getWidth());
    final float topEdge = computeEdgeScroll(1, y, v.getHeight(), view.getHeight());
    scrollState.targetVelocityX = leftEdge;
    scrollState.targetVelocityY = topEdge;
    if (!active && canScrollList()) {
      if (scrollRunnable == null) {
        scrollRunnable = new PostedRunnable(this, 5);
      }
      active = true;
      wasScrolling = true;
      // The first activation after ACTION_DOWN is posted with activationDelay, the system tap
      // timeout. delayed then stays true, so later activations in the same gesture run the
      // runnable at once.
      if (!delayed && activationDelay > 0) {
        WeakHashMap tags = ViewCompat.viewMap;
        ViewCompat.postOnAnimationDelayed(view, scrollRunnable, activationDelay);
      } else {
        scrollRunnable.run();
      }
      delayed = true;
    }
    return false;
  }

  public final void endScroll() {
    if (wasScrolling) {
      active = false;
    } else {
      final AutoScrollHelper.ClampedScroller state = this.scrollState;
      final long animationTime = AnimationUtils
          .currentAnimationTimeMillis();
      final int elapsedTime = (int) (animationTime - state.startTime);
      // Elapsed ramp time is clamped to the range from 0 to rampDownDuration: 720 ms becomes 500,
      // and a negative clock difference becomes 0.
      state.effectiveRampDown = elapsedTime > state.rampDownDuration ? state.rampDownDuration : elapsedTime < 0 ? 0 : elapsedTime;
      state.stopValue = state.getValueAt(animationTime);
      state.stopTime = animationTime;
    }
  }

  public final boolean canScrollList() {
    AutoScrollHelper.ClampedScroller state = this.scrollState;
    int direction = 0;
    // Only the vertical target decides whether the list can scroll. Its sign gives the direction:
    // 1 for down and -1 for up.
    if (state.targetVelocityY != 0) {
      direction = (int) (state.targetVelocityY / Math.abs(state.targetVelocityY));
    }
    if (Math.abs(state.targetVelocityX) != 0) {
    }
    if (direction != 0) {
      ListView listView = this.listView;
      int count = listView.getCount();
      int childCount = listView.getChildCount();
      int position = listView.getFirstVisiblePosition();
      if (count == 0) {
        return false;
      }
      if (direction > 0) {
        // Scrolling down needs rows past the last visible one, or a last child that overhangs the
        // bottom. With 20 items, first position 15 and 5 children, 20 < 20 fails, so the bottom
        // check decides.
        return position + childCount < count
            || listView.getChildAt(childCount - 1).getBottom() > listView.getHeight();
      } else if (direction < 0) {
        return position > 0 || listView.getChildAt(0).getTop() < 0;
      }
    }
    return false;
  }

  public final float computeEdgeScroll(int axisIndex, float pos, float totalSize, float viewportSize) {
    // Example on a 1000 px axis: the zone is 200 px. A touch at 50 gives a start ratio of 0.75 and
    // an end ratio of 0, so the slope is -0.75. The interpolator squares this to 0.5625, and the
    // sign is kept negative. With a 1000 px viewport and factor 0.001, that gives 0.5625 px/ms. At
    // density 2 this is raised to the 0.63 minimum, so the result is -0.63.
    final float edgeWeight1 = clamp(edgeWeight[axisIndex] * totalSize, 0f, maxScroll[axisIndex]);
    final float comp0 = computeEdgeRatio(pos, edgeWeight1);
    final float comp1 = computeEdgeRatio(totalSize - pos, edgeWeight1);
    final float slope = comp1 - comp0;
    final float scrollAmount = slope < 0 ? clamp(-interpolator.getInterpolation(-slope), -1f, 1f)
        : slope > 0 ? clamp(interpolator.getInterpolation(slope), -1f, 1f)
            : 0f;
    if (scrollAmount == 0f) {
      return 0f;
    }
    final float factor = scrollFactor[axisIndex];
    final float minV = minVelocity[axisIndex];
    final float maxV = maxVelocity[axisIndex];
    return (scrollAmount > 0 ?
        clamp(scrollAmount * (factor * viewportSize), minV, maxV) :
        -clamp(-scrollAmount * (factor * viewportSize), minV, maxV));
  }

  public final float computeEdgeRatio(float pos, float size) {
    // A zero-size zone returns 0 before any division can happen.
    if (size == 0) {
      return 0f;
    } else {
      switch (edgeType) {
        case EDGE_INSIDE: // fall through
        case EDGE_INSIDE_EXTEND:
          if (pos < size) {
            if (pos >= 0) {
              return 1f - pos / size;
            } else if (active && edgeType == EDGE_INSIDE_EXTEND) {
              return 1f;
            }
          }
          break;
        // Type 2 measures only past the start edge. A position of -100 with a 200 px zone gives
        // 0.5, and any position inside the view gives 0.
        case 2:
          if (pos < 0f) {
            return pos / -size;
          }
          break;
      }
    }
    return 0f;
  }

  public static float clamp(float value, float min, float max) {
    if (value > max) {
      return max;
    }
    if (value < min) {
      return min;
    }
    return value;
  }

  private static final int EDGE_INSIDE = 0;
  private static final int EDGE_INSIDE_EXTEND = 1;
}
