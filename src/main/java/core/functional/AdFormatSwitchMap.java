package core.functional;

import com.smaato.sdk.core.ad.AdFormat;

/**
 * Maps {@link AdFormat} constants to the case indices used when switching on them.
 */
public abstract class AdFormatSwitchMap {
    /**
     * Indexed by ordinal. Formats not set below stay 0, and NoSuchFieldError leaves a missing
     * constant's slot at 0.
     */
    public static final int[] $SwitchMap$com$smaato$sdk$core$ad$AdFormat = new int[AdFormat.values().length];

    static {
        try {
            $SwitchMap$com$smaato$sdk$core$ad$AdFormat[AdFormat.RICH_MEDIA.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$smaato$sdk$core$ad$AdFormat[AdFormat.VIDEO.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
    }
}
