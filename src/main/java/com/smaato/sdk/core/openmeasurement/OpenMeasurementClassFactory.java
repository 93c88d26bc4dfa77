/*
 * Builds one of many unrelated dependencies in its single get method, with the object chosen by
 * the kind code given to the constructor. Many branches resolve further objects from the supplied
 * DiConstructor, so they work only once those types are registered. For example, case 15 needs
 * SimpleHttpClient, AdQualityViolationReportMapper and the string registered under
 * SOMA_VIOLATIONS_AGGREGATOR_URL, which case 12 can supply. Several branches also rely on a logger
 * obtained through DiLogLayer.
 */
package com.smaato.sdk.core.openmeasurement;

import android.app.Application;

import com.applovin.exoplayer2.e.i.a0_2;
import com.smaato.sdk.core.ad.AdPresenterNameShaper;
import com.smaato.sdk.core.ad.AdStateMachine;
import com.smaato.sdk.core.api.ApiParams;
import com.smaato.sdk.core.config.ConfigurationRepository;
import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.framework.VisibilityPrivateConfig;
import com.smaato.sdk.core.injections.CoreLightModuleInterface;
import com.smaato.sdk.core.log.DiLogLayer;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.network.simplehttp.SimpleHttpClient;
import com.smaato.sdk.core.rawresourceloader.RawResourceLoader;
import com.smaato.sdk.core.repository.DiAdRepository;
import com.smaato.sdk.core.repository.DiBackedRepository;
import com.smaato.sdk.core.resourceloader.BaseStoragePersistingStrategyFileUtils;
import com.smaato.sdk.core.resourceloader.HexEncoder;
import com.smaato.sdk.core.resourceloader.Md5Digester;
import com.smaato.sdk.core.resourceloader.ResourceLoader;
import com.smaato.sdk.core.tracker.ImpressionDetector;
import com.smaato.sdk.core.ub.AdCache;
import com.smaato.sdk.core.ub.UbCache;
import com.smaato.sdk.core.util.AssetUtils;
import com.smaato.sdk.core.util.HeaderUtils;
import com.smaato.sdk.core.violationreporter.AdQualityViolationReportMapper;
import com.smaato.sdk.core.violationreporter.AdQualityViolationReporter;
import com.smaato.sdk.core.webview.BaseWebChromeClient;
import com.smaato.sdk.core.webview.BaseWebViewClient;
import com.smaato.sdk.core_light.BuildConfig;
import com.smaato.sdk.image.ad.ImageAdLoaderPlugin;
import com.smaato.sdk.image.ad.ImageAdPresenterBuilderAdQualityViolationUtils;
import com.smaato.sdk.image.ad.ImageAdResponseParser;
import com.smaato.sdk.image.ad.ImageAdStateMachine;
import com.smaato.sdk.image.resourceloader.ImageNetworkResourceStreamPreparationStrategy;
import com.smaato.sdk.image.resourceloader.ImagePersistingStrategy;
import com.smaato.sdk.image.resourceloader.ImageResourceTransformer;

import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.concurrent.Executors;

import components.CoreComponent;
import di.DiLookup;

