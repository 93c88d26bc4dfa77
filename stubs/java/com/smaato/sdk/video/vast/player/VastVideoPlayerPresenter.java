// Stand-in for Smaato SDK's VastVideoPlayerPresenter (declaration only; see README).
package com.smaato.sdk.video.vast.player;

import com.smaato.sdk.core.util.StateMachine;

public class VastVideoPlayerPresenter {
    public StateMachine vastVideoPlayerStateMachine;
}
