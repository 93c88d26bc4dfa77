/*
 * Bundles many unrelated roles into one class, each defined by an int kind and two untyped slots,
 * target and extra, that the matching constructor fills and that each method casts to the types it
 * expects. The roles include filling list screens from a JSON response, falling back to another ad
 * network when a rewarded video fails, forwarding image-loading callbacks, a grouped linked map of
 * pooled values, a file-backed serializer store, a flow subscriber wrapper, a class-pair registry,
 * gradient stops, an emoji text-field helper and an int array of span positions. A lazily created
 * static instance with an ArrayList in extra collects listener records through addListener.
 * Calling a method from a role other than the one the instance was built for fails with a
 * ClassCastException or NullPointerException.
 */
package analytics;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.res.TypedArray;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.text.method.KeyListener;
import android.text.method.NumberKeyListener;
import android.util.AttributeSet;
import android.util.Log;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;

import androidx.appcompat.R;
import androidx.core.util.Pools;
import androidx.emoji2.viewsintegration.EmojiEditTextHelper;
import androidx.recyclerview.widget.StaggeredGridLayoutManager.LazySpanLookup.FullSpanItem;

import com.aliendroid.sdkads.type.view.AlienViewAds;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.SourceGenerator;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.engine.bitmap_recycle.GroupedLinkedMap;
import com.bumptech.glide.load.engine.bitmap_recycle.Poolable;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.resource.bitmap.Downsampler;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;
import com.bumptech.glide.util.ExceptionPassthroughInputStream;
import com.ellanex.skincraft.ui.newui.ListAddonsActivityNew;
import com.ellanex.skincraft.ui.newui.ListSkinsctivityNew;
import com.ellanex.skincraft.ui.old.ListMapActivity;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;
import com.smaato.sdk.core.flow.FlowDoOnEach;
import com.smaato.sdk.core.flow.Predicate1;
import com.smaato.sdk.core.flow.Subscriber;
import com.smaato.sdk.core.flow.Subscription;

import app.ui.MapListAdapter;
import app.ads.AdManager2;
import alien.AlienMediation;
import app.fragments.AddonsFragment;
import app.fragments.SkinFragment;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each instance is built for one role, and its methods read kind, target and extra with unchecked
 * casts. Only methods of that role work on a given instance.
 */
