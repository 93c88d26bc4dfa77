// Stand-in for a Smaato presenter listener (declaration only; see README).
package videoplayer;

import com.smaato.sdk.video.vast.player.VastVideoPlayerPresenter;

public class PresenterListener {
    public VastVideoPlayerPresenter presenter;
}
