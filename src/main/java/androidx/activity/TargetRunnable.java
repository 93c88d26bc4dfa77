/*
 * Runs one of many unrelated actions, chosen by an integer kind, against a single target object,
 * so one Runnable class can be posted to handlers or threads for all of them. run switches on
 * kind, casts target, and either calls one method on it or runs a longer inline routine. The
 * longer routines are activity recreation (kind 3), a serialized drain loop for a reactive
 * subscriber (13), process lifecycle stop dispatch (14), the LGPD DNS check (15) and an endless
 * reference-queue cleaner (17). Most kinds return at once, but kind 17 never returns, and the
 * default kind reposts itself as kind 28 on the UI thread. The state each kind touches lives in
 * its target, and the only locks taken are on that target or its queue.
 */
package androidx.activity;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Handler;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityRecreator;

import callbacks.ProcessLifecycleConsumer;
import cleanup.CleanableReference;
import cleanup.ReferenceCleaner;
import compat.ActivityHelper;

import com.google.firebase.installations.FirebaseInstallations;
import com.iab.omid.library.smaato.Omid;
import com.smaato.sdk.core.ad.AdInteractor;
import com.smaato.sdk.core.appbgdetection.AppBackgroundAwareHandler;
import com.smaato.sdk.core.appbgdetection.AppBackgroundDetector;
import com.smaato.sdk.core.csm.CsmAdPresenter;
import com.smaato.sdk.core.lifecycle.ProcessLifecycleOwner;
import com.smaato.sdk.core.locationaware.LocationAwareLgpdImpl;
import com.smaato.sdk.core.locationaware.TxtRecord;
import com.smaato.sdk.core.log.LogDomain;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.core.util.OneTimeAction;
import com.smaato.sdk.core.util.Threads;
import com.smaato.sdk.core.util.notifier.Timer;
import com.smaato.sdk.image.ui.StaticImageAdContentView;
import com.smaato.sdk.interstitial.InterstitialAdActivity;
import com.smaato.sdk.interstitial.InterstitialError;
import com.smaato.sdk.interstitial.csm.InterstitialCsmAdImpl;
import com.smaato.sdk.interstitial.csm.InterstitialCsmAdPresenter;
import com.smaato.sdk.rewarded.csm.RewardedCsmAdImpl;
import com.smaato.sdk.rewarded.csm.RewardedCsmAdPresenter;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.richmedia.widget.RichMediaAdContentView;
import com.smaato.sdk.richmedia.widget.RichMediaWebView;
import com.smaato.sdk.video.vast.player.VastPlayerEvent;
import com.smaato.sdk.video.vast.player.VastVideoPlayerPresenter;

import app.dialogs.ArgumentRunnable;
import app.reactive.ObserveOnSubscriber;
import videoplayer.PresenterListener;
import viewcallback.ViewCallbackConsumer;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Runnable that runs one action on target, chosen by kind. Each kind casts target to its own type,
 * so a mismatched pair fails with ClassCastException only when run.
 */
public final class TargetRunnable implements Runnable {

    /**
     * Fixed when constructed; it selects the branch of run and so decides the type target must
     * have.
     */
    public final int kind;

    /**
     * The object each branch casts and acts on; this class keeps no other state.
     */
    public final Object target;

    /**
     * Arguments are target first, then kind; neither can change afterwards.
     */
    public TargetRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Double-checked under the lock on lgpd, so the DNS lookup runs at most once while a is null.
     */
    private final void checkLgpdRegion() {
        LocationAwareLgpdImpl lgpd = (LocationAwareLgpdImpl) target;
        // The unlocked read lets later calls skip the lock once a result is stored. The second
        // read inside the lock stops a thread that was waiting from repeating the lookup.
        if (lgpd.isGeoDns == null) {
            synchronized (lgpd) {
                if (lgpd.isGeoDns == null) {
                    try {
                        // FALSE is stored before the lookup, so an IOException leaves FALSE in
                        // place and the lookup is not retried. For example, data "x: lgpd " splits
                        // to "x" and " lgpd ", which matches after trim, ignoring case.
                        lgpd.isGeoDns = Boolean.FALSE;
                        // a TXT record whose second field is "LGPD" marks the region
                        for (TxtRecord record : lgpd.dns.blockingTxt("geoclue.smaato.net")) {
                            String[] parts = record.data().split(":");
                            // The length check skips data with no colon, since "abc" splits to one
                            // element. Once TRUE is stored, later records cannot reset it, so a
                            // single matching record is enough.
                            if (parts.length > 1 && "LGPD".equalsIgnoreCase(parts[1].trim())) {
                                lgpd.isGeoDns = Boolean.TRUE;
                            }
                        }
                    } catch (IOException e) {
                        lgpd.logger.error(LogDomain.NETWORK, e, "Error when checking geo dns");
                    }
                }
            }
        }
    }

