/*
 * A single class that implements listeners from several ad SDKs plus a stream serializer; the int
 * mode chosen at construction selects the behavior. Every reward callback sets AdManager2.rewarded
 * to true whatever the mode, and hiding an AppLovin ad preloads the incentivized ad. For
 * serialization, mode 1 writes and reads a SessionPacket as a length-prefixed binary record, and
 * all other modes treat the stream as text. parseReferrer splits a query-style referrer string
 * into multi-valued parameters.
 */
package analytics;

import adcallbacks.DisplayListener;
import adcallbacks.EventListener;
import adcallbacks.LifecycleListener;
import app.ads.AdManager2;
import serialization.IndexedSerializer;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdRewardListener;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;
import com.startapp.sdk.adsbase.adlisteners.VideoListener;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Encodes and decodes objects into OutputSteams and
 * InputStreams respectively.
 */
public final class RewardCallbacks implements Serializer, SerializerFactory, VideoListener, EventListener, DisplayListener, RewardedVideoListener, AppLovinAdRewardListener, AppLovinAdDisplayListener, LifecycleListener, OnUserEarnedRewardListener {
    public static RewardCallbacks instance;
    public final int mode;

    /**
     * The string is split on '&' and each piece on '='. Pieces that do not yield exactly two parts
     * are dropped: "bad", "a=b=c" and "a=" all split to one or three parts. For example,
     * "utm_source=a&x=1&utm_source=b&bad" gives {utm_source=[a, b], x=[1]}.
     */
    public static Map parseReferrer(String referrer) {
        if (referrer == null) {
            // Null input returns an immutable empty map, while any other input returns a mutable
            // HashMap.
            return Collections.emptyMap();
        }
        HashMap<String, List<String>> params = new HashMap<>();
        String[] pairs = referrer.split("&");
        for (String pair : pairs) {
            String[] parts = pair.split("=");
            if (parts.length == 2) {
                String value = null;
                String name = null;
                // URLDecoder.decode throws IllegalArgumentException on malformed percent escapes.
                // In that case name or value stays null and the pair is still added below.
                try {
                    name = URLDecoder.decode(parts[0], "UTF-8");
                    value = URLDecoder.decode(parts[1], "UTF-8");
                } catch (Exception e) {
                    e.getMessage();
                }
                // The first occurrence of a name creates its list, and repeated names append their
                // values in input order.
                if (params.get(name) == null) {
                    params.put(name, new ArrayList<>());
                }
                params.get(name).add(value);
            }
        }
        for (Map.Entry<String, List<String>> entry : params.entrySet()) {
            String key = entry.getKey();
            Objects.toString(entry.getValue());
        }
        StringBuilder missing = new StringBuilder();
        if (params.get("utm_source") == null) {
            missing.append("Campaign Source is missing.\n");
        }
        if (params.get("utm_medium") == null) {
            missing.append("Campaign Medium is missing.\n");
        }
        if (params.get("utm_campaign") == null) {
            missing.append("Campaign Name is missing.\n");
        }
        if (missing.length() > 0) {
            "Detected missing referrer keys : ".concat(String.valueOf(missing));
        }
        return params;
    }

    /**
     * The method returns nothing. It lazily creates a mode-0 instance in the static field, and
     * synchronization keeps concurrent first calls to one instance.
     */
    public static synchronized void getInstance() {
        if (instance == null) {
            instance = new RewardCallbacks(0);
        }
    }

    @Override
    public void onAdStarted() {
    }

    @Override
    public void adHidden(AppLovinAd ad) {
        // Every mode, including the default, preloads the AppLovin incentivized ad with a null
        // argument.
        switch (mode) {
            case 14:
                AdManager2.appLovinIncentivizedAd.preload(null);
                return;
            case 17:
                AdManager2.appLovinIncentivizedAd.preload(null);
                return;
            case 21:
                AdManager2.appLovinIncentivizedAd.preload(null);
                return;
            case 24:
                AdManager2.appLovinIncentivizedAd.preload(null);
                return;
            default:
                AdManager2.appLovinIncentivizedAd.preload(null);
                return;
        }
    }

