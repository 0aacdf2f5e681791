/*
 * Bundles a deferred action into one Runnable whose int kind selects a branch of run(); owner and
 * data are untyped slots that each branch casts to what it needs. Kinds 1 to 3 log an event and
 * report a timeout result to billing callbacks. Kind 4 cancels a future that is taking too long.
 * Kinds 11 to 13 deliver task outcomes to listeners under the entry's lock. Kind 14 reads a
 * completed future into a callback, and kind 21 drains a limited dispatcher's queue. toString adds
 * detail only for kind 14.
 */
package android.support.v4.media;

import util.ErrorReporter;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import callbacks.CompletionCallback;

import com.google.android.gms.internal.play_billing.BillingLogger;
import com.google.android.gms.internal.play_billing.ImmutableItems;
import com.google.android.play.core.assetpacks.BillingEventLogger;
import com.google.android.play.core.assetpacks.ChunkHandler;
import com.google.android.play.core.assetpacks.ChunkInfo;
import com.google.android.play.core.assetpacks.IntentDispatcher;
import com.google.android.play.core.assetpacks.PackStateDispatcher;
import com.google.android.play.core.assetpacks.TransferHandler;
import com.google.android.play.core.assetpacks.TransferRequest;
import com.google.common.base.MoreObjects;
import com.google.common.base.ToStringHelper;
import com.google.firebase.FirebaseException;
import com.google.firebase.auth.FirebaseAuth;
import com.socdm.d.adgeneration.ADG;
import com.socdm.d.adgeneration.WebViewLoadHandler;
import com.socdm.d.adgeneration.interstitial.templates.Landscape300x250Template;
import com.socdm.d.adgeneration.interstitial.templates.layout.CloseButtonLayout;
import com.socdm.d.adgeneration.nativead.icon.ADGAnimation;
import com.socdm.d.adgeneration.utils.LogUtils;
import com.socdm.d.adgeneration.video.ADGPlayerAdListener;
import com.socdm.d.adgeneration.video.ADGPlayerAdManager;
import com.socdm.d.adgeneration.video.ADGPlayerError;
import com.socdm.sdk.adgeneration.video.view.VastInformationIconView;

import app.core.BillingCallbacks;
import core.BillingConstants;
import app.core.BillingContext;
import core.BroadcastManager;
import core.DelayedRunnable;
import core.ResponseResult;
import core.ResultCallback;
import app.core.SkuDetailsListener;
import core.ValueHolder;

import futures.FutureValues;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Objects;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.reflect.jvm.internal.impl.types.CoroutineExceptions;

import kotlinx.coroutines.internal.LimitedDispatcher;

import org.dorsabex.android.inputmethod.japanese.InputCommitter;

import phone.VerificationCallback;

import tasks.CompleteListener;
import app.tasks.FailureListener;
import tasks.ListenerEntry;
import tasks.PendingTask;
import app.tasks.SuccessListener;

/** Runs one of several posted tasks, selected by {@link #kind}. */
public final class TaskRunnable implements Runnable {
    public final Object owner;
    public Object data;
    /**
     * Selects the branch of run(); each constructor sets it.
     */
    public int kind;

    /**
     * The two general constructors differ only in argument order; swapping owner and data breaks
     * the casts in run().
     */
    public TaskRunnable(int kind, Object owner, Object data) {
        this.kind = kind;
        this.owner = owner;
        this.data = data;
    }

    public TaskRunnable(Object data, Object owner, int kind) {
        this.kind = kind;
        this.data = data;
        this.owner = owner;
    }

    /**
     * Kind 22 reaches the default branch, which commits data as text; data stays null unless it is
     * set after construction.
     */
    public TaskRunnable(InputCommitter committer) {
        kind = 22;
        owner = committer;
    }

    /**
     * The int argument is ignored, so this constructor behaves the same as the one-argument form.
     */
    public TaskRunnable(InputCommitter committer, int ignored) {
        this(committer);
    }

    /**
     * Reads the listener under the entry's lock, so the call cannot interleave with code holding
     * that lock. A null listener means nothing is delivered. The three notify methods share this
     * pattern and pass the task, its exception or its result.
     */
    private void notifyComplete() {
        synchronized (((ListenerEntry) owner).lock) {
            CompleteListener listener = (CompleteListener) ((ListenerEntry) owner).listener;
            if (listener != null) {
                listener.onComplete((PendingTask) data);
            }
        }
    }

    /**
     * Passes the task's exception rather than the task itself.
     */
    private void notifyFailure() {
        synchronized (((ListenerEntry) owner).lock) {
            FailureListener listener = (FailureListener) ((ListenerEntry) owner).listener;
            if (listener != null) {
                listener.onFailure(((PendingTask) data).getException());
            }
        }
    }

