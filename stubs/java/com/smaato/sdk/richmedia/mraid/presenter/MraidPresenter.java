// Stand-in for Smaato SDK's MraidPresenter (declaration only; see README).
package com.smaato.sdk.richmedia.mraid.presenter;

public interface MraidPresenter {
    void onWasClosed();
}