    /**
     * Never returns: polls the queue every 100 ms and swallows interrupts, so it needs a thread of
     * its own.
     */
    private final void drainReferenceQueue() {
        ReferenceCleaner cleaner = (ReferenceCleaner) target;
        // Each round sleeps and then empties the queue with non-blocking polls before sleeping
        // again. A null poll means the queue is empty and ends the inner loop.
        while (true) {
            try {
                // An interrupt only cuts this sleep short; the loop goes on.
                Thread.sleep(100L);
            } catch (InterruptedException e) {
            }
            while (true) {
                CleanableReference reference = (CleanableReference) cleaner.queue.poll();
                if (reference == null) {
                    break;
                }
                // a reference is only cleaned up once
                if (reference.cleaned) {
                    continue;
                }
                reference.cleaned = true;
                Runnable action;
                // The action is removed under the cleaner's lock but run outside it, so a slow
                // action does not block others synchronizing on cleaner.
                synchronized (cleaner) {
                    // remove also takes the entry out of actions, so the same action cannot be run
                    // again from here.
                    action = (Runnable) cleaner.actions.remove(reference);
                }
                if (action != null) {
                    action.run();
                }
                // Cleared after the action runs, and also when no action was registered.
                reference.clear();
            }
        }
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                ((ComponentActivity) target).invalidateMenu();
                return;
            case 1:
                i_2.a((i_2) target);
                return;
            case 2:
                ((Toolbar) target).l();
                return;
            case 3: {
                Activity activity = (Activity) target;
                int sdkInt = Build.VERSION.SDK_INT;
                Object cls = ActivityHelper.state;
                boolean recreated = false;
                // A finishing activity is left alone and nothing is recreated.
                if (activity.isFinishing()) {
                    return;
                }
                // API 28 and later recreate directly, with no reflection.
                if (sdkInt >= 28) {
                    Class cls2 = ActivityRecreator.activityThreadClass;
                    activity.recreate();
                    recreated = true;
                } else {
                    // older releases relaunch the activity through reflection
                    Class cls3 = ActivityRecreator.activityThreadClass;
                    // Only 26 and 27 use requestRelaunchActivityMethod; other releases below 28 call
                    // recreate inside the hooked path.
                    boolean needsRelaunch = sdkInt == 26 || sdkInt == 27;
                    Method method = ActivityRecreator.requestRelaunchActivityMethod;
                    // On 26 or 27 without requestRelaunchActivityMethod, or with neither stop method
                    // resolved, control falls to the plain recreate below.
                    if (!needsRelaunch || method != null) {
                        if (ActivityRecreator.performStopActivity2ParamsMethod != null || ActivityRecreator.performStopActivity3ParamsMethod != null) {
                            try {
                                // Any reflection failure in this block is swallowed by the catch
                                // with recreated still false, so the plain recreate below still
                                // runs.
                                Object token = ActivityRecreator.tokenField.get(activity);
                                // A null token or a null main thread object likewise leaves
                                // recreated false.
                                if (token != null) {
                                    Object activityThread = ActivityRecreator.mainThreadField.get(activity);
                                    if (activityThread != null) {
                                        Application application = activity.getApplication();
                                        ActivityRecreator.LifecycleCheckCallbacks callbacks = new ActivityRecreator.LifecycleCheckCallbacks(activity);
                                        application.registerActivityLifecycleCallbacks(callbacks);
                                        Handler handler = ActivityRecreator.mainHandler;
                                        // Callbacks are registered before the relaunch, and the
                                        // post in finally is queued even when the relaunch call
                                        // throws.
                                        handler.post(new ArgumentRunnable(callbacks, token, 2));
                                        try {
                                            // On 26 and 27 the relaunch goes through the activity
                                            // thread with the token. Other releases call recreate
                                            // while the callbacks are registered.
                                            if (needsRelaunch) {
                                                method.invoke(activityThread, token, null, null, 0, Boolean.FALSE, null, null, Boolean.FALSE, Boolean.FALSE);
                                            } else {
                                                activity.recreate();
                                            }
                                        } finally {
                                            handler.post(new ArgumentRunnable(application, callbacks, 3));
                                        }
                                        // Reached only when the relaunch call returned normally.
                                        // If it threw, the post in finally is still queued, but
                                        // the catch leaves recreated false.
                                        recreated = true;
                                    }
                                }
                            } catch (Throwable th) {
                            }
                        }
                    }
                }
                if (!recreated) {
                    activity.recreate();
                }
                return;
            }
            case 4:
                com.applovin.exoplayer2.a.a_2.b0((com.applovin.exoplayer2.a.a_2) target);
                return;
            case 5:
                com.applovin.exoplayer2.m.a.i_2.a((com.applovin.exoplayer2.m.a.i_2) target);
                return;
            case 6:
                com.applovin.exoplayer2.ui.d_2.a((com.applovin.exoplayer2.ui.d_2) target);
                return;
            case 8:
                FirebaseInstallations.a((FirebaseInstallations) target);
                return;
            case 9:
                ((OneTimeAction) target).stop();
                return;
            case 10: {
                AdInteractor interactor = (AdInteractor) target;
                // expirationAction restarts with the time left until the ad response expires.
                long remainingTime = interactor.getAdObject().getSomaApiContext().getApiAdResponse().getExpiration().getRemainingTime();
                interactor.expirationAction.start(remainingTime);
                return;
            }
            case 11: {
                AppBackgroundAwareHandler awareHandler = (AppBackgroundAwareHandler) target;
                Handler handler = awareHandler.handler;
                // Must run on the thread of awareHandler.handler. Clearing action makes a second
                // call do nothing.
                Threads.ensureHandlerThread(handler);
                if (awareHandler.action != null) {
                    AppBackgroundDetector.Listener listener = awareHandler.appBackgroundDetectorListener;
                    awareHandler.appBackgroundDetector.deleteListener(listener);
                    handler.removeCallbacks(awareHandler.action);
                    awareHandler.action = null;
                }
                return;
            }
            case 12:
                ((CsmAdPresenter) target).release();
                return;
            case 13: {
                ObserveOnSubscriber subscriber = (ObserveOnSubscriber) target;
                // Only the call that moves wip from 0 drains; concurrent calls just bump wip, and
                // the drainer loops until addAndGet returns 0. One extra call during a pass takes
                // wip from 1 to 2; subtracting 1 leaves 1, so one more pass runs, then 0 ends it.
                if (subscriber.wip.getAndIncrement() == 0) {
                    // missed starts at 1 to account for this call's own increment of wip.
                    int missed = 1;
                    do {
                        long requested = subscriber.requested.get();
                        // The queue lock is held for the whole pass, including the onNext, onError
                        // and onComplete calls to downstream.
                        synchronized (subscriber.queue) {
                            // Emits at most requested items per pass, and the items sent are taken
                            // off requested.
                            long emitted = 0L;
                            // With requested 2 and five queued items, two are sent and three stay
                            // for a later pass.
                            for (; emitted != requested && !subscriber.queue.isEmpty(); emitted += 1L) {
                                subscriber.downstream.onNext(subscriber.queue.poll());
                            }
                            analytics.DeviceUtils.produced(subscriber.requested, emitted);
                            // The terminal signal needs pending to drop from 1 to 0 with an empty
                            // queue, so onError or onComplete is sent once, after all queued
                            // items.
                            if (subscriber.pending.get() == 1 && subscriber.queue.isEmpty() && subscriber.pending.decrementAndGet() == 0) {
                                if (subscriber.error != null) {
                                    subscriber.downstream.onError(subscriber.error);
                                } else {
                                    subscriber.downstream.onComplete();
                                }
                            }
                        }
                        missed = subscriber.wip.addAndGet(-missed);
                    } while (missed != 0);
                }
                return;
            }
            case 14: {
                ProcessLifecycleOwner owner = (ProcessLifecycleOwner) target;
                // pauseDispatched is set whenever no activity is resumed. Stop is dispatched only
                // when none is started and pause has been dispatched. With resumedCounter 0 and
                // startedCounter 0, both flags are set in one call; with startedCounter 1, only
                // pauseDispatched is set.
                if (owner.resumedCounter == 0) {
                    owner.pauseDispatched = true;
                }
                if (owner.startedCounter == 0 && owner.pauseDispatched) {
                    Objects.onNotNull(owner.observerRegistry, new ProcessLifecycleConsumer(11));
                    // stopDispatched is set even when observerRegistry is null.
                    owner.stopDispatched = true;
                }
                return;
            }
            case 15:
                checkLgpdRegion();
                return;
            case 16:
                Omid.activate((Context) target);
                return;
            case 17:
                drainReferenceQueue();
                return;
            case 18:
                Objects.onNotNull((Timer.Listener) target, new ProcessLifecycleConsumer(27));
                return;
            case 19:
                // target is an AtomicReference; an empty reference does nothing.
                Objects.onNotNull((StaticImageAdContentView) ((AtomicReference) target).get(), new ViewCallbackConsumer(8));
                return;
            case 20:
                Objects.onNotNull(null, new ViewCallbackConsumer(12));
                return;
            case 21: {
                int activityState = InterstitialAdActivity.b;
                Objects.onNotNull(null, new ViewCallbackConsumer(10));
                return;
            }
            case 22: {
                InterstitialCsmAdImpl ad = (InterstitialCsmAdImpl) target;
                InterstitialCsmAdPresenter presenter = ad.adPresenter;
                // An invalid presenter is reported to eventListener as INTERNAL_ERROR instead of being shown.
                if (presenter.isValid()) {
                    presenter.showAd();
                } else {
                    ad.eventListener.onAdError(ad, InterstitialError.INTERNAL_ERROR);
                }
                return;
            }
            case 23:
                throw new NullPointerException();
            case 24: {
                RewardedCsmAdImpl ad = (RewardedCsmAdImpl) target;
                RewardedCsmAdPresenter presenter = ad.rewardedAdPresenter;
                // Unlike the interstitial branch, an invalid presenter is only logged; no listener
                // is called.
                if (presenter.isValid()) {
                    presenter.showAd();
                } else {
                    ad.logger.error(LogDomain.REWARDED, "RewardedInterstitialAd is already shown on screen or expired. Please request a new one.");
                }
                return;
            }
            case 25:
                ((MraidInteractor) target).handleVisibilityParamsCheck();
                return;
            case 26:
                ((RichMediaWebView) target).destroy();
                return;
            case 27: {
                RichMediaAdContentView view = (RichMediaAdContentView) target;
                // The presenter is told about the close first, then the callback reports the
                // collapse and passes the view itself.
                view.mraidPresenter.onWasClosed();
                view.richMediaViewCallback.onAdCollapsed(view);
                return;
            }
            case 28: {
                VastVideoPlayerPresenter presenter = (VastVideoPlayerPresenter) target;
                // Kind 28 is what the default branch posts through Threads.runOnUi.
                presenter.vastVideoPlayerStateMachine.onEvent(VastPlayerEvent.CLICKED);
                return;
            }
            // Kind 7 and kinds above 28 land here, so target must be a PresenterListener. The
            // click is reposted through Threads.runOnUi as kind 28.
            default: {
                VastVideoPlayerPresenter presenter = ((PresenterListener) target).presenter;
                Threads.runOnUi(new TargetRunnable(presenter, 28));
                return;
            }
        }
    }
}
