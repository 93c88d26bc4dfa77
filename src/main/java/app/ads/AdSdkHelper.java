/*
 * Adapts one object to many ad-library and Glide callback interfaces. A static method starts the
 * Smaato SDK using the application that one constructor stores. Glide hooks write ByteBuffers to
 * files, feed asset descriptors to a MediaMetadataRetriever, build model loaders chosen by kind,
 * and create LockedResource objects. Reward callbacks mark AdManager2. The application field is
 * static and shared by every instance, so initSmaato reads whatever the MyApplication constructor
 * last stored, or null if it never ran. Most of the remaining interface methods do nothing.
 */
package app.ads;

import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.util.Log;

import com.aliendroid.alienads.MyApplication;
import com.bumptech.glide.load.Encoder;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.EngineResource;
import com.bumptech.glide.load.engine.LockedResource;
import com.bumptech.glide.load.engine.cache.DiskCache;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.Downsampler;
import com.bumptech.glide.load.resource.bitmap.VideoDecoder;
import com.bumptech.glide.util.ByteBufferUtil;
import com.bumptech.glide.util.pool.FactoryPools;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.smaato.sdk.core.Config;
import com.smaato.sdk.core.SmaatoSdk;
import com.smaato.sdk.core.log.LogLevel;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * One class serves many callback interfaces. kind selects the loader that build returns and is ignored
 * elsewhere; all reward callbacks raise the same static flag.
 */
public final class AdSdkHelper implements OnUserEarnedRewardListener, listeners.LifecycleListener, listeners.ErrorListener, listeners.EventListener, com.bumptech.glide.manager.LifecycleListener, DiskCache, EngineResource.ResourceListener, ModelLoaderFactory, Encoder, FactoryPools.Factory, Downsampler.DecodeCallbacks, VideoDecoder.MediaMetadataRetrieverInitializer {
    /**
     * Shared by all instances; the MyApplication constructor writes it and initSmaato reads it,
     * and each new such instance replaces the previous value.
     */
    public static MyApplication application;
    /**
     * Public and mutable, so changing it after construction changes what build returns; values
     * build does not list fall to its default branch.
     */
    public int kind;

    public AdSdkHelper(int kind) {
        this.kind = kind;
    }

    /**
     * Kind 29 is not listed in build, so such an instance builds the default
     * GlideUrl-to-InputStream loader with flag 1.
     */
    public AdSdkHelper() {
        this(29);
        this.kind = 29;
    }

    /**
     * Kind 5 also falls to build's default branch; this constructor does not chain to another, and
     * it overwrites the shared application for later initSmaato calls.
     */
    public AdSdkHelper(MyApplication application) {
        this.kind = 5;
        AdSdkHelper.application = application;
    }

    /**
     * Reads the shared application and config.AdConfig.smaatoPublisherId at call time, so both
     * must be set first. The config logs errors only and requires HTTPS, and GPS is enabled only
     * after init returns. Any exception from either call is printed and swallowed, so the caller
     * never learns of a failure.
     */
    public static void initSmaato() {
        MyApplication app = application;
        String publisherId = config.AdConfig.smaatoPublisherId;
        try {
            SmaatoSdk.init(app, Config.builder().setLogLevel(LogLevel.ERROR).setHttpsOnly(true).build(), publisherId);
            SmaatoSdk.setGPSEnabled(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean encode(Object obj, File file, Options options) {
        // The cast assumes the data handed in is a ByteBuffer; any other type throws
        // ClassCastException, which is not caught here.
        ByteBuffer sdk = (ByteBuffer) obj;
        boolean written = false;
        try {
            // written becomes true only if toFile returns without an IOException.
            ByteBufferUtil.toFile(sdk, file);
            written = true;
        } catch (IOException e) {
            // A write failure returns false instead of throwing. The message appears only when
            // debug logging is enabled for this tag.
            if (Log.isLoggable("ByteBufferEncoder", Log.DEBUG)) {
                Log.d("ByteBufferEncoder", "Failed to write data", e);
            }
        }
        return written;
    }

    @Override
    public void initialize(MediaMetadataRetriever retriever, Object obj) {
        // The cast requires an AssetFileDescriptor; passing the start offset and length makes the
        // retriever read only that asset's slice of the underlying file descriptor.
        AssetFileDescriptor fd = (AssetFileDescriptor) obj;
        retriever.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
    }

    @Override
    public ModelLoader build(MultiModelLoaderFactory factory) {
        // Example: kind 23 wraps the factory's Uri-to-AssetFileDescriptor loader with flag 0, and
        // 24 and 25 do the same for ParcelFileDescriptor and InputStream; 16 and 17 pass a
        // LoaderConverter built from this helper with 10 or 11.
        switch (this.kind) {
            case 16:
                return new b3.f_2(new LoaderConverter(this, 10), 0);
            case 17:
                return new b3.f_2(new LoaderConverter(this, 11), 0);
            case 19:
                return new b3.h_2(0);
            case 23:
                return new b3.c0_2(factory.build(Uri.class, AssetFileDescriptor.class), 0);
            case 24:
                return new b3.c0_2(factory.build(Uri.class, ParcelFileDescriptor.class), 0);
            case 25:
                return new b3.c0_2(factory.build(Uri.class, InputStream.class), 0);
            case 26:
                return new b3.h0_2(factory.build(GlideUrl.class, InputStream.class));
            default:
                // Reached by kinds 5 and 29 and by any unlisted kind; it uses the
                // GlideUrl-to-InputStream loader with flag 1 instead of the 0 used above.
                return new b3.c0_2(factory.build(GlideUrl.class, InputStream.class), 1);
        }
    }

    @Override
    public void a() {
    }

    @Override
    public void b() {
    }

    @Override
    public void d() {
    }

    @Override
    public void onObtainBounds() {
    }

    @Override
    public Object create() {
        // Each call returns a new LockedResource when the pool has none to reuse.
        return new LockedResource();
    }

    @Override
    public void onDecodeComplete(Bitmap bitmap, BitmapPool pool) {
    }

    @Override
    public void onResourceReleased(Key key, EngineResource value) {
    }

    @Override
    public void clear() {
    }

    @Override
    public void onRewarded() {
        AdManager2.rewarded = true;
    }

    @Override
    public void onRewardEarned() {
        AdManager2.rewarded = true;
    }

    @Override
    public File get(Key key) {
        // Every lookup is a cache miss, so nothing is ever read back from this disk cache.
        return null;
    }

    @Override
    public void onAdClosed() {
    }

    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        AdManager2.rewarded = true;
    }
}
