/*
 * One-shot countdown whose work happens in onFinish. onFinish opens MainActivityNew and finishes
 * the splash, so back does not return to it. kind is stored, but onFinish acts the same for every
 * value.
 */
package timer;

import android.content.Intent;
import android.os.CountDownTimer;

import com.ellanex.skincraft.ui.SplashActivity;
import com.ellanex.skincraft.ui.newui.MainActivityNew;

/**
 * Counts down once. Kind 2 (the splash screen's timer) then opens the new home screen and closes
 * the splash.
 */
public final class DelayTimer extends CountDownTimer {
    public final SplashActivity activity;
    public final int kind;

    public DelayTimer(SplashActivity activity, long millis, int kind) {
        // The 1000 ms tick interval has no effect because onTick does nothing.
        super(millis, 1000);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onTick(long millisUntilFinished) {
    }

    @Override
    public final void onFinish() {
        activity.startActivity(new Intent(activity, MainActivityNew.class));
        activity.finish();
    }
}
