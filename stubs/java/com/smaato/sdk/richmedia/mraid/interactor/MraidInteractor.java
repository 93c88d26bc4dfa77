// Stand-in for Smaato SDK's MraidInteractor (the interactor and the callback its property changes reach; see README).
package com.smaato.sdk.richmedia.mraid.interactor;

import android.graphics.Rect;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidAppOrientation;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidAudioVolumeLevel;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidExposureProperties;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidLocationProperties;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidOrientationProperties;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidStateMachineFactory;
import java.util.List;

public class MraidInteractor {
    public Callback callback;

    public void handleOrientationPropertiesChange(MraidOrientationProperties properties) {
    }

    public void handleVisibilityParamsCheck() {
    }

    public interface Callback {
        void processCurrentPositionChange(Rect rect);

        void processScreenSizeChange(Rect rect);

        void processMaxSizeChange(Rect rect);

        void processDefaultPositionChange(Rect rect);

        void processSupportedFeatures(List features);

        void processExposureChange(MraidExposureProperties properties);

        void processLocationPropertiesChange(MraidLocationProperties properties);

        void processCurrentAppOrientationChange(MraidAppOrientation orientation);

        void processAudioVolumeChange(MraidAudioVolumeLevel level);

        void processStateChange(MraidStateMachineFactory.State state);

        void processViewableChange(boolean viewable);
    }
}
