/*
 * Implements many unrelated callback and factory interfaces in one class. The int kind chooses the
 * behaviour, and the Object target's runtime type has to match that kind. Each method casts target
 * to the type its branch expects, so a kind paired with the wrong target throws ClassCastException
 * at the first call. Its uses include native-ad view lookup inside a target View, dialog and error
 * callbacks for screens and fragments, delivery of request results on an Executor target, pooled
 * object creation and stream-to-file encoding for the image loader, model-loader creation and
 * toString. The convenience constructors fix the kind and build a matching target themselves.
 */
package app.ads;

import android.content.Intent;
import android.os.Handler;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.util.Pools;

import com.aliendroid.alienads.config.AppLovinCustomEventBanner;
import com.android.volley.HandlerExecutor;
import com.android.volley.Response;
import com.android.volley.ResponseDeliveryRunnable;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.ellanex.parkourmapsminecraft.R;
import com.ellanex.skincraft.ui.ListMoreActivity;
import com.ellanex.skincraft.ui.newui.DetailMapsActivityNew;
import com.ellanex.skincraft.ui.newui.ListMapActivityNew;
import com.ellanex.skincraft.ui.newui.RewardActivityNew;
import com.smaato.sdk.nativead.NativeAdView;

import ui.actions.AddonActionClickListener;
import ui.actions.AddonDownloadTask;
import ui.actions.MapActionClickListener;
import ui.actions.MapDownloadTask;
import actions.DetailClickListener;
import dialogs.CustomDialog;
import dialogs.CustomDialogListener;
import digest.LoaderCallbacks;
import app.dialogs.ArgumentRunnable;
import app.fragments.AddonsFragment;
import app.fragments.MapsFragment;
import app.fragments.SkinFragment;
import loader.DataFetcherCallback;
import loader.DefaultLoader;
import requests.DataRequest;
import network.RequestError;
import network.ErrorListener;
import com.bumptech.glide.load.Encoder;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.DecodeJob;
import com.bumptech.glide.load.engine.Engine;
import com.bumptech.glide.load.engine.EngineJob;
import com.bumptech.glide.load.engine.EngineJobListener;
import com.bumptech.glide.load.engine.EngineResource;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.engine.cache.SafeKeyGenerator;
import com.bumptech.glide.load.engine.executor.GlideExecutor;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.util.pool.FactoryPools;
import stream.StreamLoader;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.concurrent.Executor;

public final class CallbackHandler implements MaxAdRevenueListener, AppLovinAdDisplayListener, NativeAdView, FactoryPools.Factory, DataFetcherCallback, ModelLoaderFactory, Encoder, com.bumptech.glide.manager.RequestManagerTreeNode, ErrorListener, CustomDialogListener {
    /**
     * Neither field changes after construction. The interface methods branch on kind and cast
     * target accordingly.
     */
    public final int kind;
    public final Object target;

    @Override // com.smaato.sdk.nativead.NativeAdView
    public final TextView ctaView() {
        // Each view lookup searches within target, which must be a View, by a layout id. The
        // lookup returns null when that id is absent from the layout.
        return ((View) this.target).findViewById(R.id.cta);
    }

    @Override // com.smaato.sdk.nativead.NativeAdView
    public final View iconView() {
        return ((View) this.target).findViewById(R.id.icon);
    }

    @Override // com.smaato.sdk.nativead.NativeAdView
    public final View mediaView() {
        // mediaView, privacyView, richMediaView, sponsoredView and videoView always report no such
        // view by returning null.
        return null;
    }

    @Override // com.applovin.mediation.MaxAdRevenueListener
    public final void onAdRevenuePaid(MaxAd maxAd) {
    }

    @Override // com.smaato.sdk.nativead.NativeAdView
    public final View privacyView() {
        return null;
    }

    @Override // com.smaato.sdk.nativead.NativeAdView
    public final View ratingView() {
        return ((View) this.target).findViewById(R.id.rating);
    }

    @Override // com.smaato.sdk.nativead.NativeAdView
    public final View richMediaView() {
        return null;
    }

    @Override // com.smaato.sdk.nativead.NativeAdView
    public final TextView sponsoredView() {
        return null;
    }

    @Override // com.smaato.sdk.nativead.NativeAdView
    public final TextView textView() {
        return ((View) this.target).findViewById(R.id.text);
    }

    @Override // com.smaato.sdk.nativead.NativeAdView
    public final TextView titleView() {
        return ((View) this.target).findViewById(R.id.title);
    }

    @Override // com.smaato.sdk.nativead.NativeAdView
    public final View videoView() {
        return null;
    }

