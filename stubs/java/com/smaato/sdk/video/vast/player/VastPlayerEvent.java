// Stand-in for Smaato SDK's VastPlayerEvent (declaration only; see README).
package com.smaato.sdk.video.vast.player;

public enum VastPlayerEvent {
    CLICKED
}
