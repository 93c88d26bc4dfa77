/*
 * Maps an input to a result in one of three ways, chosen by kind. Kinds 0 and 2 decide whether any
 * presenter module found by the banner or interstitial module held as payload supports an
 * AdFormat. Kind 1 turns an AdDimension into its size name. The banner and interstitial cases read
 * foundInterfaces, so they work only after that module has filled the list.
 */
package app.ads.smaato;

import com.smaato.sdk.banner.framework.BannerModuleInterface;
import com.smaato.sdk.core.ad.AdDimension;
import com.smaato.sdk.core.ad.AdFormat;
import com.smaato.sdk.core.util.collections.Lists;
import com.smaato.sdk.core.util.fi.Function;
import com.smaato.sdk.interstitial.framework.InterstitialModuleInterface;

import java.util.List;

public final class ModuleAdSupportFunction implements Function {
    public final int kind;
    public final Object payload;

    public ModuleAdSupportFunction(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object apply(Object obj) {
        int i = this.kind;
        Object target = this.payload;
        // Only kinds 0 and 2 read payload, so kind 1 works with any payload. Every kind other than
        // 0 or 1 takes the interstitial path and needs an InterstitialModuleInterface payload.
        switch (i) {
            case 0:
                BannerModuleInterface bannerModuleInterface = (BannerModuleInterface) target;
                AdFormat adFormat = (AdFormat) obj;
                List list2 = bannerModuleInterface.foundInterfaces;
                if (list2 != null) {
                    // The result is a Boolean. It is true when some found module supports the
                    // format for a banner presenter.
                    return Lists.any(list2, new FormatSupportPredicate(adFormat, 0));
                }
                 throw new IllegalStateException("init() method should have been called first for this module: smaato-sdk-banner");
            case 1:
                // maps the ad dimension to its size name in ad requests
                AdDimension adDimension = (AdDimension) obj;
                switch (adDimension) {
                    case XX_LARGE:
                        return "xxlarge";
                    case X_LARGE:
                        return "xlarge";
                    case LARGE:
                        return "large";
                    case MEDIUM:
                        return "medium";
                    case SMALL:
                        return "small";
                    case MEDIUM_RECTANGLE:
                        return "medrect";
                    case SKYSCRAPER:
                        return "sky";
                    case LEADERBOARD:
                        return "leader";
                    case FULLSCREEN_PORTRAIT:
                        return "full_320x480";
                    case FULLSCREEN_LANDSCAPE:
                        return "full_480x320";
                    case FULLSCREEN_PORTRAIT_TABLET:
                        return "full_768x1024";
                    case FULLSCREEN_LANDSCAPE_TABLET:
                        return "full_1024x768";
                    default:
                        // Any constant without a case above lands here, and the message names that
                        // constant. A null dimension never reaches this line, because switching on
                        // null throws NullPointerException.
                        throw new IllegalArgumentException(String.format("Unexpected %s: %s", "AdDimension", adDimension));
                }
            default:
                InterstitialModuleInterface interstitialModuleInterface = (InterstitialModuleInterface) target;
                AdFormat adFormat2 = (AdFormat) obj;
                List list4 = interstitialModuleInterface.foundInterfaces;
                if (list4 != null) {
                    // Passing kind 1 makes the predicate check for an interstitial presenter,
                    // which matches this module.
                    return Lists.any(list4, new FormatSupportPredicate(adFormat2, 1));
                }
                throw new IllegalStateException("init() method should have been called first for this module: smaato-sdk-interstitial");
        }
    }
}
