// Stand-in for Smaato SDK's VastVideoPlayerPresenter (declaration only; see README).
package com.smaato.sdk.video.vast.player;

public class VastVideoPlayerPresenter {
    public Listener f;

    public interface Listener {
        void onEvent(Object event);
    }
}
