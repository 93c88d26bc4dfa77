/*
 * Consumer that delivers one Rect to an MraidInteractor.Callback, with kind choosing which change
 * it reports: 0 current position, 1 screen size, 2 max size, any other value default position.
 */
package mraid.bridge;

import android.graphics.Rect;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;

public final class RectCallbackDispatcher implements Consumer {
    public final int kind;
    public final Rect bounds;

    @Override
    public final void accept(final Object callback) {
        // The accepted object must be an MraidInteractor.Callback, or the cast in each case throws
        // ClassCastException.
        switch (kind) {
            case 0:
                ((MraidInteractor.Callback) callback).processCurrentPositionChange(bounds);
                return;
            case 1:
                ((MraidInteractor.Callback) callback).processScreenSizeChange(bounds);
                return;
            case 2:
                ((MraidInteractor.Callback) callback).processMaxSizeChange(bounds);
                return;
            default:
                ((MraidInteractor.Callback) callback).processDefaultPositionChange(bounds);
                return;
        }
    }

    public RectCallbackDispatcher(int kind, Rect bounds) {
        this.kind = kind;
        this.bounds = bounds;
    }
}