    /**
     * Passes the task's result.
     */
    private void notifySuccess() {
        synchronized (((ListenerEntry) owner).lock) {
            SuccessListener listener = (SuccessListener) ((ListenerEntry) owner).listener;
            if (listener != null) {
                listener.onSuccess(((PendingTask) data).getResult());
            }
        }
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                if (!MediaBrowserDebug.debug) {
                    ((ServiceConnectionProxy) owner).getClass();
                    throw null;
                }
                Objects.toString((ComponentName) data);
                toString();
                ((ServiceConnectionProxy) owner).getClass();
                throw null;
            }
            // Kinds 1, 2 and 3 follow one timeout path for different callbacks. Each logs an event
            // carrying the shared timeout result and then delivers that result: with an empty list
            // (kind 1), alone (kind 2) or with an empty immutable list (kind 3).
            case 1: {
                BillingContext billingContext = (BillingContext) data;
                BillingCallbacks callback = (BillingCallbacks) owner;
                ServiceBinderProxy logger = billingContext.logger;
                ResponseResult result = BillingConstants.timeoutResult;
                logger.log(BillingEventLogger.createEvent(24, 7, result));
                callback.onResult(result, new ArrayList<>());
                break;
            }
            case 2: {
                BillingContext billingContext = (BillingContext) data;
                ResultCallback callback = (ResultCallback) owner;
                ServiceBinderProxy logger = billingContext.logger;
                ResponseResult result = BillingConstants.timeoutResult;
                logger.log(BillingEventLogger.createEvent(24, 3, result));
                callback.onResult(result);
                break;
            }
            case 3: {
                BillingContext billingContext = (BillingContext) data;
                SkuDetailsListener listener = (SkuDetailsListener) owner;
                ServiceBinderProxy logger = billingContext.logger;
                ResponseResult result = BillingConstants.timeoutResult;
                logger.log(BillingEventLogger.createEvent(24, 9, result));
                listener.onDetailsResult(result, ImmutableItems.empty());
                break;
            }
            // Kind 4 leaves a future that is already done or cancelled alone. Otherwise it cancels
            // the future with interruption, logs a warning and runs the optional runnable in
            // owner; a null owner skips only that last step.
            case 4: {
                final Future<?> future = (Future<?>) data;
                final Runnable runnable = (Runnable) owner;
                if (!future.isDone() && !future.isCancelled()) {
                    future.cancel(true);
                    BillingLogger.warn("BillingClient", "Async task is taking too long, cancel it!");
                    if (runnable == null) {
                        return;
                    }
                    else {
                        runnable.run();
                    }
                }
                return;
            }
            // Kind 5 delivers the result with null data to the broadcast manager's listener, or
            // logs a warning when no listener is set.
            case 5: {
                BillingContext billingContext = (BillingContext) data;
                ResponseResult result = (ResponseResult) owner;
                if (((BroadcastManager) billingContext.broadcastHolder.manager).listener != null) {
                    ((BroadcastManager) billingContext.broadcastHolder.manager).listener.onUpdated(result, null);
                } else {
                    BroadcastManager broadcastManager = (BroadcastManager) billingContext.broadcastHolder.manager;
                    int state = BroadcastManager.state;
                    BillingLogger.warn("BillingClient", "No valid listener is set in BroadcastManager");
                }
                break;
            }
            // Kind 6 passes the state bundle held in owner to the dispatcher in data.
            case 6:
                ((PackStateDispatcher) data).onStateBundle((Bundle) owner);
                break;
            // The listener set is copied while the manager's lock is held, so changes to the set
            // during this pass do not disturb the iteration.
            case 7: {
                final PackStateDispatcher manager = (PackStateDispatcher) data;
                synchronized (manager) {
                    Iterator iterator = new HashSet<>(manager.listeners).iterator();
                    if (iterator.hasNext()) {
                        ErrorReporter.report(iterator.next());
                        throw null;
                    }
                }
                break;
            }
            case 8:
                ((IntentDispatcher) data).target.handle((Intent) owner);
                break;
            // Kinds 9 and 10 both record an id, a length and a name in the handler's store; they
            // differ only in which request type they read.
            case 9: {
                final TransferHandler transferHandler = (TransferHandler) data;
                final TransferRequest request = (TransferRequest) owner;
                String name = request.name;
                long length = request.length;
                transferHandler.store.update(request.id, length, name);
                break;
            }
            case 10: {
                final ChunkHandler chunkHandler = (ChunkHandler) data;
                ChunkInfo chunkInfo = (ChunkInfo) owner;
                String name = chunkInfo.name;
                long length = chunkInfo.length;
                chunkHandler.store.update(chunkInfo.id, length, name);
                break;
            }
            case 11:
                notifyComplete();
                break;
            case 12:
                notifyFailure();
                break;
            case 13:
                notifySuccess();
                break;
            // Kind 14 expects data to hold a finished future. An ExecutionException is unwrapped
            // to its cause, and other runtime exceptions and errors are passed on as they are.
            // onSuccess runs only when getting the value threw nothing, so an exception thrown by
            // onSuccess itself is not routed to onFailure.
            case 14: {
                final CompletionCallback callback = (CompletionCallback) owner;
                final Object result;
                try {
                    result = FutureValues.getDone((Future) data);
                } catch (ExecutionException e) {
                    callback.onFailure(e.getCause());
                    break;
                } catch (RuntimeException | Error e) {
                    callback.onFailure(e);
                    break;
                }
                callback.onSuccess(result);
                break;
            }
            case 15:
                ((VerificationCallback) data).onVerificationFailed((FirebaseException) owner);
                break;
            case 16: {
                Iterator iterator = ((FirebaseAuth) data).stateListeners.iterator();
                if (iterator.hasNext()) {
                    ErrorReporter.report(iterator.next());
                    throw null;
                }
                Iterator tokenIterator = ((FirebaseAuth) data).tokenListeners.iterator();
                if (tokenIterator.hasNext()) {
                    ErrorReporter.report(tokenIterator.next());
                    throw null;
                }
                break;
            }
            // Kind 17 makes the web view visible (0 is View.VISIBLE) if it is not already. It then
            // reports the received ad to the listener in every case, even when the view was
            // already visible.
            case 17:
                if (((WebView) data).getVisibility() != 0) {
                    LogUtils.d("WebView.setVisibility(VISIBLE)");
                    ((WebView) data).setVisibility(0);
                }
                ADG.accessListener(((WebViewLoadHandler) owner).adg).onReceiveAd();
                break;

