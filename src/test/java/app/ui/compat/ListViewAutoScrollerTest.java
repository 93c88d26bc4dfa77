/*
 * Checks that ListViewAutoScroller, installed as a ListView's touch listener, scrolls the list
 * while a finger is held near an edge and stops after lift. The setup shows a 60-row list, 400
 * pixels tall, in a Robolectric activity. It fixes the choreographer frame at 16 ms, so idling the
 * main looper for a span runs a predictable number of frames. Touches are dispatched through the
 * list itself, so the listener receives them as real events.
 */
package app.ui.compat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ListView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ListViewAutoScrollerTest {

    ListView list;
    ListViewAutoScroller scroller;
    Duration frameDelay;

    @Before
    public void showList() {
        // Saved so restoreFrameDelay can put the shared shadow setting back for other tests.
        frameDelay = ShadowChoreographer.getFrameDelay();
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16)); // a device's frame rate
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> rows = new ArrayList<>();
        // Sixty rows are more than fit in 400 pixels, so there is room to scroll down.
        for (int i = 0; i < 60; i++) {
            rows.add("Row " + i);
        }
        list = new ListView(activity);
        list.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, rows));
        FrameLayout root = new FrameLayout(activity);
        root.addView(list, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 400));
        activity.setContentView(root);
        // Runs pending layout so the list has its size and first visible position before the
        // scroller is made.
        ShadowLooper.idleMainLooper();
        scroller = new ListViewAutoScroller(list);
        scroller.enabled = true;
        list.setOnTouchListener(scroller);
    }

    @After
    public void restoreFrameDelay() {
        ShadowChoreographer.setFrameDelay(frameDelay);
    }

    void touch(int action, float y) {
        long now = SystemClock.uptimeMillis();
        // x is the middle of the list and only y varies between touches; the last argument is the
        // meta state.
        MotionEvent e = MotionEvent.obtain(now, now, action, list.getWidth() / 2f, y, 0);
        list.dispatchTouchEvent(e);
        e.recycle();
    }

    @Test
    public void holdingAFingerNearTheBottomScrollsDownUntilItLifts() {
        assertEquals(0, list.getFirstVisiblePosition());
        // 395 is 5 pixels above the bottom of the 400-pixel list.
        touch(MotionEvent.ACTION_DOWN, 395);
        assertTrue(scroller.active);
        // About 1.5 s of 16 ms frames gives the scroller time to move the list.
        ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS);
        int reached = list.getFirstVisiblePosition();
        assertTrue("first visible " + reached, reached > 0);

        // lifting ramps the speed down, then the steps stop
        touch(MotionEvent.ACTION_UP, 395);
        ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS);
        assertFalse(scroller.active);
        reached = list.getFirstVisiblePosition();
        // A further 500 ms with no change in first visible position shows that no frame callback
        // is still moving the list.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        assertEquals(reached, list.getFirstVisiblePosition());
    }

    @Test
    public void aTouchAwayFromTheEdgesOrAtTheTopOfTheListDoesNotScroll() {
        // 200 is the middle of the 400-pixel list, away from both edges.
        touch(MotionEvent.ACTION_DOWN, 200);
        assertFalse(scroller.active);
        touch(MotionEvent.ACTION_UP, 200);
        touch(MotionEvent.ACTION_DOWN, 5); // the top edge, but already at the top
        assertFalse(scroller.active);
        // The position is still 0 after idling, so no scroll began at the top edge.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        assertEquals(0, list.getFirstVisiblePosition());
    }
}
