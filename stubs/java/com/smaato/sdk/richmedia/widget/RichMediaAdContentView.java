// Stand-in for Smaato SDK's RichMediaAdContentView (declaration only; see README).
package com.smaato.sdk.richmedia.widget;

public class RichMediaAdContentView {
    public Callback f;
    public CloseListener g;

    public interface Callback {
        void onAdCollapsed(RichMediaAdContentView view);
    }

    public interface CloseListener {
        void onWasClosed();
    }
}