// kind selects which dependency this factory creates
public final class OpenMeasurementClassFactory
        implements ClassFactory {

    public final int kind;

    @Override
    public final Object get(DiConstructor diConstructor) {
        switch (this.kind) {

            case 0:
                return new OMImageResourceMapper();

            case 1:
                // Reads the omsdk-v1.js file from the application's assets, using the container's
                // logger for any problems reported by AssetUtils.
                return AssetUtils.getFileFromAssets(diConstructor.get(Application.class), DiLogLayer.getLoggerFrom(diConstructor), "omsdk-v1.js");

            case 2:
                return new RawResourceLoader(diConstructor.get(Application.class));

            case 3:
                return new DiBackedRepository(diConstructor);

            case 4:
                // The repository starts with an empty HashMap paired with
                // DiAdRepository.DEFAULT_CORE_CONFIGURATION.
                return new ConfigurationRepository(new HashMap<>(), DiAdRepository.DEFAULT_CORE_CONFIGURATION);

            case 5:
                // The digester is built with a UTF-8 charset and takes its HexEncoder from the
                // container, which case 7 can provide.
                return new Md5Digester(Charset.forName("UTF-8"), diConstructor.get(HexEncoder.class));

            case 6:
                return Charset.forName("UTF-8");

            case 7:
                return new HexEncoder();

            case 8:
                return new BaseStoragePersistingStrategyFileUtils(DiLogLayer.getLoggerFrom(diConstructor), diConstructor.get(Application.class));

            case 9:
                // Built from the values 20 and an a0_2 created with 25. Case 10 resolves an
                // AdCache from the container, so UbCache depends on a registration such as this
                // one.
                return new AdCache<>(20, new a0_2(25));

            case 10:
                return new UbCache(diConstructor.get(AdCache.class), diConstructor.get(Logger.class));

            case 11:
                return new CoreComponent();

            case 12:
                return BuildConfig.SOMA_VIOLATIONS_AGGREGATOR_URL;

            case 13:
                // Tasks given to this executor run one at a time, in the order they were
                // submitted.
                return Executors.newSingleThreadExecutor();

            case 14:
                return new AdQualityViolationReportMapper(DiLogLayer.getLoggerFrom(diConstructor), diConstructor.get(HeaderUtils.class));

            case 15:
                return new AdQualityViolationReporter(
                        DiLogLayer.getLoggerFrom(diConstructor),
                        diConstructor.get(SimpleHttpClient.class),
                        diConstructor.get(AdQualityViolationReportMapper.class),
                        diConstructor.get("SOMA_VIOLATIONS_AGGREGATOR_URL", String.class)
                );

            case 16:
                return new BaseWebViewClient();

            case 17:
                return new BaseWebChromeClient();

            case 18:
                return ImageAdStateMachine.newInstance();

            // Cases 19 and 20 differ only in the AdStateMachine state given to ImpressionDetector:
            // CREATED here, IMPRESSED below.
            case 19:
                return new ImpressionDetector(AdStateMachine.State.CREATED);

            case 20:
                return new ImpressionDetector(AdStateMachine.State.IMPRESSED);

            case 21:
                // The DiLookup is built from the same constructor with kind 2 and handed to the
                // plugin alongside the name shaper.
                return new ImageAdLoaderPlugin(
                        diConstructor.get(AdPresenterNameShaper.class),
                        new DiLookup(diConstructor, 2)
                );

            case 22:
                return new ImageAdPresenterBuilderAdQualityViolationUtils(diConstructor.get(ApiParams.class));

            case 23:
                return new ImageAdResponseParser(DiLogLayer.getLoggerFrom(diConstructor));

            case 24:
                return new VisibilityPrivateConfig.Builder()
                        .visibilityRatio(0.01)
                        .visibilityTimeMillis(0L)
                        .build();

            case 25:
                // Assembles the image resource loader from the container's
                // ImagePersistingStrategy, which the default branch can create, and its
                // ImageResourceTransformer. The HTTP client comes from CoreLightModuleInterface.
                return new ResourceLoader<>(
                        DiLogLayer.getLoggerFrom(diConstructor),
                        CoreLightModuleInterface.getHttpClientWithStatusToException(diConstructor),
                        diConstructor.get(ImagePersistingStrategy.class),
                        diConstructor.get(ImageResourceTransformer.class)
                );


            case 26:
                // Cases 26 and 27 each create a new two-thread pool on every call, so separate
                // registrations do not share threads.
                return Executors.newFixedThreadPool(2);

            case 27:
                return Executors.newFixedThreadPool(2);

            case 28:

                return new ImageNetworkResourceStreamPreparationStrategy(diConstructor.get(HeaderUtils.class));

            default:
                // Any code outside 0 to 28 also arrives here, so an unrecognised kind returns an
                // ImagePersistingStrategy instead of failing.
                return new ImagePersistingStrategy();
        }
    }

    public OpenMeasurementClassFactory(int kind) {
        this.kind = kind;
    }
}
