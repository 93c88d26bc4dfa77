/*
 * Waits five seconds, ticking once a second without doing anything, then retries the promotion
 * load, either by starting a thread with a PostedRunnable for the cache or by running an
 * AdPromoteTask in list-loading mode.
 */
package app.promote;

import android.os.CountDownTimer;

import app.dialogs.PostedRunnable;

public final class AdPromoteTimer extends CountDownTimer {
    
    public final AdPromoteCache cache;
    public final boolean refreshOnFinish;
    
    public AdPromoteTimer(AdPromoteCache adCache, boolean refresh) {
    	super(5000, 1000);
        cache = adCache;
        refreshOnFinish = refresh;
    }
  
    @Override
    public final void onFinish() {
        // True comes from a server response that failed to parse; false runs AdPromoteTask mode 0,
        // which ignores its empty argument array.
        if (refreshOnFinish) new Thread(new PostedRunnable(cache, 15)).start();
        else new AdPromoteTask(cache).execute(new String[0]);
    }
  
    @Override
    public final void onTick(long millisUntilFinished) {
    }
}
