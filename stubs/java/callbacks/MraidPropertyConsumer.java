// Stand-in for Smaato SDK's merged Consumer lambdas: the MRAID kinds reach the interactor callback; see README.
package callbacks;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidAppOrientation;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidAudioVolumeLevel;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidExposureProperties;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidLocationProperties;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidStateMachineFactory;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;

public final class MraidPropertyConsumer implements Consumer {
    public final Object value;
    public final int kind;

    public MraidPropertyConsumer(Object value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void accept(Object receiver) {
        // kinds 20 to 27 hand an MRAID property to the interactor callback; 12 and 19 do nothing here
        switch (kind) {
            case 20:
                ((MraidInteractor.Callback) receiver).processAudioVolumeChange((MraidAudioVolumeLevel) value);
                break;
            case 22:
                ((MraidInteractor.Callback) receiver).processExposureChange((MraidExposureProperties) value);
                break;
            case 23:
                ((MraidInteractor.Callback) receiver).processLocationPropertiesChange((MraidLocationProperties) value);
                break;
            case 24:
                ((MraidInteractor.Callback) receiver).processStateChange((MraidStateMachineFactory.State) value);
                break;
            case 25:
                ((MraidInteractor.Callback) receiver).processViewableChange((Boolean) value);
                break;
            case 27:
                ((MraidInteractor.Callback) receiver).processCurrentAppOrientationChange((MraidAppOrientation) value);
                break;
            default:
                break;
        }
    }
}
