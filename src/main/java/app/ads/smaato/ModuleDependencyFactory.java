/*
 * Supplies dependency-injection bindings. Each instance captures one payload and, by kind, either
 * returns that payload cast to a type or builds a new object from it and from values looked up
 * through the DiConstructor passed to get. The banner, interstitial and rewarded cases build ad
 * loader plugins from the presenter modules their module found at init, so they may only be
 * resolved after that init. The image and video cases build a VisibilityTrackerCreator from that
 * module's visibility settings.
 */
package app.ads.smaato;

import android.app.Application;

import com.smaato.sdk.banner.ad.BannerAdLoaderPlugin;
import com.smaato.sdk.banner.framework.BannerModuleInterface;
import com.smaato.sdk.core.ad.AdPresenterNameShaper;
import com.smaato.sdk.core.api.AdRequestExtrasProvider;
import com.smaato.sdk.core.appbgdetection.AppBackgroundDetector;
import com.smaato.sdk.core.configcheck.AppConfigChecker;
import com.smaato.sdk.core.configcheck.ExpectedManifestEntries;
import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.framework.VisibilityPrivateConfig;
import com.smaato.sdk.core.log.DiLogLayer;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.tracker.VisibilityTrackerCreator;
import com.smaato.sdk.core.util.AppMetaData;
import com.smaato.sdk.image.framework.ImageModuleInterface;
import com.smaato.sdk.interstitial.InterstitialServerAdFormatResolvingFunction;
import com.smaato.sdk.interstitial.ad.InterstitialAdLoaderPlugin;
import com.smaato.sdk.interstitial.framework.InterstitialModuleInterface;
import com.smaato.sdk.rewarded.framework.RewardedAdLoaderPlugin;
import com.smaato.sdk.rewarded.framework.RewardedAdModuleInterface;
import com.smaato.sdk.video.framework.VideoModuleInterface;

import java.util.ArrayList;
import java.util.List;

import di.DiLookup;

public final class ModuleDependencyFactory implements ClassFactory {
    public final int kind;
    public final Object payload;

