/*
 * Receives change notifications for MRAID properties and forwards each value to the interactor,
 * with the kind fixed at construction choosing the value type and handler. For kinds 0 to 10 the
 * value is wrapped in a consumer and handed to Objects.onNotNull together with
 * interactor.callback; any other kind goes straight to handleOrientationPropertiesChange on the
 * interactor. The value must have the type the chosen case casts to, or a ClassCastException is
 * thrown.
 */
package mraid.bridge;

import android.graphics.Rect;

import com.smaato.sdk.core.openmeasurement.VastParseErrorCollector;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.core.util.notifier.ChangeNotifier;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidAppOrientation;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidAudioVolumeLevel;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidExposureProperties;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidLocationProperties;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidOrientationProperties;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidStateMachineFactory;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;

import java.util.List;

import callbacks.MraidPropertyConsumer;

public final class MraidPropertyListener implements ChangeNotifier.Listener {
    public final int kind;
    public final MraidInteractor interactor;

    @Override
    public final void onNextValue(final Object value) {
        // Cases 4 to 7 reuse RectCallbackDispatcher: 4 reports the current position, 5 the default
        // position, 6 the screen size and 7 the max size, following that class's own kind switch.
        switch (kind) {
            case 0:
                Objects.onNotNull(interactor.callback, new MraidPropertyConsumer((MraidExposureProperties) value, 22));
                return;
            case 1:
                Objects.onNotNull(interactor.callback, new MraidPropertyConsumer((MraidLocationProperties) value, 23));
                return;
            case 2:
                Objects.onNotNull(interactor.callback, new MraidPropertyConsumer((MraidAppOrientation) value, 27));
                return;
            case 3:
                Objects.onNotNull(interactor.callback, new MraidPropertyConsumer((MraidAudioVolumeLevel) value, 20));
                return;
            case 4:
                Objects.onNotNull(interactor.callback, new RectCallbackDispatcher(0, (Rect) value));
                return;
            case 5:
                Objects.onNotNull(interactor.callback, new RectCallbackDispatcher(3, (Rect) value));
                return;
            case 6:
                Objects.onNotNull(interactor.callback, new RectCallbackDispatcher(1, (Rect) value));
                return;
            case 7:
                Objects.onNotNull(interactor.callback, new RectCallbackDispatcher(2, (Rect) value));
                return;
            case 8:
                Objects.onNotNull(interactor.callback, new MraidPropertyConsumer((MraidStateMachineFactory.State) value, 24));
                return;
            case 9:
                // The value here must be a List; it is wrapped in VastParseErrorCollector rather
                // than MraidPropertyConsumer.
                Objects.onNotNull(interactor.callback, new VastParseErrorCollector((List) value, 2));
                return;
            case 10:
                Objects.onNotNull(interactor.callback, new MraidPropertyConsumer((Boolean) value, 25));
                return;
            default:
                // This branch does not consult interactor.callback at all.
                interactor.handleOrientationPropertiesChange((MraidOrientationProperties) value);
                return;
        }
    }

    /**
     * kind selects the case in onNextValue; any value outside 0 to 10 means orientation
     * properties.
     */
    public MraidPropertyListener(MraidInteractor interactor, int kind) {
        this.kind = kind;
        this.interactor = interactor;
    }
}