public final class TaskDispatcher implements
        network.ResponseListener,
        RewardedVideoListener,
        DataFetcher.DataCallback,
        Downsampler.DecodeCallbacks,
        triggers.TriggerListener,
        Subscriber {
    /**
     * Shared instance created by getInstance with kind 0. That kind takes the default branch of
     * the int constructor, so its extra is the ArrayList that addListener appends to.
     */
    public static TaskDispatcher instance;
    /**
     * Picks the branch in populateList, toString, the int constructor and the subscriber
     * callbacks. Values set here include 1 emoji helper, 3 gradient, 8 trigger, 13 linked map, 15
     * loader factory, 18 registry, 19 to 22 list screens, 24 string set, 26 file store and 27 flow
     * side effects.
     */
    public int kind;
    public Object extra;
    public Object target;

    /**
     * Stores the three values as given, with no defaults. Compare the constructor that takes extra
     * first.
     */
    public TaskDispatcher(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    /**
     * Synchronized, so threads racing on the first call still get the same instance.
     */
    public static synchronized TaskDispatcher getInstance() {
        if (instance == null) {
            instance = new TaskDispatcher(0);
        }
        return instance;
    }

    /**
     * Writes one record to a private app file: an int 1 followed by the string in modified UTF-8.
     * Null or empty input writes nothing, and any failure is caught and dropped.
     */
    public static void writeUtfToFile(String value) {
        if (TextUtils.isEmpty(value)) return;

        // ContextHolder.context is dereferenced directly, so it must be set before this runs.
        File settingsFile = ContextHolder.context.getFileStreamPath(".flurryb.");
        // If the file's location can't be prepared, the method returns without writing and without
        // an error.
        if (!files.FileUtils.ensureDirectory(settingsFile)) return;

        DataOutputStream dos = null;
        try {
            dos = new DataOutputStream(new FileOutputStream(settingsFile));
            // writeUTF accepts at most 65535 encoded bytes. A longer value throws
            // UTFDataFormatException, which the catch below takes, leaving a file that holds only
            // the int.
            dos.writeInt(1);
            dos.writeUTF(value);
        } catch (Throwable t) {
            // getStackTraceString only builds a string and the result is discarded, so nothing
            // reaches the log.
            Log.getStackTraceString(t);
        } finally {
            // Runs on both paths. dos is still null when opening the file threw.
            DeviceUtils.closeQuietly(dos);
        }
    }

    /**
     * Parses a JSON response into list items, picking the array key, item type, destination screen
     * and adapter type from kind. 19 reads "Addons" into AddonsFragment with type 0, 20 reads
     * "Skin" into SkinFragment with 4, 21 reads "Addons" into ListAddonsActivityNew with 1, 22
     * reads "Skin" into ListSkinsctivityNew with 5, and every other kind reads "Maps" into
     * ListMapActivity with 7. target must be the ProgressDialog shown during the request.
     */
    public final void populateList(String json) {
        switch (kind) {
            case 19: {
                ProgressDialog dialog = (ProgressDialog) target;
                // Dismissed before parsing, so the dialog closes even when the JSON is malformed.
                dialog.dismiss();
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    JSONArray jsonArray = jsonObject.getJSONArray("Addons");
                    // Items are appended to the screen's existing list, which is never cleared
                    // here, so a second response adds its entries after the first.
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jObject = jsonArray.getJSONObject(i);
                        // getInt and getString throw JSONException when a key is missing or has
                        // the wrong type. That stops the loop, and items added before it stay in
                        // the list.
                        int id = jObject.getInt("id");
                        String name = jObject.getString("name_add");
                        String url = jObject.getString("add_url");
                        String urlB = jObject.getString("addB_url");
                        String urlR = jObject.getString("addR_url");
                        String view = jObject.getString("view_add");
                        String des = jObject.getString("des_add");

                        // Every field but id goes into the entry, in the constructor's order.
                        models.AddonEntry addons = new models.AddonEntry(name, url, urlB, urlR, view, des);
                        ((AddonsFragment) extra).items.add(addons);
                    }
                    ((AddonsFragment) extra).adapter = new MapListAdapter(((AddonsFragment) extra)
                            .requireContext(), 0, ((AddonsFragment) extra)
                                    .items);
                    ((AddonsFragment) extra).recyclerView.setAdapter(((AddonsFragment) extra)
                            .adapter);
                } catch (JSONException e) {
                    // Any parse error ends up here: it is printed and swallowed, and no new
                    // adapter is set.
                    e.printStackTrace();
                }
                break;
            }
            // Same flow as 19, but with skins, which have only a name, URL and view field.
            case 20: {
                ProgressDialog dialog = (ProgressDialog) target;
                dialog.dismiss();
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    JSONArray jsonArray = jsonObject.getJSONArray("Skin");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jObject = jsonArray.getJSONObject(i);
                        int id = jObject.getInt("id");
                        String name = jObject.getString("name_skin");
                        String url = jObject.getString("skin_url");
                        String view = jObject.getString("view_skin");

                        models.SkinItem item = new models.SkinItem(name, url, view);
                        ((SkinFragment) extra).items.add(item);
                    }
                    ((SkinFragment) extra).adapter = new MapListAdapter(((SkinFragment) extra)
                            .requireContext(), 4, ((SkinFragment) extra).items);
                    ((SkinFragment) extra).recyclerView.setAdapter(((SkinFragment) extra).adapter);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            }
            // Same fields as 19, delivered to the activity's addons list instead of a fragment.
            case 21: {
                ProgressDialog dialog = (ProgressDialog) target;
                dialog.dismiss();
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    JSONArray jsonArray = jsonObject.getJSONArray("Addons");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jObject = jsonArray.getJSONObject(i);
                        int id = jObject.getInt("id");
                        String name = jObject.getString("name_add");
                        String url = jObject.getString("add_url");
                        String urlB = jObject.getString("addB_url");
                        String urlR = jObject.getString("addR_url");
                        String view = jObject.getString("view_add");
                        String des = jObject.getString("des_add");

                        models.AddonEntry addons = new models.AddonEntry(name, url, urlB, urlR, view, des);
                        ((ListAddonsActivityNew) extra).addons.add(addons);
                    }
                    ((ListAddonsActivityNew) extra).adapter = new MapListAdapter((ListAddonsActivityNew) extra,
                            1, ((ListAddonsActivityNew) extra).addons);
                    ((ListAddonsActivityNew) extra).recyclerView.setAdapter(((ListAddonsActivityNew) extra).adapter);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            }
            // Same fields as 20, delivered to the activity's skins list and skinsList view.
            case 22: {
                ProgressDialog dialog = (ProgressDialog) target;
                dialog.dismiss();
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    JSONArray jsonArray = jsonObject.getJSONArray("Skin");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jObject = jsonArray.getJSONObject(i);
                        int id = jObject.getInt("id");
                        String name = jObject.getString("name_skin");
                        String url = jObject.getString("skin_url");
                        String view = jObject.getString("view_skin");

                        models.SkinItem item = new models.SkinItem(name, url, view);
                        ((ListSkinsctivityNew) extra).skins.add(item);
                    }
                    ((ListSkinsctivityNew) extra).skinAdapter = new MapListAdapter((ListSkinsctivityNew)
                            extra, 5, ((ListSkinsctivityNew) extra).skins);
                    ((ListSkinsctivityNew) extra).skinsList.setAdapter(((ListSkinsctivityNew) extra).skinAdapter);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            }
            // Every kind other than 19 to 22 lands here, including the singleton's kind 0.
            default:
                ProgressDialog dialog = (ProgressDialog) target;
                dialog.dismiss();
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    JSONArray jsonArray = jsonObject.getJSONArray("Maps");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jObject = jsonArray.getJSONObject(i);
                        int id = jObject.getInt("id");
                        String name = jObject.getString("name_map");
                        String url = jObject.getString("map_url");
                        String view = jObject.getString("view_map");
                        String des = jObject.getString("des_map");

                        models.MapItem items = new models.MapItem(name, url, view, des);
                        ((ListMapActivity) extra).items.add(items);
                    }
                    ((ListMapActivity) extra).adapter = new MapListAdapter(((ListMapActivity) extra),
                            7, ((ListMapActivity) extra).items);
                    ((ListMapActivity) extra).recyclerView.setAdapter(((ListMapActivity) extra)
                            .adapter);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * Grouped-map put for kind 13. extra maps each key to its entry and target is the head
     * sentinel of a circular list. A new key gets an entry linked directly after the head. An
     * existing entry keeps its place. The value is pushed onto that entry's stack.
     */
    public final void addToBucket(Poolable key, Object value) {
        GroupedLinkedMap.LinkedEntry entry = (GroupedLinkedMap.LinkedEntry) ((java.util.Map) extra).get(key);
        if (entry == null) {
            entry = new GroupedLinkedMap.LinkedEntry(key);
            // Detach the new entry from its own links before splicing it between the head and the
            // head's old next.
            entry.prev.next = entry.next;
            entry.next.prev = entry.prev;
            entry.next = ((GroupedLinkedMap.LinkedEntry) target).next;
            entry.prev = (GroupedLinkedMap.LinkedEntry) target;

            // These two lines must come after the entry's own next and prev are set, because they
            // reach the neighbours through those fields.
            entry.next.prev = entry;
            entry.prev.next = entry;

            ((java.util.Map) extra).put(key, entry);
        } else {
            // The map already holds an equal key object, so the incoming key is offered back
            // instead of being stored.
            key.offer();
        }
        // Each bucket's list is created on first use. Values are added at the end and later taken
        // from the end, so a bucket behaves as a stack.
        if (entry.values == null) {
            entry.values = new ArrayList<Object>();
        }
        entry.values.add(value);
    }

    /**
     * Walks forward from head.next and returns the newest value of the first bucket that still has
     * one. Each empty bucket passed on the way is unlinked, dropped from the map and its key
     * offered. Returns null once the walk gets back to the head.
     */
    public final Object evictOldest() {
        GroupedLinkedMap.LinkedEntry iterEntry = ((GroupedLinkedMap.LinkedEntry) target).next;
        while (!iterEntry.equals(target)) {
            Object value = null;
            int size = iterEntry.values != null ? iterEntry.values.size() : 0;
            if (size > 0) {
                value = iterEntry.values.remove(size - 1);
            }
            if (value != null) {
                return value;
            }

            // Unlinking only rewires the neighbours, and iterEntry.next still points to its old
            // successor, which the walk then follows.
            iterEntry.prev.next = iterEntry.next;
            iterEntry.next.prev = iterEntry.prev;
            ((java.util.Map) extra).remove(iterEntry.key);

            ((Poolable) iterEntry.key).offer();

            iterEntry = iterEntry.next;
        }

        return null;
    }

    /**
     * Image-loading failure callback. extra is the SourceGenerator and target the LoadData this
     * callback was made for. The failure is only forwarded when that LoadData is still the
     * generator's current one, so callbacks from a replaced load are ignored.
     */
    @Override
    public final void onLoadFailed(Exception e) {
        if (((SourceGenerator) extra).loadData != null
                && ((ModelLoader.LoadData) target) == ((SourceGenerator) extra).loadData) {
            ((SourceGenerator) extra).cb.onDataFetcherFailed(((SourceGenerator) extra).originalKey,
                    e,
                    ((ModelLoader.LoadData) target).fetcher,
                    ((ModelLoader.LoadData) target).fetcher.getDataSource());
        }
    }

    /**
     * Reads target (a File) through extra (a Serializer). Returns null when target is null, the
     * file is missing or reading fails. A file that fails to read is deleted so the next load
     * starts from nothing.
     */
    public final Object loadFromFile() {
        try {
            if (target == null) return null;

            Object result = null;
            boolean problem = false;
            if (((File) target).exists()) {
                FileInputStream is = null;
                try {
                    is = new FileInputStream((File) target);
                    // Any Exception from opening or parsing goes to the inner catch. An Error
                    // passes through to the outer catch.
                    result = ((Serializer) extra).read(is);
                } catch (Exception e) {
                    ((File) target).getName();
                    Log.getStackTraceString(e);

                    problem = true;
                } finally {
                    DeviceUtils.closeQuietly(is);
                }
            } else {
                ((File) target).getName();
            }

            // problem is only set by the inner catch, so a missing file is never deleted here.
            if (problem) {
                ((File) target).getName();
                ((File) target).delete();
            }
            return result;
        } catch (Throwable throwable) {
            // rethrow never returns. Writing throw lets the method end without a return value, and
            // the throwable leaves unchanged even when it is checked.
            throw rethrow(throwable);
        }
    }

    /**
     * Sets up startup tracking and activity lifecycle tracking once per instance, with target
     * serving as the done flag. Nothing happens when the application context is not an
     * Application. Memory and time baselines are only taken when the given context is itself the
     * Application.
     */
    public final void registerActivityCallbacks(Context context,
                                                MatrixCursor cursor) {
        // A non-null target means registration already ran. target is set at the end of this
        // method.
        if (target != null) return;
        if (context == null) return;

        final Context appContext = context.getApplicationContext();
        // This return comes before any tracker is touched, so a context without an Application
        // changes nothing.
        if (!(appContext instanceof Application)) return;

        // A plain Activity context skips the baseline step but still reaches the cold-start
        // tracker below.
        if (context instanceof Application) {
            PerformanceTracker tracker = PerformanceTracker.getInstance();
            // pendingEvent doubles as a flag, so the baseline is recorded and the event queued
            // only once.
            if (tracker.pendingEvent == null) {
                if (cursor != null) {
                    // The cursor must have a first row with at least three long columns, read as
                    // start time, heap in use and system memory in use.
                    cursor.moveToFirst();
                    tracker.startTime = cursor.getLong(0);
                    tracker.baseHeap = cursor.getLong(1);
                    tracker.baseSystem = cursor.getLong(2);
                    // The cursor is closed only on this path. One passed with a non-Application
                    // context is left open.
                    cursor.close();
                } else {
                    Runtime runtime = Runtime.getRuntime();
                    ActivityManager.MemoryInfo memInfo = DeviceUtils.getMemoryInfo(appContext);
                    tracker.startTime = PerformanceTracker.startNanos;
                    // Heap in use is total minus free bytes. System use is totalMem minus
                    // availMem, for example 4000 MB total with 1500 MB available gives 2500 MB.
                    tracker.baseHeap = runtime.totalMemory() - runtime.freeMemory();
                    tracker.baseSystem = memInfo.totalMem - memInfo.availMem;
                }
                // The message is added to the shared singleton's list, not to this instance.
                tracker.pendingEvent = new Message(tracker, 0);
                TaskDispatcher.getInstance().addListener(tracker.pendingEvent);
            }
        }

        final ColdStartTracker coldStartTracker;
        // Lazily created under the class lock, so concurrent callers share one tracker.
        synchronized (ColdStartTracker.class) {
            if (ColdStartTracker.instance == null) {
                ColdStartTracker.instance = new ColdStartTracker();
            }
            coldStartTracker = ColdStartTracker.instance;
        }
        if (coldStartTracker.pending == null) {
            // Both timestamps start at the same moment. The pending check above keeps this to the
            // first call.
            coldStartTracker.createdNanos = coldStartTracker.startedNanos = System.nanoTime();
            coldStartTracker.pending = new Message(coldStartTracker, 1);
            TaskDispatcher.getInstance().addListener(coldStartTracker.pending);
        }

        // Assigned before registering, so it also acts as the guard at the top of the method.
        target = new ActivityTracker(this);
        ((Application) appContext).registerActivityLifecycleCallbacks((Application.ActivityLifecycleCallbacks) target);
    }

    /**
     * Each branch does the same thing. kind matters only inside populateList, and a result that is
     * not a String throws ClassCastException.
     */
    @Override
    public final void onSuccess(Object result) {
        switch (kind) {
            case 19: {
                populateList((String) result);
                break;
            }
            case 20: {
                populateList((String) result);
                break;
            }
            case 21: {
                populateList((String) result);
                break;
            }
            case 22: {
                populateList((String) result);
                break;
            }
            default: {
                populateList((String) result);
                break;
            }
        }
    }

    /**
     * Acts only when the stream in extra holds an exception. A non-null bitmap is put back in the
     * pool before the exception is rethrown unchecked.
     */
    @Override
    public final void onDecodeComplete(Bitmap value, BitmapPool bitmapPool) {
        IOException error = ((ExceptionPassthroughInputStream) extra).exception;
        if (error != null) {
            if (value != null) {
                bitmapPool.put(value);
            }
            throw rethrow(error);
        }
    }

    /**
     * Same current-task check as onLoadFailed. Non-null data that the job's strategy allows
     * caching is stored on the job and reschedule is called. Otherwise the result, including null
     * data, goes straight to onDataFetcherReady with both the task key and the job key.
     */
    @Override
    public final void onDataReady(Object data) {
        if (((SourceGenerator) extra).loadData != null
                && ((ModelLoader.LoadData) target) == ((SourceGenerator) extra).loadData) {

            // The job's strategy decides from the fetcher's data source whether the data may be
            // cached.
            final DiskCacheStrategy diskCacheStrategy = ((SourceGenerator) extra).helper.diskCacheStrategy;
            if (data != null && diskCacheStrategy.isDataCacheable(((ModelLoader.LoadData) target).fetcher.getDataSource())) {
                ((SourceGenerator) extra).dataToCache = data;
                ((SourceGenerator) extra).cb.reschedule();
            } else {
                ((SourceGenerator) extra).cb.onDataFetcherReady(((ModelLoader.LoadData) target).sourceKey,
                        data,
                        ((ModelLoader.LoadData) target).fetcher,
                        ((ModelLoader.LoadData) target).fetcher.getDataSource(),
                        ((SourceGenerator) extra).originalKey);
            }
        }
    }

    /**
     * Writes value into target (a File) through extra (a Serializer). On an Exception the partly
     * written file is deleted after the stream is closed. An Error is rethrown unchanged and skips
     * the deletion.
     */
    public final void writeToFile(Object value) {
        boolean problem = false;
        FileOutputStream os = null;
        try {
            try {
                if (files.FileUtils.ensureDirectory((File) target)) {
                    os = new FileOutputStream((File) target);
                    ((Serializer) extra).write(os, value);
                } else {
                    // Thrown so that a missing directory goes through the same catch and also
                    // marks the file for deletion.
                    throw new IOException("Cannot create parent directory!");
                }
            } catch (Exception e) {
                ((File) target).getName();
                Log.getStackTraceString(e);

                problem = true;
            } finally {
                DeviceUtils.closeQuietly(os);
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }

        // Runs after the finally above has closed the stream, so the file is no longer held open
        // when it is deleted.
        if (problem) {
            ((File) target).getName();
            ((File) target).delete();
        }
    }

    /**
     * Only the rewarded and show-failed callbacks act. The other rewarded-video events are
     * ignored.
     */
    @Override
    public final void onRewardedVideoAdOpened() {

    }

    @Override
    public final void onRewardedVideoAdClosed() {

    }

    @Override
    public final void onRewardedVideoAvailabilityChanged(boolean b) {

    }

    @Override
    public final void onRewardedVideoAdStarted() {

    }

    @Override
    public final void onRewardedVideoAdEnded() {

    }

    @Override
    public final void onRewardedVideoAdRewarded(Placement placement) {
        // Sets a shared static flag. Nothing in this class clears it.
        AdManager2.rewarded = true;
    }

    /**
     * When the rewarded video fails to show, target names a fallback network and extra is the
     * Activity. Names not listed do nothing, and a null target makes the string switch throw
     * NullPointerException.
     */
    @Override
    public final void onRewardedVideoAdShowFailed(IronSourceError ironSourceError) {
        switch ((String) target) {
            case "ADMOB":
            case "GOOGLE-ADS": {
                // Both names share one branch, which only shows the ad if one has been loaded.
                if (AdManager2.rewardedAd != null) {
                    AdManager2.rewardedAd.show(((Activity) extra),
                            new app.ads.RewardAdListener());
                }
                break;
            }
            case "APPLOVIN-M": {
                // Shown only when the ad reports it is ready. Otherwise the failure ends silently.
                if (AdManager2.maxRewardedAd.isReady()) {
                    AdManager2.maxRewardedAd.showAd();
                }
                break;
            }
            case "APPLOVIN-D": {
                if (AdManager2.appLovinIncentivizedAd != null) {
                    AdManager2.appLovinIncentivizedAd.show(((Activity) extra), new app.ads.RewardAdListener(), null,
                            new app.ads.RewardAdListener());
                }
                break;
            }
            case "ALIEN-M": {
                // This branch shows an interstitial and leaves the reward flag unset.
                AlienMediation.showInterstitial((Activity) extra);
                break;
            }
            case "ALIEN-V": {
                // The reward flag is set as soon as AlienViewAds.ShowRewards() returns.
                AlienViewAds.ShowRewards();
                AdManager2.rewarded = true;
                break;
            }
            case "STARTAPP": {
                // Called with no readiness check, unlike the branches above.
                AdManager2.startAppRewardedAd.showAd();
                break;
            }
        }
    }

    @Override
    public final void onRewardedVideoAdClicked(Placement placement) {

    }

    /**
     * Restores the full mark limit under the stream's lock so readers holding the same lock see
     * it consistently.
     */
    @Override
    public final void onObtainBounds() {
        synchronized (((RecyclableBufferedInputStream) target)) {
            ((RecyclableBufferedInputStream) target).marklimit = ((RecyclableBufferedInputStream) target).buf.length;
        }
    }

    /**
     * Same fields as the first constructor, but takes extra first. Callers choose between them by
     * argument order.
     */
    public TaskDispatcher(Object extra, Object target, int kind) {
        this.kind = kind;
        this.extra = extra;
        this.target = target;
    }

    /**
     * Builds the loader factory from the pool and delegates. kind is then set to 15 again, the
     * same value the delegate sets.
     */
    public TaskDispatcher(Pools.Pool throwableListPool) {
        this(new MultiModelLoaderFactory(throwableListPool));
        this.kind = 15;
    }

    /**
     * Kind 15: target is the factory that getInstances builds from.
     */
    public TaskDispatcher(MultiModelLoaderFactory list) {
        this.kind = 15;
        this.extra = new androidx.lifecycle.a0_2(4);
        this.target = list;
    }

    /**
     * Kind 26: target is the file, and extra wraps a source built from the name, size limit and
     * accessor.
     */
    public TaskDispatcher(File file, String fileName, int maxSize, SerializerFactory accessor) {
        this.kind = 26;
        this.target = file;
        this.extra = new FileLoader(new storage.FileSource(fileName, maxSize, accessor, 2));
    }

    /**
     * Sets up the slots for the role a bare kind selects. 4 leaves both null. 13 makes the head
     * sentinel and key map for the grouped map. 18 makes the package order list and
     * package-to-list map for the registry. 24 makes a fixed string set. Any other kind gets an
     * ArrayList for addListener.
     */
    public TaskDispatcher(int kind) {
        this.kind = kind;
        switch (kind) {
            case 4:
                break;
            case 13:
                // The head holds a null key and is never stored in the map. Walks stop when they
                // come back to it.
                target = new GroupedLinkedMap.LinkedEntry(null);
                extra = new HashMap<>();
                break;
            case 18:
                extra = new ArrayList<>();
                target = new HashMap<>();
                break;
            case 24: {
                HashSet<String> ids = new HashSet<>();
                ids.add("");
                // HashSet allows one null element, so contains(null) on this set returns true.
                ids.add(null);
                ids.add("null");
                ids.add("9774d56d682e549c");
                ids.add("dead00beef");
                // Read-only view, so any later add or remove throws UnsupportedOperationException.
                extra = Collections.unmodifiableSet(ids);
                target = "";
                break;
            }
            default:
                extra = new ArrayList<>();
                break;
        }
    }

    /**
     * Kind 1: the emoji helper in extra serves wrapKeyListener, applyAttributes and
     * wrapInputConnection for the field in target.
     */
    public TaskDispatcher(EditText editText) {
        this.kind = 1;
        this.target = editText;
        this.extra = new EmojiEditTextHelper(editText);
    }

    /**
     * Delegates to the first constructor with kind 8, so name goes to target and source to extra.
     */
    public TaskDispatcher(String name, triggers.TriggerSource source) {
        this(8, name, source);
    }

    /**
     * Gradient stops: colors and positions are parallel lists sized by colors. positions must be
     * at least as long, and a null element throws while unboxing. For example colors [red, blue]
     * with positions [0.2, 0.9] give two stops.
     */
    public TaskDispatcher(ArrayList colors, ArrayList positions) {
        this.kind = 3;
        int size = colors.size();
        target = new int[size];
        extra = new float[size];
        for (int i = 0; i < size; i++) {
            ((int[]) target)[i] = (Integer) colors.get(i);
            ((float[]) extra)[i] = (Float) positions.get(i);
        }
    }

    /**
     * Two stops, at 0 and 1.
     */
    public TaskDispatcher(int startColor, int endColor) {
        this.kind = 3;
        target = new int[]{startColor, endColor};
        extra = new float[]{0.0F, 1.0F};
    }

    /**
     * The center color sits at exactly 0.5.
     */
    public TaskDispatcher(int startColor, int centerColor, int endColor) {
        this.kind = 3;
        target = new int[]{startColor, centerColor, endColor};
        extra = new float[]{0.0F, 0.5F, 1.0F};
    }

    /**
     * Locks on the list itself, so adds from several threads don't interleave. extra must be a
     * List, as with the singleton.
     */
    public final void addListener(Payload record) {
        synchronized (((List) extra)) {
            ((List) extra).add(record);
        }
    }

    /**
     * Takes the first file in the app's files directory that the name filter accepts and returns
     * the second UTF string of that file. It checks two unsigned shorts at the start of the file
     * first. Returns null when nothing matches, the header differs or reading fails.
     */
    public final String readSessionId() {
        File file = ContextHolder.context.getFilesDir();
        if (file == null) return null;

        // File.list gives no set order, so when several files match, which one is read is not
        // fixed.
        String[] names = file.list(new filters.NameFilter(this, 3));
        if (names == null || names.length == 0) return null;

        File f = ContextHolder.context.getFileStreamPath(names[0]);
        if (f == null || !f.exists()) return null;

        String result = null;
        DataInputStream dis = null;
        try {
            dis = new DataInputStream(new FileInputStream(f));
            // && short-circuits, so the second value is only read when the first one matches.
            if (46586 == dis.readUnsignedShort() && 2 ==
                    dis.readUnsignedShort()) {
                // The first string is read only to move past it.
                dis.readUTF();
                result = dis.readUTF();
            }
        } catch (Throwable t) {
            Log.getStackTraceString(t);
        } finally {
            DeviceUtils.closeQuietly(dis);
        }
        return result;
    }

    /**
     * Kind 27 runs the side-effect action first. If the action throws, downstream gets onError
     * with that error instead of onComplete. Other kinds forward the completion directly.
     */
    @Override
    public final void onComplete() {
        switch (kind) {
            case 27: {
                try {
                    ((FlowDoOnEach) extra).onComplete.invoke();
                } catch (Throwable t) {
                    // Called before the error is forwarded downstream.
                    app.data.SelectedItem.throwIfFatal(t);
                    ((Subscriber) target).onError(t);
                    return;
                }
                ((Subscriber) target).onComplete();
                break;
            }
            default: {
                ((Subscriber) target).onComplete();
                break;
            }
        }
    }

    /**
     * For kind 27, an error thrown by the action replaces the original one. Downstream gets the
     * action's error, not t.
     */
    @Override
    public final void onError(Throwable t) {
        switch (kind) {
            case 27: {
                try {
                    ((FlowDoOnEach) extra).onError.invoke(t);
                } catch (Throwable err) {
                    app.data.SelectedItem.throwIfFatal(err);
                    ((Subscriber) target).onError(err);
                    return;
                }
                ((Subscriber) target).onError(t);
                break;
            }
            default: {
                ((Subscriber) target).onError(t);
                break;
            }
        }
    }

    /**
     * Kind 27 runs the side effect, then forwards the value. Other kinds treat extra as a filter:
     * a value goes downstream only when test returns true. A throwing predicate turns into onError
     * and the value is dropped.
     */
    @Override
    public final void onNext(Object value) {
        switch (kind) {
            case 27: {
                try {
                    ((FlowDoOnEach) extra).onNext.invoke(value);
                } catch (Throwable e) {
                    app.data.SelectedItem.throwIfFatal(e);
                    ((Subscriber) target).onError(e);
                    return;
                }
                ((Subscriber) target).onNext(value);
                break;
            }
            default: {
                boolean pass = false;
                try {
                    pass = ((Predicate1) extra).test(value);
                } catch (Throwable e) {
                    app.data.SelectedItem.throwIfFatal(e);
                    ((Subscriber) target).onError(e);
                    return;
                }
                if (pass) {
                    ((Subscriber) target).onNext(value);
                }
                break;
            }
        }
    }

    /**
     * Both branches just forward the subscription, so no kind changes it.
     */
    @Override
    public final void onSubscribe(Subscription value) {
        switch (kind) {
            case 27: {
                ((Subscriber) target).onSubscribe(value);
                break;
            }
            default: {
                ((Subscriber) target).onSubscribe(value);
                break;
            }
        }
    }

    /**
     * Runs the task on the thread that fired the trigger.
     */
    @Override
    public final void onTrigger() {
        ((tasks.Task) target).run();
    }

    /**
     * Grouped-map get for kind 13. The key's entry, created empty if missing, is moved to just
     * before the head, and its newest value is removed and returned, or null. A miss therefore
     * leaves an empty bucket that evictOldest removes later.
     */
    public final Object pollFromBucket(Poolable key) {
        GroupedLinkedMap.LinkedEntry entry = (GroupedLinkedMap.LinkedEntry) ((java.util.Map) extra).get(key);
        if (entry == null) {
            entry = new GroupedLinkedMap.LinkedEntry(key);
            ((java.util.Map) extra).put(key, entry);
        } else {
            key.offer();
        }
        // Detach from the current position. A new entry is detached from its own links.
        entry.prev.next = entry.next;
        entry.next.prev = entry.prev;

        // re-link the entry directly before the head
        entry.next = (GroupedLinkedMap.LinkedEntry) target;
        entry.prev = ((GroupedLinkedMap.LinkedEntry) target).prev;
        entry.prev.next = entry;
        entry.next.prev = entry;

        Object result = null;
        int size = entry.values != null ? entry.values.size() : 0;
        if (size > 0) {
            result = entry.values.remove(size - 1);
        }
        return result;
    }

    /**
     * Synchronized on this, so two callers never build from the factory at the same time.
     */
    public final synchronized ArrayList getInstances(Class clazz) {
        return ((MultiModelLoaderFactory) target).build(clazz);
    }

    /**
     * Number key listeners are returned unchanged. Every other listener, including null, is passed
     * to the emoji helper to wrap.
     */
    public final KeyListener wrapKeyListener(KeyListener listener) {
        if (!((listener instanceof NumberKeyListener))) {
            return ((EmojiEditTextHelper) extra).mHelper.getKeyListener(listener);
        } else {
            return listener;
        }
    }

    /**
     * Registry for kind 18. A package is recorded in extra on first sight, which fixes the order
     * findImplementations searches in. The returned list is the one stored in the map, so callers
     * add pairs to it directly.
     */
    public final synchronized List getOrCreateList(String packageName) {
        if (!((List) extra).contains(packageName)) {
            ((List) extra).add(packageName);
        }
        List list = (List) ((java.util.Map) target).get(packageName);
        if (list == null) {
            list = new ArrayList();
            ((java.util.Map) target).put(packageName, list);
        }
        return list;
    }

    /**
     * Collects, in package order and then pair order, each target class whose pair fits both
     * bounds, skipping duplicates. For example, a pair with source Object and target String
     * matches serviceInterface Runnable with objectSuperClass CharSequence: Object is assignable
     * from Runnable, and CharSequence from String.
     */
    public final synchronized ArrayList findImplementations(Class serviceInterface, Class objectSuperClass) {
        ArrayList result = new ArrayList();
        Iterator packageIterator = ((List) extra).iterator();
        while (packageIterator.hasNext()) {
            String packageName = (String) packageIterator.next();
            List registeredPairList = (List) ((java.util.Map) target).get(packageName);
            // A package listed in extra but with no map entry is skipped.
            if (registeredPairList == null) continue;
            for (registry.ClassPair registeredPair : (List<registry.ClassPair>) registeredPairList) {
                boolean superClassMatch = registeredPair.sourceClass.isAssignableFrom(serviceInterface)
                        && objectSuperClass.isAssignableFrom(registeredPair.targetClass);
                if (!superClassMatch) continue;
                // contains keeps the first occurrence, so a class registered under two packages
                // appears once, in the first package's position.
                if (!result.contains(registeredPair.targetClass)) {
                    result.add(registeredPair.targetClass);
                }
            }
        }
        return result;
    }

    /**
     * Only kind 13 gets a custom form. It walks backward from head.prev, printing each key with
     * its bucket size. Two entries give "GroupedLinkedMap( {a:2}, {b:0} )", and an empty map gives
     * "GroupedLinkedMap(  )".
     */
    @Override
    public final String toString() {
        switch (this.kind) {
            case 13: {
                StringBuilder sb = new StringBuilder("GroupedLinkedMap( ");
                boolean status = false;
                GroupedLinkedMap.LinkedEntry linkedEntry = ((GroupedLinkedMap.LinkedEntry) target).prev;
                while (!linkedEntry.equals(target)) {
                    status = true;
                    sb.append('{').append(linkedEntry.key)
                            .append(':')
                            .append(linkedEntry.values != null ? linkedEntry.values.size() : 0)
                            .append("}, ");
                    linkedEntry = linkedEntry.prev;
                }
                if (status) {
                    // Cuts the ", " after the last entry, which only exists when at least one
                    // entry was printed.
                    sb.delete(sb.length() - 2, sb.length());
                }
                sb.append(" )");
                return sb.toString();
            }
            default:
                return super.toString();
        }
    }

    /**
     * target holds positions where -1 means unset, and extra holds entries keyed by mPosition.
     * Returns -1 if target is null or position is past its end. Otherwise it returns the index
     * just after the last slot cleared. Example: length 20, position = 5, first remaining entry
     * with mPosition >= 5 has mPosition = 8: slots 5..8 become -1 and 9 is returned. With no such
     * entry, slots 5..19 are cleared and 20 is returned.
     */
    public final int trimFrom(int position) {
        if (target == null) return -1;
        if (position >= ((int[]) target).length) return -1;

        int end = -1;
        if (extra != null) {
            // drop the entry at this position, then take the first one at or after it
            FullSpanItem match = null;
            // Searching from the back, the last entry with this exact position is the one removed.
            for (int i = ((List) extra).size() - 1; i >= 0; i--) {
                FullSpanItem entry = (FullSpanItem) ((List) extra).get(i);
                if (entry.mPosition == position) {
                    match = entry;
                    break;
                }
            }
            if (match != null) {
                ((List) extra).remove(match);
            }
            int size = ((List) extra).size();
            int nextIndex = -1;
            // Takes the first match in list order, which is not necessarily the smallest position.
            for (int i = 0; i < size; i++) {
                if (((FullSpanItem) ((List) extra).get(i)).mPosition >= position) {
                    nextIndex = i;
                    break;
                }
            }
            if (nextIndex != -1) {
                FullSpanItem entry = (FullSpanItem) ((List) extra)
                        .get(nextIndex);
                ((List) extra).remove(nextIndex);
                end = entry.mPosition;
            }
        }

        if (end == -1) {
            Arrays.fill((int[]) target, position, ((int[]) target).length, -1);
            return ((int[]) target).length;
        } else {
            // An entry moved past the end by shiftInsert clears only up to the length.
            int to = Math.min(end + 1, ((int[]) target).length);
            Arrays.fill((int[]) target, position, to, -1);
            return to;
        }
    }

    /**
     * Reads one boolean from the AppCompatTextView styleable, defaulting to true when it is
     * absent, and enables or disables the emoji helper with it. The TypedArray is recycled in
     * finally even if reading throws.
     */
    public final void applyAttributes(AttributeSet attrs, int defStyleAttr) {
        final Context context = ((EditText) target).getContext();
        final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.AppCompatTextView, defStyleAttr, 0);
        boolean allowNothing = true;
        try {
            if (a.hasValue(14)) {
                allowNothing = a.getBoolean(14, true);
            }
        } finally {
            a.recycle();
        }
        ((EmojiEditTextHelper) extra).mHelper.setEnabled(allowNothing);
    }

    /**
     * Without a pool a fresh array of exactly length bytes is made. Otherwise the array comes from
     * the pool in extra.
     */
    public final byte[] allocateBytes(int length) {
        if (extra == null) {
            return new byte[length];
        } else {
            return (byte[]) ((com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool) extra).get(length, byte[].class);
        }
    }

    /**
     * Opens a gap of itemCount unset slots at positionStart and moves later values right by
     * itemCount. Values pushed past the end are dropped. Example: [a,b,c,d,…] with positionStart =
     * 1, itemCount = 2 gives [a,-1,-1,b,…]. A positionStart at or past the current length does
     * nothing.
     */
    public final void shiftInsert(int positionStart, int itemCount) {
        if (target != null) {
            if (positionStart >= ((int[]) target).length) return;
        } else {
            return;
        }

        // Guarantees length > positionStart + itemCount, so the copy count below is at least 1.
        ensureCapacity(positionStart + itemCount);
        // This copies length minus positionStart minus itemCount values. With length 11,
        // positionStart 1 and itemCount 2, slots 1..8 move to 3..10 and the old last two values
        // are lost.
        System.arraycopy((int[]) target, positionStart, (int[]) target, positionStart + itemCount,
                ((int[]) target).length - positionStart - itemCount);
        Arrays.fill((int[]) target, positionStart, positionStart + itemCount, -1);

        if (extra == null) return;

        // Entries at or after positionStart move with their values. Entries before it stay put.
        for (int i = ((List) extra).size() - 1; i >= 0; i--) {
            FullSpanItem entry = (FullSpanItem) ((List) extra).get(i);
            if (entry.mPosition >= positionStart) {
                entry.mPosition += itemCount;
            }
        }
    }

    /**
     * Removes itemCount slots starting at positionStart, shifts the tail left and fills the freed
     * tail with -1. Entries inside the range are deleted, and later ones move down. Example:
     * positionStart = 2, itemCount = 3 turns mPosition = 6 into 3 and deletes mPosition = 3.
     */
    public final void removeRange(int positionStart, int itemCount) {
        if (target != null) {
            if (positionStart >= ((int[]) target).length) return;
        } else {
            return;
        }

        // This makes length greater than positionStart + itemCount. With length 11, positionStart
        // 2 and itemCount 3, slots 5..10 move to 2..7 and slots 8..10 become -1.
        ensureCapacity(positionStart + itemCount);
        System.arraycopy((int[]) target, positionStart + itemCount, (int[]) target, positionStart,
                ((int[]) target).length - positionStart - itemCount);
        Arrays.fill((int[]) target, ((int[]) target).length - itemCount,
                ((int[]) target).length, -1);

        if (extra == null) return;

        // Walking backward lets remove(i) run without skipping entries not yet checked.
        for (int i = ((List) extra).size() - 1; i >= 0; i--) {
            FullSpanItem entry = (FullSpanItem) ((List) extra).get(i);
            if (entry.mPosition >= positionStart) {
                if (entry.mPosition < positionStart + itemCount) {
                    ((List) extra).remove(i);
                } else {
                    entry.mPosition -= itemCount;
                }
            }
        }
    }

    /**
     * Keeps the array length but marks every slot unset. Dropping extra means later trim, insert
     * and remove calls skip entry bookkeeping.
     */
    public final void reset() {
        if (target != null) {
            Arrays.fill((int[]) target, -1);
        }
        extra = null;
    }

    /**
     * A null connection returns null before the helper is used, so the helper is only asked to
     * wrap real connections.
     */
    public final InputConnection wrapInputConnection(InputConnection ic, EditorInfo outAttrs) {
        EmojiEditTextHelper helper = (EmojiEditTextHelper) extra;
        if (ic == null) {
            return null;
        }
        return helper.mHelper.onCreateInputConnection(ic, outAttrs);
    }

    /**
     * Afterwards the array length is always greater than position, and every new slot is -1.
     * First allocation: position = 3 gives 11 slots. Growth doubles: 11 with position = 30 becomes
     * 22, then 44.
     */
    public final void ensureCapacity(int position) {
        if (target == null) {
            // Math.max makes the first array at least 11 slots. For example, position 25 gives 26.
            target = new int[Math.max(position, 10) + 1];
            Arrays.fill((int[]) target, -1);
        } else if (position >= ((int[]) target).length) {
            // resize
            int[] temp = (int[]) target;
            int length = ((int[]) target).length;
            // Doubles until the length passes position: 11 with position 11 becomes 22.
            while (length <= position) {
                length *= 2;
            }
            target = new int[length];
            // Old values keep their indices, and only the added tail is set to -1.
            System.arraycopy(temp, 0, (int[]) target, 0, temp.length);
            Arrays.fill((int[]) target, temp.length, ((int[]) target).length, -1);
        }
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Generic casts are not checked at runtime, so the original throwable leaves unchanged,
        // checked ones included.
        throw (T) thrown;
    }
}
