/*
 * Tests ModuleAdSupportFunction and FormatSupportPredicate against modules whose foundInterfaces
 * lists are filled with lambdas from supporting. Each class takes a small integer that selects its
 * case. With 0 and a banner module, the function answers for the banner presenter. With 2 and an
 * interstitial module, it answers for the interstitial presenter. With 1, it maps AdDimension
 * values to size names. The predicate with 2 accepts a rewarded-presenter module, but with 1 it
 * does not.
 */
package app.ads.smaato;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.smaato.sdk.banner.framework.BannerModuleInterface;
import com.smaato.sdk.core.ad.AdDimension;
import com.smaato.sdk.core.ad.AdFormat;
import com.smaato.sdk.core.ad.BannerAdPresenter;
import com.smaato.sdk.core.ad.InterstitialAdPresenter;
import com.smaato.sdk.core.ad.RewardedAdPresenter;
import com.smaato.sdk.core.framework.AdPresenterModuleInterface;
import com.smaato.sdk.interstitial.framework.InterstitialModuleInterface;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class SmaatoModuleSupportTest {

    /** A presenter module that supports one format for one presenter type. */
    static AdPresenterModuleInterface supporting(AdFormat format, Class presenter) {
        // Returns true only for that exact format and that exact presenter class, both compared by
        // identity.
        return (f, p) -> f == format && p == presenter;
    }

    @Test
    public void aFormatIsSupportedWhenAnyModuleSupportsItForTheAdKind() {
        BannerModuleInterface banner = new BannerModuleInterface();
        // Only the BannerAdPresenter entry supports RICH_MEDIA, so code 0 on the banner module
        // gives true for RICH_MEDIA and false for VIDEO.
        banner.foundInterfaces = Arrays.asList(supporting(AdFormat.VIDEO, InterstitialAdPresenter.class),
                supporting(AdFormat.RICH_MEDIA, BannerAdPresenter.class));
        InterstitialModuleInterface interstitial = new InterstitialModuleInterface();
        // Both modules share one list object, so reassigning interstitial.foundInterfaces later
        // does not change the banner module.
        interstitial.foundInterfaces = banner.foundInterfaces;

        assertEquals(true, new ModuleAdSupportFunction(banner, 0).apply(AdFormat.RICH_MEDIA));
        assertEquals(false, new ModuleAdSupportFunction(banner, 0).apply(AdFormat.VIDEO));
        assertEquals(true, new ModuleAdSupportFunction(interstitial, 2).apply(AdFormat.VIDEO));
        assertEquals(false, new ModuleAdSupportFunction(interstitial, 2).apply(AdFormat.RICH_MEDIA));
        AdPresenterModuleInterface rewarded = supporting(AdFormat.VIDEO, RewardedAdPresenter.class);
        assertTrue(new FormatSupportPredicate(AdFormat.VIDEO, 2).test(rewarded));
        assertFalse(new FormatSupportPredicate(AdFormat.VIDEO, 1).test(rewarded));
        // An empty list answers false, whereas a module whose list was never assigned throws, as
        // the next test shows.
        interstitial.foundInterfaces = new ArrayList<>();
        assertEquals(false, new ModuleAdSupportFunction(interstitial, 2).apply(AdFormat.VIDEO));
    }

    @Test
    public void aModuleNotYetInitialisedRefusesTheQuestion() {
        try {
            // A freshly built module throws IllegalStateException, with a message ending in the
            // module's artifact name.
            new ModuleAdSupportFunction(new BannerModuleInterface(), 0).apply(AdFormat.VIDEO);
            fail();
        } catch (IllegalStateException expected) {
            assertTrue(expected.getMessage().endsWith("smaato-sdk-banner"));
        }
        try {
            new ModuleAdSupportFunction(new InterstitialModuleInterface(), 3).apply(AdFormat.VIDEO);
            fail();
        } catch (IllegalStateException expected) {
            assertTrue(expected.getMessage().endsWith("smaato-sdk-interstitial"));
        }
    }

    @Test
    public void everyAdDimensionHasItsSizeName() {
        List<Object> names = new ArrayList<>();
        for (AdDimension dimension : AdDimension.values()) {
            // With code 1, a null module is accepted, because only the dimension is used. The
            // expected names follow the order of AdDimension.values().
            names.add(new ModuleAdSupportFunction(null, 1).apply(dimension));
        }
        assertEquals(Arrays.asList("xxlarge", "xlarge", "large", "medium", "small", "medrect", "sky",
                "leader", "full_320x480", "full_480x320", "full_768x1024", "full_1024x768"), names);
    }
}