    public ModuleDependencyFactory(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object get(DiConstructor diConstructor) {
        int i = this.kind;
        Object obj = this.payload;
        // Java jumps straight to the matching label, so cases 5, 6, 1 and 2 stay reachable even
        // though they come after default. Any kind outside 0 to 6 enters at default, shares the
        // block of kind 4, and ends in the video branch.
        switch (i) {
            case 0:
                BannerModuleInterface bannerModuleInterface = (BannerModuleInterface) obj;
                List list2 = bannerModuleInterface.foundInterfaces;
                // foundInterfaces stays null until the module's init() has run. Resolving this binding
                // before that is reported as IllegalStateException rather than building a plugin
                // with no presenter modules.
                if (list2 != null) {
                    // The plugin receives the found modules, a DiLookup over this same
                    // DiConstructor, the module's static banner formats and missing-submodule
                    // message, and the AdRequestExtrasProvider registered under the module's DI
                    // name.
                    return new BannerAdLoaderPlugin(list2, new DiLookup(diConstructor, 1), BannerModuleInterface.POSSIBLE_BANNER_MODULE_AD_FORMATS, bannerModuleInterface.missingBannerSubModulesMessage, diConstructor.get(bannerModuleInterface.moduleDiName(), AdRequestExtrasProvider.class));
                }
                throw new IllegalStateException("init() method should have been called first for this module: smaato-sdk-banner");
            case 3:
                // Kind 3 hands back the captured shaper itself, the same instance on every call.
                return (AdPresenterNameShaper) obj;
            case 4:
            default:
                // image module for kind 4, video module otherwise
                VisibilityTrackerCreator visibilityTrackerCreator;
                VisibilityPrivateConfig visibilityPrivateConfig;
                Logger loggerFrom;
                double visibilityRatio;
                long visibilityTimeMillis;
                AppBackgroundDetector appBackgroundDetector;
                String moduleName;
                // Both branches run the same steps on a different module type. The
                // VisibilityPrivateConfig is fetched under the module's own DI name, so image and
                // video can carry separate ratio and time settings. The AppBackgroundDetector is
                // fetched without a name.
                if (i == 4) {
                    visibilityPrivateConfig = 
                        diConstructor.get(((ImageModuleInterface) obj).moduleDiName(), VisibilityPrivateConfig.class);
                    loggerFrom = DiLogLayer.getLoggerFrom(diConstructor);
                    visibilityRatio = visibilityPrivateConfig.getVisibilityRatio();
                    visibilityTimeMillis = visibilityPrivateConfig.getVisibilityTimeMillis();
                    appBackgroundDetector = diConstructor.get(AppBackgroundDetector.class);
                    moduleName = ((ImageModuleInterface) obj).moduleDiName();
                    visibilityTrackerCreator = 
                        new VisibilityTrackerCreator(loggerFrom, visibilityRatio, visibilityTimeMillis, appBackgroundDetector, moduleName);
                    return visibilityTrackerCreator;
                }

                visibilityPrivateConfig = 
                    diConstructor.get(((VideoModuleInterface) obj).moduleDiName(), VisibilityPrivateConfig.class);
                loggerFrom = DiLogLayer.getLoggerFrom(diConstructor);
                visibilityRatio = visibilityPrivateConfig.getVisibilityRatio();
                visibilityTimeMillis = visibilityPrivateConfig.getVisibilityTimeMillis();
                appBackgroundDetector = diConstructor.get(AppBackgroundDetector.class);
                moduleName = ((VideoModuleInterface) obj).moduleDiName();
                visibilityTrackerCreator = 
                    new VisibilityTrackerCreator(loggerFrom, visibilityRatio, visibilityTimeMillis, appBackgroundDetector, moduleName);
                return visibilityTrackerCreator;
            case 5:
                InterstitialModuleInterface interstitialModuleInterface = (InterstitialModuleInterface) obj;
                List list4 = interstitialModuleInterface.foundInterfaces;
                if (list4 != null) {
                    // The format-resolving function and the plugin receive the same static format list.
                    return new InterstitialAdLoaderPlugin(list4, new DiLookup(diConstructor, 4), new InterstitialServerAdFormatResolvingFunction(InterstitialModuleInterface.POSSIBLE_INTERSTITIAL_MODULE_AD_FORMATS), diConstructor.get(interstitialModuleInterface.moduleDiName(), AdRequestExtrasProvider.class), InterstitialModuleInterface.POSSIBLE_INTERSTITIAL_MODULE_AD_FORMATS, interstitialModuleInterface.missingInterstitialAdPresenterModulesMessage);
                }
                throw new IllegalStateException("init() method should have been called first for this module: smaato-sdk-interstitial");
            case 6:
                RewardedAdModuleInterface rewardedAdModuleInterface = (RewardedAdModuleInterface) obj;
                // Calling getClass() makes a null payload fail here with NullPointerException
                // before any field is read.
                rewardedAdModuleInterface.getClass();
                ArrayList list5 = rewardedAdModuleInterface.foundInterfaces;
                if (list5 != null) {
                    // Unlike the banner and interstitial plugins, this one gets no format list. It
                    // gets only the found modules, a DiLookup, the extras provider from the
                    // module's DI scope, and a fixed missing-video message.
                    return new RewardedAdLoaderPlugin(list5, new DiLookup(diConstructor, 6), diConstructor.get(rewardedAdModuleInterface.moduleDiName(), AdRequestExtrasProvider.class), RewardedAdModuleInterface.MISSING_VIDEO_SUB_MODULES_MESSAGE);
                }
                throw new IllegalStateException("init() method should have been called first for this module: smaato-sdk-rewarded-ads");
            case 1:
                // Kind 1 returns the captured Application unchanged.
                return (Application) obj;
            case 2:
                // Builds a new checker on every call from the logger in the DI graph, the captured
                // ExpectedManifestEntries and the AppMetaData binding.
                return new AppConfigChecker(DiLogLayer.getLoggerFrom(diConstructor), (ExpectedManifestEntries) obj, diConstructor.get(AppMetaData.class));
        }
    }
}
