/*
 * Checks that MraidPropertyListener, built with an interactor and an int kind, hands each value it
 * receives to one method. Kinds 0 to 10 go to a method of the interactor's callback, and kind 11
 * goes to the interactor's own handleOrientationPropertiesChange. A dynamic proxy implements the
 * callback and records each call's method name and first argument into the same lists as the
 * interactor override, so one list shows the order across both.
 */
package mraid.bridge;

import static org.junit.Assert.assertEquals;

import android.graphics.Rect;

import com.smaato.sdk.richmedia.mraid.dataprovider.MraidAppOrientation;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidAudioVolumeLevel;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidExposureProperties;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidLocationProperties;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidOrientationProperties;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidStateMachineFactory;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MraidPropertyListenerTest {

    /**
     * JUnit builds a new test instance for each method, so both lists start empty in each test.
     */
    final List<String> calls = new ArrayList<>();
    final List<Object> values = new ArrayList<>();

    final MraidInteractor interactor = new MraidInteractor() {
        @Override
        public void handleOrientationPropertiesChange(MraidOrientationProperties properties) {
            calls.add("handleOrientationPropertiesChange");
            values.add(properties);
        }
    };

    @Test
    public void eachPropertyReachesItsCallbackMethod() {
        // Returning null suits void methods, and args[0] takes every callback method to have one
        // argument.
        interactor.callback = (MraidInteractor.Callback) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[] {MraidInteractor.Callback.class}, (proxy, method, args) -> {
                    calls.add(method.getName());
                    values.add(args[0]);
                    return null;
                });
        List<Object> features = new ArrayList<>(Arrays.asList("sms", "tel"));
        // The index in sent is the kind that receives the value: index 4, the 1x1 Rect, goes to
        // processCurrentPositionChange, and index 11 goes to the interactor.
        Object[] sent = {new MraidExposureProperties(), new MraidLocationProperties(),
                new MraidAppOrientation(), new MraidAudioVolumeLevel(), new Rect(0, 0, 1, 1),
                new Rect(0, 0, 2, 2), new Rect(0, 0, 3, 3), new Rect(0, 0, 4, 4),
                new MraidStateMachineFactory.State(), features, Boolean.TRUE, new MraidOrientationProperties()};
        for (int kind = 0; kind < sent.length; kind++) {
            new MraidPropertyListener(interactor, kind).onNextValue(sent[kind]);
        }
        assertEquals(Arrays.asList("processExposureChange", "processLocationPropertiesChange",
                "processCurrentAppOrientationChange", "processAudioVolumeChange", "processCurrentPositionChange",
                "processDefaultPositionChange", "processScreenSizeChange", "processMaxSizeChange",
                "processStateChange", "processSupportedFeatures", "processViewableChange",
                "handleOrientationPropertiesChange"), calls);
        // The same objects arrive in the same order, so each value reaches its method unchanged.
        assertEquals(Arrays.asList(sent), values);
    }

    @Test
    public void withoutACallbackOnlyOrientationPropertiesAreHandled() {
        interactor.callback = null;
        for (int kind = 0; kind <= 11; kind++) {
            // With a null callback, kinds 0 to 10 send nothing, and only kind 11 still reaches the
            // interactor, even with a null value.
            new MraidPropertyListener(interactor, kind).onNextValue(null);
        }
        assertEquals(Arrays.asList("handleOrientationPropertiesChange"), calls);
    }
}