    public CallbackHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Worked example: for "data:image/png;base64,..." the first comma is at index 21. The header
     * "data:image/png;base64" ends with ";base64", and only the text after index 21 is decoded. A
     * null dataUrl throws NullPointerException at startsWith.
     */
    public static ByteArrayInputStream decodeDataUrl(String dataUrl) {
        if (!dataUrl.startsWith("data:image")) {
            throw new IllegalArgumentException("Not a valid image data URL.");
        }
        // The first comma ends the header, so a comma inside the header would cut it short and
        // fail the base64 check.
        int commaIndex = dataUrl.indexOf(',');
        if (commaIndex == -1) {
            throw new IllegalArgumentException("Missing comma in data URL.");
        }
        if (!dataUrl.substring(0, commaIndex).endsWith(";base64")) {
            throw new IllegalArgumentException("Not a base64 image data URL.");
        }
        // A malformed payload makes Base64.decode throw IllegalArgumentException, the same
        // exception type as the checks above.
        return new ByteArrayInputStream(Base64.decode(dataUrl.substring(commaIndex + 1), Base64.DEFAULT));
    }

    /**
     * Kinds 24, 26 and the default dismiss the dialog before opening the reward screen and
     * finishing the host. Kinds 25 and 27 only finish the host. Any kind outside 24–27 expects a
     * actions.DetailClickListener target.
     */
    @Override // dialogs.CustomDialogListener
    public final void onButtonClick(CustomDialog actionDialog) {
        // Kind 25 expects a PostedRunnable whose inner target is an AddonDownloadTask. Kind 27
        // expects a MapDownloadTask whose activity is a DetailMapsActivityNew. In the reward
        // branches the reward screen is started from the host before that host is finished.
        switch (this.kind) {
            case 24:
                actionDialog.dismiss();
                AddonActionClickListener addonActionClickListener = (AddonActionClickListener) this.target;
                addonActionClickListener.activity.startActivity(new Intent(addonActionClickListener.activity, RewardActivityNew.class));
                addonActionClickListener.activity.finish();
                return;
            case 25:
                ((AddonDownloadTask) ((app.dialogs.PostedRunnable) this.target).target).activity.finish();
                return;
            case 26:
                actionDialog.dismiss();
                MapActionClickListener mapActionClickListener = (MapActionClickListener) this.target;
                mapActionClickListener.activity.startActivity(new Intent(mapActionClickListener.activity, RewardActivityNew.class));
                mapActionClickListener.activity.finish();
                return;
            case 27:
                ((DetailMapsActivityNew) ((MapDownloadTask) this.target).activity).finish();
                return;
            default:
                actionDialog.dismiss();
                DetailClickListener skinActionClickListener = (DetailClickListener) this.target;
                skinActionClickListener.activity.startActivity(new Intent(skinActionClickListener.activity, RewardActivityNew.class));
                skinActionClickListener.activity.finish();
                return;
        }
    }

    @Override // com.applovin.sdk.AppLovinAdDisplayListener
    public final void adDisplayed(AppLovinAd appLovinAd) {
        // Both display callbacks only write a debug log line through AppLovinCustomEventBanner.log
        // and ignore the ad.
        AppLovinCustomEventBanner.log(Log.DEBUG, "Banner displayed");
    }

    @Override // com.applovin.sdk.AppLovinAdDisplayListener
    public final void adHidden(AppLovinAd appLovinAd) {
        AppLovinCustomEventBanner.log(Log.DEBUG, "Banner dismissed");
    }

    /**
     * Kinds 19–22 pick the host type. Every other kind falls to the default and needs a
     * ListMapActivityNew target.
     */
    @Override // network.ErrorListener
    public final void onError(RequestError requestError) {
        // The toast text is "Error" joined directly to requestError.toString(), with no separator.
        // The fragment branches use requireContext, which throws IllegalStateException when the
        // fragment is not attached.
        switch (this.kind) {
            case 19:
                Toast.makeText(((AddonsFragment) this.target).requireContext(), "Error" + requestError.toString(), Toast.LENGTH_SHORT).show();
                return;
            case 20:
                Toast.makeText(((MapsFragment) this.target).requireContext(), "Error" + requestError.toString(), Toast.LENGTH_SHORT).show();
                return;
            case 21:
                Toast.makeText(((SkinFragment) this.target).requireContext(), "Error" + requestError.toString(), Toast.LENGTH_SHORT).show();
                return;
            case 22:
                Toast.makeText((ListMoreActivity) this.target, "Error" + requestError.toString(), Toast.LENGTH_SHORT).show();
                return;
            default:
                Toast.makeText((ListMapActivityNew) this.target, "Error" + requestError.toString(), Toast.LENGTH_SHORT).show();
                return;
        }
    }

    /**
     * Marks the request "post-error", wraps the error in a Response and hands delivery to target
     * as an Executor. No completion action is passed.
     */
    public final void postError(DataRequest request, RequestError requestError) {
        request.addMarker("post-error");
        Response error = new Response(requestError);
        ((Executor) this.target).execute(new ResponseDeliveryRunnable(request, error, null, 10, 0));
    }

