/*
 * Serves two unrelated pipelines through one kind field. As a ResponseListener, onSuccess sends
 * the server text to populateList, which dismisses the dialog held in target, parses the JSON,
 * appends rows to the screen held in extra and gives that screen a new MapListAdapter. As a
 * Subscriber and Subscription, kind 24 sits between a source and a downstream subscriber: signals
 * fill the ReplayFlow's buffer and flags, request adds demand, and drain hands values on. Every
 * other kind passes the flow signals straight through after running the DoOnFlow actions. The two
 * constructors differ only in argument order.
 */
package analytics;

import android.app.ProgressDialog;

import com.ellanex.skincraft.ui.ListMoreActivity;
import com.ellanex.skincraft.ui.newui.ListMapActivityNew;
import com.ellanex.skincraft.ui.old.ListAddonsActivity;
import com.ellanex.skincraft.ui.old.ListSkinsActivity;
import com.smaato.sdk.core.flow.Subscriber;
import com.smaato.sdk.core.flow.Subscription;

import app.fragments.MapsFragment;
import app.reactive.DoOnFlow;
import app.reactive.ReplayFlow;
import app.ui.MapListAdapter;
import model.MoreItem;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sibling of TaskDispatcher: one class, many roles chosen by kind, with kind numbers of its own.
 * Kinds 19–22 and 25 fill a list screen from the server JSON (extra is the host, target the
 * progress dialog). Kind 23 runs the DoOnFlow actions and kind 24 buffers for ReplayFlow (target is
 * the downstream subscriber, extra the flow).
 */
