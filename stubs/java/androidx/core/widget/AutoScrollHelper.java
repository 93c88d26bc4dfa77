// Stand-in for AndroidX core's AutoScrollHelper: its ClampedScroller, the scroll ramp (see README).
package androidx.core.widget;

public class AutoScrollHelper {

    public static class ClampedScroller {
        public int rampUpDuration;
        public int rampDownDuration;
        public float targetVelocityX;
        public float targetVelocityY;
        public long startTime;
        public long stopTime;
        public long deltaTime;
        public float stopValue;
        public int effectiveRampDown;

        // Ramps 0 to 0.5 over rampUpDuration, then, once stopped, on to 1 over effectiveRampDown.
        public float getValueAt(long currentTime) {
            if (currentTime < startTime) {
                return 0f;
            }
            if (stopTime < 0 || currentTime < stopTime) {
                return 0.5f * clamp((currentTime - startTime) / (float) rampUpDuration);
            }
            return (1 - stopValue) + stopValue * clamp((currentTime - stopTime) / (float) effectiveRampDown);
        }

        static float clamp(float value) {
            return value > 1f ? 1f : value < 0f ? 0f : value;
        }
    }
}
