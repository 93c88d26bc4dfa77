/*
 * Thin subclass that passes width and height, in pixels, straight to FrameLayout.LayoutParams.
 */
package layout;

import android.widget.FrameLayout;

/**
 * Layout params of a fixed pixel size, as used for the MREC ad view.
 */
public class SizedLayoutParams extends FrameLayout.LayoutParams {

    public SizedLayoutParams(int width, int height) {
        super(width, height);
    }
}
