// Stand-in for Smaato SDK's RichMediaAdContentView (declaration only; see README).
package com.smaato.sdk.richmedia.widget;

import com.smaato.sdk.richmedia.mraid.presenter.MraidPresenter;

public class RichMediaAdContentView {
    public Callback richMediaViewCallback;
    public MraidPresenter mraidPresenter;

    public interface Callback {
        void onAdCollapsed(RichMediaAdContentView view);
    }
}
