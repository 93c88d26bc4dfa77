/*
 * Tests whether a presenter module supports one fixed ad format for a presenter type chosen by
 * kind, so that Lists.any can check a module's found presenter modules against it. The format and
 * the kind are set in the constructor and never change.
 */
package app.ads.smaato;

import com.smaato.sdk.core.ad.AdFormat;
import com.smaato.sdk.core.ad.BannerAdPresenter;
import com.smaato.sdk.core.ad.InterstitialAdPresenter;
import com.smaato.sdk.core.ad.RewardedAdPresenter;
import com.smaato.sdk.core.framework.AdPresenterModuleInterface;
import com.smaato.sdk.core.util.fi.Predicate;

public final class FormatSupportPredicate implements Predicate {
    public final int kind;
    public final AdFormat format;

    public FormatSupportPredicate(AdFormat format, int kind) {
        this.kind = kind;
        this.format = format;
    }

    @Override
    public final boolean test(Object obj) {
        int i = this.kind;
        AdFormat adFormat = this.format;
        // Kind 0 checks for a banner presenter and kind 1 for an interstitial presenter. Every
        // other value, such as 2 or -1, checks for a rewarded presenter. The argument must be an
        // AdPresenterModuleInterface, or the cast throws ClassCastException.
        switch (i) {
            case 0:
                AdPresenterModuleInterface adPresenterModuleInterface = (AdPresenterModuleInterface) obj;
                return adPresenterModuleInterface.isFormatSupported(adFormat, BannerAdPresenter.class);
            case 1:
                AdPresenterModuleInterface adPresenterModuleInterface2 = (AdPresenterModuleInterface) obj;
                return adPresenterModuleInterface2.isFormatSupported(adFormat, InterstitialAdPresenter.class);
            default:
                AdPresenterModuleInterface adPresenterModuleInterface3 = (AdPresenterModuleInterface) obj;
                return adPresenterModuleInterface3.isFormatSupported(adFormat, RewardedAdPresenter.class);
        }
    }
}