    /**
     * Serves as a pool factory. Kind 6 builds a DecodeJob and kind 7 an EngineJob from the fields
     * of the factory held in target. Any other kind returns a digest container for SHA-256. Java
     * platforms are required to support SHA-256, so the wrapped NoSuchAlgorithmException is not
     * expected in practice.
     */
    @Override
    public final Object create() {
        switch (this.kind) {
            case 6:
                Engine.DecodeJobFactory decodeJobFactory = (Engine.DecodeJobFactory) this.target;
                return new DecodeJob((DecodeJob.DiskCacheProvider) decodeJobFactory.diskCacheProvider, (Pools.Pool) decodeJobFactory.pool);
            case 7:
                Engine.EngineJobFactory holder = (Engine.EngineJobFactory) this.target;
                return new EngineJob((GlideExecutor) holder.diskCacheExecutor, (GlideExecutor) holder.sourceExecutor,
                        (GlideExecutor) holder.sourceUnlimitedExecutor, (GlideExecutor) holder.animationExecutor,
                        (EngineJobListener) holder.engineJobListener, (EngineResource.ResourceListener) holder.resourceListener, (Pools.Pool) holder.pool);
            default:
                try {
                    return new SafeKeyGenerator.PoolableDigestContainer(MessageDigest.getInstance("SHA-256"));
                } catch (NoSuchAlgorithmException e) {
                    throw new RuntimeException(e);
                }
        }
    }

    public final void postResponse(DataRequest request, Response result, ArgumentRunnable action) {
        // The delivered flag is set under request.lock before the response is queued, so code
        // holding the same lock sees it as delivered from then on.
        synchronized (request.lock) {
            request.delivered = true;
        }
        request.addMarker("post-response");
        ((Executor) this.target).execute(new ResponseDeliveryRunnable(request, result, action, 10, 0));
    }

    /**
     * Copies the stream into the file through a 65536-byte buffer borrowed from the ArrayPool in
     * target. Each read returns at most 65536 bytes, so a 150000-byte stream takes at least three
     * writes. The result is true only if copying and the close inside the try both succeed. An
     * IOException is logged under the "StreamEncoder" tag, when DEBUG is loggable, and gives
     * false. The input stream is left open.
     */
    @Override // com.bumptech.glide.load.Encoder
    public final boolean encode(Object obj, File file, Options options) {
        InputStream inputStream = (InputStream) obj;
        ArrayPool arrayPool = (ArrayPool) this.target;
        byte[] buffer = (byte[]) arrayPool.get(65536, byte[].class);
        boolean encoded = false;
        FileOutputStream fileOutputStream = null;
        try {
            fileOutputStream = new FileOutputStream(file);
            while (true) {
                int read = inputStream.read(buffer);
                if (read == -1) {
                    break;
                }
                fileOutputStream.write(buffer, 0, read);
            }
            fileOutputStream.close();
            encoded = true;
        } catch (IOException e) {
            if (Log.isLoggable("StreamEncoder", Log.DEBUG)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e);
            }
        } finally {
            // This close also runs after a successful close, where closing again has no effect,
            // and any failure here is ignored. The buffer goes back to the pool on every path.
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (IOException ignored) {
                }
            }
            arrayPool.put(buffer);
        }
        return encoded;
    }

    @Override // com.bumptech.glide.load.model.ModelLoaderFactory
    public final ModelLoader build(MultiModelLoaderFactory multiFactory) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 13:
                return new DefaultLoader((CallbackHandler) obj, 1);
            default:
                return new StreamLoader((CallbackHandler) obj);
        }
    }

    @Override // java.lang.Object
    public final String toString() {
        // Kinds 17 and 18 add the request-manager fragment held in target to the default text. The
        // cast there only checks the target's type.
        switch (this.kind) {
            case 17:
                return super.toString() + "{fragment=" + ((com.bumptech.glide.manager.RequestManagerFragment) this.target) + "}";
            case 18:
                return super.toString() + "{fragment=" + ((com.bumptech.glide.manager.SupportRequestManagerFragment) this.target) + "}";
            default:
                return super.toString();
        }
    }

    /**
     * Sets kind 14, with a LoaderCallbacks built around this handler as its target.
     */
    public CallbackHandler() {
        this.kind = 14;
        this.target = new LoaderCallbacks(this);
    }

    /**
     * Sets kind 4, wrapping the handler in a HandlerExecutor. postResponse and postError later
     * cast target to Executor.
     */
    public CallbackHandler(Handler handler) {
        this.kind = 4;
        this.target = new HandlerExecutor(handler);
    }

    /**
     * Kind 16 takes a new kind-14 handler as its target. Every other kind takes a kind-12 handler
     * whose target is this one. For example, new CallbackHandler(13) has a kind-12 target, and its
     * build call passes that inner handler into the DefaultLoader.
     */
    public CallbackHandler(int kind) {
        this.kind = kind;
        if (kind != 16) {
            this.target = new CallbackHandler(this, 12);
        } else {
            this.target = new CallbackHandler();
        }
    }
}