            // Kind 18 moves the close button up by the gap returned for 300, using a negative top
            // margin; a gap of zero or less leaves the layout unchanged.
            case 18: {
                int gap = ((Landscape300x250Template) owner).getGapForDisplay(300);
                if (gap > 0) {
                    ViewGroup.MarginLayoutParams layoutParams = (LinearLayout.LayoutParams) ((CloseButtonLayout) data).getLayoutParams();
                    layoutParams.setMargins(0, -gap, 0, 0);
                    ((CloseButtonLayout) data).setLayoutParams(layoutParams);
                }
                break;
            }
            case 19: {
                ADGPlayerAdListener listener = ADGPlayerAdManager.listenerOf((ADGPlayerAdManager) owner);
                // When no listener is set, the error is dropped.
                if (listener != null) {
                    listener.onFailedToPlayAd((ADGPlayerError) data);
                }
                break;
            }
            // Kind 20 starts the animation on the icon's view, then posts a DelayedRunnable with
            // zero delay on the current thread's looper, so it runs only after this callback
            // returns.
            case 20: {
                final VastInformationIconView iconView = (VastInformationIconView) owner;
                ADGAnimation animation = (ADGAnimation) data;
                VastInformationIconView.iconViewOf(iconView).startAnimation(animation);
                new Handler(Looper.myLooper()).postDelayed(new DelayedRunnable(this, 15), 0L);
                break;
            }
            case 21: {
                // Runs queued tasks; after 16 of them it hands itself back to the dispatcher if asked to.
                int attempts = 0;
                LimitedDispatcher limited;
                // Each pass runs the current task and sends any throwable to the coroutine
                // exception handler, so one failing task does not end the loop.
                do {
                    try {
                        ((Runnable) data).run();
                    } catch (Throwable e) {
                        CoroutineExceptions.handleCoroutineException(EmptyCoroutineContext.INSTANCE, e);
                    }
                    limited = (LimitedDispatcher) owner;
                    AtomicIntegerFieldUpdater updater = LimitedDispatcher.runningWorkers$FU;
                    // A null next task means the queue was empty and the worker was released, so
                    // the method returns without re-dispatching.
                    Runnable next = limited.obtainTaskOrDeallocateWorker();
                    if (next == null) {
                        return;
                    }
                    data = next;
                } while (++attempts < 16 || !limited.dispatcher.isDispatchNeeded(limited));
                limited.dispatcher.dispatch(limited, this);
                return;
            }
            // The default branch covers kind 22: the committer in owner commits the string held in
            // data.
            default:
                ((InputCommitter) owner).commit((String) data);
        }
    }

    @Override
    public final String toString() {
        // Only kind 14 gets a custom form. The holder is linked onto the helper's tail by hand, so
        // the callback appears as an unnamed value after the class name.
        switch (kind) {
            case 14: {
                ToStringHelper helper = MoreObjects.toStringHelper(this);
                CompletionCallback callback = (CompletionCallback) owner;
                ValueHolder holder = new ValueHolder();
                helper.holderTail.next = holder;
                helper.holderTail = holder;
                holder.value = callback;
                return helper.toString();
            }
            default:
                return super.toString();
        }
    }
}
