/*
 * Several unrelated callbacks share this class. `kind` selects the branch each method takes, and
 * `payload` holds the object that branch works on. Constructors pair the two: a MemoryLruCache for
 * 11, a provider for 9, and, from the two-int constructor, an int[2] for 13, a LinkedHashSet for
 * 16 or a SessionPipelineFactory for any other kind. Methods cast `payload` without checking it,
 * so a kind paired with the wrong payload fails with ClassCastException when the method is called.
 */
package app.dialogs;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.view.View;
import android.widget.Toast;

import com.ellanex.skincraft.ui.old.ListAddonsActivity;
import com.ellanex.skincraft.ui.old.ListMapActivity;
import com.ellanex.skincraft.ui.old.ListSkinsActivity;
import com.smaato.sdk.core.flow.FlowTest;
import com.smaato.sdk.core.flow.Subscriber;
import com.smaato.sdk.core.flow.Subscription;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.ConcurrentLinkedQueue;

import net.ConnectionState;
import okhttp3.Route;

import network.RequestError;
import network.ErrorListener;

import org.json.JSONObject;

import analytics.AnalyticsLog;
import analytics.AnalyticsSettings;
import analytics.BaseEvent;
import analytics.DispatchTask;
import analytics.EventDispatcher;
import analytics.EventStorage;
import analytics.ProviderBase;
import analytics.QueuedAction;
import analytics.ReportClient;
import analytics.ReportRequest;
import analytics.ReportStatusTask;
import analytics.ReportSuccessTask;
import analytics.RewardCallbacks;
import analytics.Serializer;
import analytics.SerializerFactory;
import analytics.SessionPipelineFactory;
import imagecache.MemoryLruCache;
import processor.ViewStateProcessor;
import report.ReportCallback;
import viewjson.JsonUtil;

public final class ActionDispatcher implements ErrorListener, SerializerFactory, Subscriber, ViewStateProcessor {
  public int kind;
  public final Object payload;

  public ActionDispatcher(Object payload, int kind) {
    this.kind = kind;
    this.payload = payload;
  }

  // Memory cache sized to a seventh of the app's heap
  public ActionDispatcher(Context context) {
    // FLAG_LARGE_HEAP chooses the larger memory class. The class is in MB. For example, 256 MB
    // gives 268,435,456 / 7 = 38,347,922 bytes. The math is done in long so large classes cannot
    // overflow int before the division.
    this((int)((((context.getApplicationInfo().flags & ApplicationInfo.FLAG_LARGE_HEAP) != 0)
        ? ((ActivityManager)context.getSystemService(Context.ACTIVITY_SERVICE)).getLargeMemoryClass()
        : ((ActivityManager)context.getSystemService(Context.ACTIVITY_SERVICE)).getMemoryClass()) * 1048576L / 7L));

  }
  public ActionDispatcher(int maxSize) {
    this.kind = 11;
    this.payload = new MemoryLruCache(maxSize);
  }
  public ActionDispatcher(ProviderBase provider) {
    this(provider, 9);
  }

  /**
   * The second argument is never read. Kind 13 gets the array that toViewJson fills, and kind 16
   * gets the set that removeItem edits.
   */
  public ActionDispatcher(int kind, int ignored) {
    this.kind = kind;
    if (kind != 13) {
      if (kind != 16) {
        this.payload = new SessionPipelineFactory();
        return;
      }
      this.payload = new LinkedHashSet<>();

      return;
    }
    this.payload = new int[2];
  }

  /**
   * Ignores index and all instance state, and returns a new RewardCallbacks on every call.
   */
  @Override
  public final Serializer createWriter(int index) {
    return new RewardCallbacks(1);
  }

  /**
   * Kinds 0 and 1 pick the addons and map screens, and any other kind picks the skins screen.
   * "Error" is joined to the error text with no space between them.
   */
  @Override
  public final void onError(RequestError error) {
    int kind = this.kind;
    Object target = this.payload;
    switch (kind) {
      case 0: {
        Toast.makeText(((ListAddonsActivity) target), "Error" + error.toString(), Toast.LENGTH_SHORT).show();
        return;
      }
      case 1: {
        Toast.makeText(((ListMapActivity) target), "Error" + error.toString(), Toast.LENGTH_SHORT).show();
        return;
      }
      default: {
        Toast.makeText(((ListSkinsActivity) target), "Error" + error.toString(), Toast.LENGTH_SHORT).show();
      }
    }
  }