public final class MapDownloadCallback implements
        network.ResponseListener,
        Subscriber,
        Subscription {
    /**
     * Chooses the branch in populateList and in every Subscriber method; a value outside the
     * listed ones takes the default branches, so populateList treats it as kind 25.
     */
    public int kind;
    /**
     * Each kind casts this to its own type (a list screen, the fragment, a DoOnFlow or a
     * ReplayFlow), so a kind paired with the wrong object throws ClassCastException on first use.
     */
    public Object extra;
    /**
     * The progress dialog for the list kinds, and the downstream Subscriber for the flow kinds.
     */
    public Object target;

    /**
     * Kind 24 only: the source's subscription, the downstream demand and the drain guard.
     */
    public Subscription upstream;
    /**
     * Outstanding downstream demand, raised by request and lowered by drain one item at a time.
     */
    public final AtomicLong requested = new AtomicLong();
    /**
     * Counts drain calls that are still pending; only the call that raises it from 0 runs the
     * loop.
     */
    public final AtomicInteger wip = new AtomicInteger();
    /**
     * Set by cancel or by the terminal signal; once it is true, drain delivers nothing more.
     */
    public boolean terminated;

    public MapDownloadCallback(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    public MapDownloadCallback(Object extra, Object target, int kind) {
        this.kind = kind;
        this.extra = extra;
        this.target = target;
    }

    /**
     * Each kind reads its own top-level array. The dialog is dismissed first so it closes even
     * when parsing fails. Rows are appended without clearing the list, and a missing field aborts
     * parsing, leaving the adapter not replaced.
     */
    public final void populateList(String json) {
        ProgressDialog dialog = (ProgressDialog) target;
        dialog.dismiss();
        try {
            JSONObject jsonObject = new JSONObject(json);
            switch (kind) {
                case 19: {
                    ListMoreActivity activity = (ListMoreActivity) extra;
                    // Each More entry needs id, title, image and link; the first missing key
                    // throws JSONException and ends the loop, and the rows already added stay in
                    // the list.
                    JSONArray jsonArray = jsonObject.getJSONArray("More");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jObject = jsonArray.getJSONObject(i);
                        MoreItem item = new MoreItem();
                        item.id = jObject.getInt("id");
                        item.name = jObject.getString("title");
                        item.imageUrl = jObject.getString("image");
                        item.link = jObject.getString("link");
                        activity.arrayList.add(item);
                    }
                    activity.baseAdapter = new MapListAdapter(activity, activity.arrayList);
                    activity.recyclerView.setAdapter(activity.baseAdapter);
                    break;
                }
                case 20: {
                    ListMapActivityNew activity = (ListMapActivityNew) extra;
                    addMaps(jsonObject, activity.maps);
                    activity.adapter = new MapListAdapter(activity, 3, activity.maps);
                    activity.recyclerView.setAdapter(activity.adapter);
                    break;
                }
                case 21: {
                    ListAddonsActivity activity = (ListAddonsActivity) extra;
                    JSONArray jsonArray = jsonObject.getJSONArray("Addons");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jObject = jsonArray.getJSONObject(i);
                        // The id is read and thrown away, so an entry without an integer id still
                        // ends the parse.
                        jObject.getInt("id");
                        activity.items.add(new models.AddonEntry(jObject.getString("name_add"),
                                jObject.getString("add_url"), jObject.getString("addB_url"),
                                jObject.getString("addR_url"), jObject.getString("view_add"),
                                jObject.getString("des_add")));
                    }
                    activity.adapter = new MapListAdapter(activity, 6, activity.items);
                    activity.recyclerView.setAdapter(activity.adapter);
                    break;
                }
                case 22: {
                    ListSkinsActivity activity = (ListSkinsActivity) extra;
                    JSONArray jsonArray = jsonObject.getJSONArray("Skin");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jObject = jsonArray.getJSONObject(i);
                        jObject.getInt("id");
                        activity.items.add(new models.SkinItem(jObject.getString("name_skin"),
                                jObject.getString("skin_url"), jObject.getString("view_skin")));
                    }
                    activity.adapter = new MapListAdapter(activity, 9, activity.items);
                    activity.recyclerView.setAdapter(activity.adapter);
                    break;
                }
                // Kind 25 is the maps grid of the home screen's fragment (adapter mode 2).
                default: {
                    MapsFragment fragment = (MapsFragment) extra;
                    addMaps(jsonObject, fragment.items);
                    // requireContext throws IllegalStateException when the fragment is detached,
                    // and only JSONException is caught here, so that exception reaches the caller.
                    fragment.adapter = new MapListAdapter(fragment.requireContext(), 2, fragment.items);
                    fragment.recyclerView.setAdapter(fragment.adapter);
                    break;
                }
            }
        } catch (JSONException e) {
            // Parse errors are only logged; the screen keeps the rows appended so far and its
            // previous adapter.
            e.printStackTrace();
        }
    }

    /**
     * Shared by kinds 20 and 25, which differ only in the list they fill and in adapter mode 3
     * versus 2; the first entry with a missing key throws out to populateList.
     */
    public static void addMaps(JSONObject jsonObject, java.util.ArrayList list) throws JSONException {
        JSONArray jsonArray = jsonObject.getJSONArray("Maps");
        for (int i = 0; i < jsonArray.length(); i++) {
            JSONObject jObject = jsonArray.getJSONObject(i);
            jObject.getInt("id");
            list.add(new models.MapItem(jObject.getString("name_map"), jObject.getString("map_url"),
                    jObject.getString("view_map"), jObject.getString("des_map")));
        }
    }

    @Override
    public final void onSuccess(Object result) {
        populateList((String) result);
    }

    /**
     * Kind 24 takes the source's whole output into the flow's buffer and hands it on as the
     * downstream requests it. A new subscription starts from an empty buffer.
     */
    @Override
    public final void onSubscribe(Subscription subscription) {
        switch (kind) {
            case 24: {
                ReplayFlow flow = (ReplayFlow) extra;
                // Resetting done and error along with the buffer keeps a finished earlier run from
                // ending this one at once.
                flow.buffer.clear();
                flow.done = false;
                flow.error = null;
                // Stored before downstream sees this object, so a cancel made inside downstream's
                // onSubscribe has a subscription to cancel.
                upstream = subscription;
                ((Subscriber) target).onSubscribe(this);
                // The source is asked for everything, so the buffer's capacity, not demand, limits
                // memory, and downstream demand is enforced only in drain.
                subscription.request(Long.MAX_VALUE);
                break;
            }
            default: {
                ((Subscriber) target).onSubscribe(subscription);
                break;
            }
        }
    }

    /**
     * Kind 23 runs the next-action first; if it throws, downstream gets onError instead of the
     * value. Kind 24 keeps at most capacity values, dropping the oldest.
     */
    @Override
    public final void onNext(Object value) {
        switch (kind) {
            case 24: {
                ReplayFlow flow = (ReplayFlow) extra;
                flow.buffer.offer(value);
                // The while loop trims the buffer to capacity. Example: capacity 3 with a buffer
                // of [a, b, c]; offering d gives [b, c, d] after one poll.
                while (flow.buffer.size() > flow.capacity) {
                    flow.buffer.poll();
                }
                drain();
                break;
            }
            default: {
                try {
                    ((DoOnFlow) extra).onNextAction.invoke(value);
                } catch (Throwable e) {
                    app.data.SelectedItem.throwIfFatal(e);
                    ((Subscriber) target).onError(e);
                    return;
                }
                ((Subscriber) target).onNext(value);
                break;
            }
        }
    }

    @Override
    public final void onError(Throwable t) {
        switch (kind) {
            case 24: {
                ReplayFlow flow = (ReplayFlow) extra;
                // The error is stored rather than delivered, since drain sends onError only after
                // the buffered values have gone out, so those values are not lost.
                flow.error = t;
                flow.done = true;
                drain();
                break;
            }
            default: {
                ((Subscriber) target).onError(t);
                break;
            }
        }
    }

    /**
     * Kind 23 runs the complete-action first; if it throws, downstream gets onError instead of
     * onComplete.
     */
    @Override
    public final void onComplete() {
        switch (kind) {
            case 24: {
                ((ReplayFlow) extra).done = true;
                drain();
                break;
            }
            default: {
                try {
                    ((DoOnFlow) extra).onCompleteAction.invoke();
                } catch (Throwable e) {
                    app.data.SelectedItem.throwIfFatal(e);
                    ((Subscriber) target).onError(e);
                    return;
                }
                ((Subscriber) target).onComplete();
                break;
            }
        }
    }

    @Override
    public final void request(long n) {
        // An invalid n is reported downstream by validate and adds no demand.
        if (DeviceUtils.validate((Subscriber) target, n)) {
            DeviceUtils.addRequested(requested, n);
            drain();
        }
    }

    @Override
    public final void cancel() {
        // Only kind 24 hands itself downstream as the subscription, and it sets upstream before
        // doing so; terminated is set first, so drain's next check stops delivering.
        terminated = true;
        upstream.cancel();
    }

    /**
     * Delivers buffered values while there is demand, then the terminal signal once the buffer is
     * empty. Only one thread drains at a time; calls that arrive meanwhile make it loop again.
     */
    public final void drain() {
        if (wip.getAndIncrement() != 0) {
            return;
        }
        ReplayFlow flow = (ReplayFlow) extra;
        Subscriber downstream = (Subscriber) target;
        do {
            // Each pass sends one value and uses one unit of demand. Example: demand 2 with a
            // buffer of [a, b, c] sends a and b, and c waits for the next request.
            while (!terminated && requested.get() > 0 && !flow.buffer.isEmpty()) {
                downstream.onNext(flow.buffer.poll());
                DeviceUtils.produced(requested, 1);
            }
            // The buffer must be empty before the terminal signal, so completion waits until
            // demand lets the last values out; terminated then keeps a later pass from signalling
            // twice.
            if (!terminated && flow.done && flow.buffer.isEmpty()) {
                terminated = true;
                if (flow.error != null) {
                    downstream.onError(flow.error);
                } else {
                    downstream.onComplete();
                }
            }
        } while (wip.decrementAndGet() != 0);
    }
}