    @Override
    public void write(OutputStream stream, Object value) {
        try {
            switch (mode) {
                case 1: {
                    SessionPacket packet = (SessionPacket) value;
                    if (packet != null) {
                        PacketWriter writer = new PacketWriter(stream, 0);
                        writer.writeBoolean(packet.flag);
                        byte[] first = packet.first;
                        if (first == null) {
                            writer.writeInt(0);
                        } else {
                            writer.writeInt(first.length);
                            writer.write(first);
                        }
                        byte[] second = packet.second;
                        if (second == null) {
                            writer.writeInt(0);
                        } else {
                            writer.writeInt(second.length);
                            writer.write(second);
                        }
                        writer.writeInt(packet.count);
                        writer.flush();
                    }
                    return;
                }
                default: {
                    String text = (String) value;
                    if (text != null) {
                        byte[] bytes = text.getBytes("utf-8");
                        stream.write(bytes, 0, bytes.length);
                    }
                    return;
                }
            }
        } catch (Throwable thrown) {
            // Any failure, including a checked IOException, is rethrown unchanged, so write needs
            // no throws clause.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public Object read(InputStream stream) throws IOException {
        // Mode 1 reads fields in the same order that write produces them.
        switch (mode) {
            case 1: {
                DataInputStream input = new PacketReader(stream, 0);
                boolean flag = input.readBoolean();
                int firstLength = input.readInt();
                byte[] second = null;
                byte[] first;
                // A length of zero or less yields a null array, so an empty array written by write
                // comes back as null. readFully throws EOFException if the stream ends early.
                if (firstLength > 0) {
                    first = new byte[firstLength];
                    input.readFully(first, 0, firstLength);
                } else {
                    first = null;
                }
                int secondLength = input.readInt();
                if (secondLength > 0) {
                    second = new byte[secondLength];
                    input.readFully(second, 0, secondLength);
                }
                int count = input.readInt();
                // Arguments are passed as count, flag, second, first, and must stay in step with
                // SessionPacket's constructor.
                return new SessionPacket(count, flag, second, first);
            }
            default: {
                // Other modes read 1024-byte chunks until read returns -1, then convert all the
                // collected bytes to a String.
                ByteArrayOutputStream output = new ByteArrayOutputStream();
                byte[] buffer = new byte[1024];
                while (true) {
                    int read = stream.read(buffer);
                    if (read < 0) {
                        return output.toString();
                    }
                    output.write(buffer, 0, read);
                }
            }
        }
    }

    @Override
    public void onComplete() {
        // Every branch, including the default, sets the shared AdManager2.rewarded flag to true.
        switch (mode) {
            case 15:
                AdManager2.rewarded = true;
                return;
            case 18:
                AdManager2.rewarded = true;
                return;
            case 22:
                AdManager2.rewarded = true;
                return;
            default:
                AdManager2.rewarded = true;
                return;
        }
    }

    @Override
    public void onFinish() {
        // As with the other reward callbacks, every mode marks the reward as earned.
        switch (mode) {
            case 1:
                AdManager2.rewarded = true;
                return;
            case 6:
                AdManager2.rewarded = true;
                return;
            case 11:
                AdManager2.rewarded = true;
                return;
            default:
                AdManager2.rewarded = true;
                return;
        }
    }

    @Override
    public void onRewardedVideoAdRewarded(Placement placement) {
        // Whatever the mode, IronSource's reward callback sets the same shared flag.
        switch (mode) {
            case 4:
                AdManager2.rewarded = true;
                return;
            default:
                AdManager2.rewarded = true;
                return;
        }
    }

    @Override
    public void onUserEarnedReward(RewardItem item) {
        // Whatever the mode, Google's earned-reward callback sets the same shared flag.
        switch (mode) {
            case 19:
                AdManager2.rewarded = true;
                return;
            default:
                AdManager2.rewarded = true;
                return;
        }
    }

    @Override
    public void onVideoCompleted() {
        // A completed video counts as a reward in every mode.
        switch (mode) {
            case 0:
                AdManager2.rewarded = true;
                return;
            case 5:
                AdManager2.rewarded = true;
                return;
            case 8:
                AdManager2.rewarded = true;
                return;
            default:
                AdManager2.rewarded = true;
                return;
        }
    }

    @Override
    public void userRewardVerified(AppLovinAd ad, Map response) {
        // Whatever the mode, AppLovin's verified-reward callback sets the flag. The response map
        // is not read.
        switch (mode) {
            case 13:
                AdManager2.rewarded = true;
                return;
            case 16:
                AdManager2.rewarded = true;
                return;
            case 20:
                AdManager2.rewarded = true;
                return;
            case 23:
                AdManager2.rewarded = true;
                return;
            default:
                AdManager2.rewarded = true;
                return;
        }
    }

    @Override
    public Serializer createWriter(int index) {
        // The result does not depend on mode; each call builds a new IndexedSerializer for the
        // given index.
        return new IndexedSerializer(index);
    }

    /**
     * Mode is fixed for the instance's lifetime and selects the serializer branch.
     */
    public RewardCallbacks(int mode) {
        this.mode = mode;
    }

    /**
     * Display, open, close, click, start and availability events are accepted and ignored, so they
     * never change the reward flag.
     */
    @Override
    public void adDisplayed(AppLovinAd ad) {
    }

    @Override
    public void onAdClosed() {
    }

    @Override
    public void onAdOpened() {
    }

    @Override
    public void onAdClicked() {
    }

    @Override
    public void onAdShown() {
    }

    @Override
    public void onRewardedVideoAdClicked(Placement placement) {
    }

    @Override
    public void onRewardedVideoAdClosed() {
    }

    @Override
    public void onRewardedVideoAdEnded() {
    }

    @Override
    public void onRewardedVideoAdOpened() {
    }

    @Override
    public void onRewardedVideoAdShowFailed(IronSourceError error) {
    }

    @Override
    public void onRewardedVideoAdStarted() {
    }

    @Override
    public void onRewardedVideoAvailabilityChanged(boolean available) {
    }

    /**
     * Over-quota, rejected and failed-validation responses leave AdManager2.rewarded unchanged.
     */
    @Override
    public void userOverQuota(AppLovinAd ad, Map response) {
    }

    @Override
    public void userRewardRejected(AppLovinAd ad, Map response) {
    }

    @Override
    public void validationRequestFailed(AppLovinAd ad, int errorCode) {
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic casts are erased, so the original throwable propagates unchanged. The declared
        // RuntimeException is never returned; it only lets callers write "throw sneakyThrow(...)".
        throw (T) thrown;
    }
}