  /**
   * Kind 12 or a null view gives all zeros. Otherwise the payload array is reused as the location
   * buffer, so it holds only the last view's position. A view at (40, 120) sized 300 by 50 yields
   * createJson(40, 120, 300, 50).
   */
  public final JSONObject toViewJson(View view) {
    JSONObject json;
    switch (this.kind) {
      default: {
        if (view == null) {
          return JsonUtil.createJson(0, 0, 0, 0);
        } else {
          int width = view.getWidth();
          int height = view.getHeight();
          int[] location = ((int[])this.payload);
          view.getLocationOnScreen(location);
          json = JsonUtil.createJson(location[0], location[1], width, height);
        }
        break;
      }
      case 12: {
        return JsonUtil.createJson(0, 0, 0, 0);
      }
    }
    return json;
  }
  public final void runTask() {
    switch (kind) {
      default: {
        ProviderBase provider = (ProviderBase) this.payload;
        provider.post(new QueuedAction(this, 4));
        return;
      }
      // state moves to 3 before load and to 4 only after load returns. If load throws, the
      // dispatcher stays at 3 and nothing is drained.
      case 7:
        // Open the storage, then send everything queued meanwhile
        ((EventDispatcher)((DispatchTask)this.payload).dispatcher).state=3;
        ((EventStorage)((EventDispatcher)((DispatchTask)this.payload).dispatcher).storage).load();
        ((EventDispatcher)((DispatchTask)this.payload).dispatcher).state=4;
        // Peeking until the queue is empty also sends events that other threads add during the
        // loop. Each event is prepared before it is processed.
        EventDispatcher logger = ((EventDispatcher)((DispatchTask)this.payload).dispatcher);
        while(true){
            ConcurrentLinkedQueue eventQueue=logger.pendingEvents;
            if(eventQueue.peek() ==null){
                break;
            }
            BaseEvent eventToSend = (BaseEvent) eventQueue.poll();
            eventToSend.prepare();
            logger.process(eventToSend);
        }
        return;
      case 5:
        AnalyticsSettings.setEnabled(true);
        return;
        
      case 4:
    {
      // With no callback or a cancelled request, nothing is reported. cancelled is read while
      // holding request.lock.
      ReportRequest request= (ReportRequest) this.payload;
      if(request.callback!=null){
        boolean finished=false;
        synchronized(request.lock){
          finished=request.cancelled;
        }
        if(!finished){
          ReportCallback callback=request.callback;
          String content=(String)request.responseBody;
          int statusCode=request.statusCode;
          // The two status checks are not exclusive. 200 takes only the success path. 204 and 400
          // post a ReportStatusTask and then take the success path. 500 posts a ReportStatusTask
          // and then a DispatchTask.
          if (statusCode != 200) {
            ((ReportClient) callback.client).post(new ReportStatusTask(callback, statusCode, content, 1));
          }
          if ((statusCode >= 200 && statusCode < 300) || statusCode == 400) {
            // success
            AnalyticsLog.log(5, "Analytics report sent to " + (String) callback.endpoint);
            ReportClient.handleResponse(content);
            ReportClient client = (ReportClient) callback.client;
            client.post(new ReportSuccessTask(client, statusCode, (String) callback.sessionId, (String) callback.requestBody));
            
            ReportClient sender = (ReportClient) callback.client;
            sender.post(new QueuedAction(sender,3));
          } else {
            // failure
            AnalyticsLog.log(5, "Analytics report sent with error " + (String) callback.endpoint);
            // A failure posts a DispatchTask for the same session in place of the two success
            // tasks.
            ReportClient client = (ReportClient) callback.client;
            client.post(new DispatchTask(0,client,(String) callback.sessionId));
            
          }
          
        }
        
        
      }
      return;
    }
      
    }
    
  }
  /**
   * Kind 6 forwards the event to the factory's pipeline and drops it while that pipeline is null.
   * Every other kind treats payload as an EventDispatcher.
   */
  public final void submit(BaseEvent event) {
    int kind = this.kind;
    Object target = this.payload;
    switch (kind) {
      default: {
        ((EventDispatcher)target).submit(event);
        return;
      }
      case 6: {
        ProviderBase pipeline = ((SessionPipelineFactory)target).pipeline;
        if (pipeline != null) {
          pipeline.submit(event);
        }
      }
    }
  }

  /**
   * Locks this dispatcher rather than the set itself. Removing a route that is not present does
   * nothing.
   */
  public final synchronized void removeItem(Route route) {
    ((Set)this.payload).remove(route);
  }

  /**
   * The empty block makes the caller wait until any thread holding the ConnectionState monitor
   * releases it.
   */
  public final void syncBarrier() {
    synchronized ((ConnectionState)this.payload) {
      return;
    }
  }


  

  @Override
  public final void onSubscribe(Subscription subscription) {
    // Requests every item with no limit.
    subscription.request(Long.MAX_VALUE);
  }

  @Override
  public final void onComplete() {
    // The count is raised before the latch opens, so a thread waiting on the latch sees the new
    // count.
    Object test = this.payload;
    ((FlowTest)test).completions.incrementAndGet();
    ((FlowTest)test).latch.countDown();
  }




  @Override
  public final void onError(Throwable error) {
    FlowTest test = (FlowTest)this.payload;
    test.errors.add(error);
    test.latch.countDown();
  }

  @Override
  public final void onNext(Object item) {
    ((FlowTest)this.payload).values.add(item);
  }

}
