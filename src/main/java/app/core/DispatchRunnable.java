package app.core;

import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.customview.widget.ViewDragHelper;

import anim.IconFader;
import app.bridge.DispatchAdapter;
import callback.DeferredTask;
import config.BackoffState;
import config.RealtimeHandler;
import drm.SessionRef;
import helpers.ErrorReporter;
import info.selvatia.android.inputmethod.japanese.net.AiPredictionSocket;
import info.selvatia.android.util.FileUtil;
import listeners.SharedCallback;
import playback.SampleBuffer;
import playback.StreamPeriod;
import provider.ServiceSupplier;
import sheet.SettleTask;
import app.tasks.CompletionDispatcher;
import tasks.PendingTask;

import com.facebook.ads.MediaView;
import com.facebook.ads.internal.dynamicloading.DynamicLoaderFactory;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.play.core.assetpacks.p0_2;
import com.google.android.play.core.assetpacks.r1_2;
import com.google.android.play.core.assetpacks.x1_2;
import com.google.firebase.auth.FirebaseAuth;
import com.socdm.d.adgeneration.ADG;
import com.socdm.d.adgeneration.interstitial.ADGInterstitial;
import com.socdm.d.adgeneration.interstitial.ADGInterstitialListener;
import com.socdm.d.adgeneration.nativead.ADGInformationIconView;
import com.socdm.d.adgeneration.utils.LogUtils;
import com.socdm.d.adgeneration.video.ADGPlayerAdManager;
import com.socdm.d.adgeneration.video.vast.VastRequest;
import com.socdm.sdk.adgeneration.video.view.VastInformationIconView;
import com.socdm.sdk.adgeneration.video.view.VastPlayer;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

import org.m4m.MediaComposer;

/**
 * One runnable for many unrelated jobs. taskId picks the branch and target is cast to the type
 * that branch expects, so a mismatched pair throws ClassCastException. Any id outside 0 to 18 runs
 * the MediaComposer branch.
 */
public final class DispatchRunnable implements Runnable {
    public final int taskId;
    public final Object target;

    @Override
    public final void run() {
        int i = this.taskId;
        // Serves as the loop index in case 4 and as a keep-polling flag in case 1, so it must
        // start at 0.
        int i2 = 0;
        switch (i) {
            case 0:
                BillingConnection connection = (BillingConnection) this.target;
                // The client is marked disconnected and its service dropped before the result is
                // logged and delivered.
                connection.client.state = 0;
                connection.client.service = null;
                connection.client.logger.A(p0_2.p(24, 6, BillingResults.disconnected));
                connection.deliverResult(BillingResults.disconnected);
                return;
            case 1:
                com.criteo.publisher.advancednative.q_2 tracker = (com.criteo.publisher.advancednative.q_2) this.target;
                // A missing view skips the visibility check, but the reschedule test below still
                // runs.
                View view = (View) tracker.a.get();
                if (view != null) {
                    DispatchAdapter checker = tracker.b;
                    // Visible only when shown, non-empty and at least partly on screen.
                    boolean visible = view.isShown() && view.getWidth() != 0 && view.getHeight() != 0
                            && view.getGlobalVisibleRect((Rect) checker.value);
                    com.criteo.publisher.advancednative.p_2 visibilityListener = tracker.d;
                    if (visible) {
                        if (visibilityListener != null) {
                            visibilityListener.d();
                        }
                    } else if (visibilityListener != null) {
                        visibilityListener.a();
                    }
                }
                View view2 = (View) ((com.criteo.publisher.advancednative.q_2) this.target).a.get();
                // Polling repeats every 200 ms while the view exists and its tree observer is
                // alive. Once either fails, nothing is reposted and polling stops for good.
                if (view2 != null && view2.getViewTreeObserver().isAlive()) {
                    i2 = 1;
                }
                if (i2 != 0) {
                    ((com.criteo.publisher.advancednative.q_2) this.target).c.a.postDelayed(this, 200);
                    return;
                }
                return;
            case 2:
                MediaView mediaView = (MediaView) this.target;
                // The old views and API are cleared before a new media view API is created,
                // attached and initialized.
                mediaView.removeAllViews();
                mediaView.mAdComponentViewApi = null;
                mediaView.mMediaViewApi = DynamicLoaderFactory.makeLoader(mediaView.mConstructorParams.getContext()).createMediaViewApi();
                mediaView.attachAdComponentViewApi(mediaView.mMediaViewApi);
                mediaView.mMediaViewApi.initialize(mediaView.mConstructorParams, mediaView);
                return;
            case 3:
                // Exceptions are logged and swallowed, so one failing task does not end the
                // executing thread. Errors still propagate.
                try {
                    ((Runnable) this.target).run();
                    return;
                } catch (Exception e) {
                    com.criteo.publisher.util.m_2.i("Executor", "Background execution failure.", e);
                    return;
                }
            case 4:
                StreamPeriod period = (StreamPeriod) this.target;
                SampleBuffer[] buffers = period.buffers;
                int length = buffers.length;
                // Every buffer is reset. A session is released only when held, and its fields are
                // then cleared.
                while (i2 < length) {
                    SampleBuffer buffer = buffers[i2];
                    buffer.reset(true);
                    SessionRef session = buffer.session;
                    if (session != null) {
                        session.release(buffer.events);
                        buffer.session = null;
                        buffer.format = null;
                    }
                    i2++;
                }
                // The loader is released only after all buffers are done.
                period.loader.release();
                return;
            case 5:
                SettleTask settleTask = (SettleTask) this.target;
                // Cleared first, so the flag is false whichever branch runs below.
                settleTask.posted = false;
                ViewDragHelper viewDragHelper = ((BottomSheetBehavior) settleTask.behavior).M;
                // While the helper is still settling, settle runs again. Otherwise the target
                // state is applied only when L is 2.
                if (viewDragHelper == null || !viewDragHelper.continueSettling(true)) {
                    BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) settleTask.behavior;
                    if (bottomSheetBehavior.L == 2) {
                        bottomSheetBehavior.p(settleTask.targetState);
                        return;
                    }
                    return;
                }
                settleTask.settle(settleTask.targetState);
                return;
            case 6:
                com.google.android.play.core.assetpacks.q_2 packStorage = (com.google.android.play.core.assetpacks.q_2) this.target;
                Iterator it = packStorage.e().iterator();
                while (it.hasNext()) {
                    File file = (File) it.next();
                    // listFiles returns null for non-directories and on I/O errors, and such
                    // entries are skipped.
                    if (file.listFiles() != null) {
                        com.google.android.play.core.assetpacks.q_2.f(file);
                        long version = com.google.android.play.core.assetpacks.q_2.b(file, false);
                        if (packStorage.b.a() != version) {
                            // For version 3 this is file/3/stale.tmp. A failed create is only
                            // logged and does not stop the scan.
                            File marker = new File(new File(file, String.valueOf(version)), "stale.tmp");
                            try {
                                marker.createNewFile();
                            } catch (IOException unused) {
                                com.google.android.play.core.assetpacks.q_2.c.logError("Could not write staleness marker.", new Object[0]);
                            }
                        }
                        for (File child : file.listFiles()) {
                            com.google.android.play.core.assetpacks.q_2.f(child);
                        }
                    }
                }
                return;
            case 7:
                r1_2 packLoader = (r1_2) this.target;
                x1_2 extractor = (x1_2) ((ServiceSupplier) packLoader.b).get();
                com.google.android.play.core.assetpacks.q_2 storage = packLoader.a;
                storage.getClass();
                HashMap hashMap = new HashMap();
                PackLogger packLogger = com.google.android.play.core.assetpacks.q_2.c;
                HashMap hashMap2 = new HashMap();
                try {
                    // An IOException ends the whole scan, but packs found before it are kept.
                    // Packs without a path or without an assets directory are left out.
                    Iterator it2 = storage.e().iterator();
                    while (it2.hasNext()) {
                        File packDir = (File) it2.next();
                        String packPath = storage.m(packDir.getName());
                        com.google.android.play.core.assetpacks.u_2 location = null;
                        if (packPath != null) {
                            File assetsDir = new File(packPath, "assets");
                            if (assetsDir.isDirectory()) {
                                location = new com.google.android.play.core.assetpacks.u_2(packPath, assetsDir.getCanonicalPath());
                            } else {
                                packLogger.logError("Failed to find assets directory: %s", assetsDir);
                            }
                        }
                        if (location != null) {
                            hashMap2.put(packDir.getName(), location);
                        }
                    }
                } catch (IOException e2) {
                    packLogger.logError("Could not process directory while scanning installed packs: %s", e2);
                }
                // The map passed to the extractor holds only pack names that passed the assets
                // check above.
                for (String str : (Set<String>) hashMap2.keySet()) {
                    hashMap.put(str, storage.i(str));
                }
                PendingTask pendingTask = extractor.b(hashMap);
                ServiceSupplier executorSupplier = (ServiceSupplier) packLoader.d;
                ((com.google.android.exoplayer2.b) pendingTask.queue).f(new CompletionDispatcher((Executor) executorSupplier.get(), new DispatchAdapter(storage, 22)));
                pendingTask.notifyIfComplete();
                ((com.google.android.exoplayer2.b) pendingTask.queue).f(new CompletionDispatcher((Executor) executorSupplier.get(), SharedCallback.instance));
                pendingTask.notifyIfComplete();
                return;
            case 8:
                Iterator it3 = ((FirebaseAuth) this.target).d.iterator();
                if (it3.hasNext()) {
                    ErrorReporter.report(it3.next());
                    throw null;
                }
                return;
            case 9:
                RealtimeHandler realtimeHandler = (RealtimeHandler) this.target;
                if (realtimeHandler.canFetch()) {
                    BackoffState backoff = realtimeHandler.metadata.backoffState();
                    // While the backoff period lasts, only a retry is scheduled and no fetch
                    // starts.
                    if (new Date(realtimeHandler.clock.currentTimeMillis()).before(backoff.until)) {
                        realtimeHandler.scheduleRetry();
                        return;
                    }
                    com.google.firebase.installations.a_2 installationsClient = (com.google.firebase.installations.a_2) realtimeHandler.installations;
                    Task firstTask = installationsClient.e();
                    Task secondTask = installationsClient.d();
                    // whenAllComplete waits for both installation tasks even if one fails. The
                    // continuation receives both tasks to inspect.
                    Task whenAllComplete = Tasks.whenAllComplete(firstTask, secondTask);
                    com.applovin.exoplayer2.a.v_2 continuation = new com.applovin.exoplayer2.a.v_2(realtimeHandler, firstTask, secondTask, 10);
                    ScheduledExecutorService scheduledExecutorService = realtimeHandler.executor;
                    Task continueWithTask = whenAllComplete.continueWithTask(scheduledExecutorService, continuation);
                    // Wrapped again so the DeferredTask runs whether or not the continuation
                    // succeeded. Both steps run on realtimeHandler.executor.
                    Tasks.whenAllComplete(continueWithTask).continueWith(scheduledExecutorService, new DeferredTask(16, realtimeHandler, continueWithTask));
                    return;
                }
                return;
            case 10:
                ADG.D(((com.socdm.d.adgeneration.j_2) this.target).d);
                return;
            case 11:
                // The weak reference lets the interstitial be collected while this runnable is
                // queued. Once it is gone, nothing happens.
                ADGInterstitial aDGInterstitial = (ADGInterstitial) ((WeakReference) this.target).get();
                if (aDGInterstitial != null) {
                    View decorView = ADGInterstitial.a(aDGInterstitial).getWindow().getDecorView();
                    // Without a window token the decor view is not attached, so the window cannot
                    // be shown and the listener is told it closed.
                    if (decorView.getWindowToken() != null) {
                        if (!ADGInterstitial.g(aDGInterstitial) || !ADGInterstitial.i(aDGInterstitial)) {
                            LogUtils.d("Ad is not loaded yet. Window will be shown, after ad was loaded.");
                        } else {
                            int orientation = aDGInterstitial.getContext().getResources().getConfiguration().orientation;
                            // Configuration.ORIENTATION_LANDSCAPE is 2, so only landscape picks d.
                            // Portrait, square and undefined all pick c.
                            ADGInterstitial.j(aDGInterstitial, (orientation == 1 || orientation != 2) ? ADGInterstitial.c(aDGInterstitial) : ADGInterstitial.d(aDGInterstitial));
                            aDGInterstitial.callADGShow();
                            ADG adg = ADGInterstitial.e(aDGInterstitial);
                            // The popup is shown only when the ad has no template of its own.
                            if (adg != null && !adg.hasOwnInterstitialTemplate()) {
                                ADGInterstitial.b(aDGInterstitial).showAtLocation(decorView, 0, 0, 0);
                            }
                        }
                    } else {
                        LogUtils.w("Failed to open the interstitial window.");
                        ADGInterstitialListener interstitialListener = ADGInterstitial.f(aDGInterstitial);
                        if (interstitialListener != null) {
                            interstitialListener.onCloseInterstitial();
                        }
                    }
                }
                return;
            case 12:
                // The target here is the wrapper posted by case 13, whose own target is the
                // IconFader.
                ADGInformationIconView aDGInformationIconView = (ADGInformationIconView) ((IconFader) ((DispatchRunnable) this.target).target).iconView;
                ADGInformationIconView.d(aDGInformationIconView, ADGInformationIconView.b(aDGInformationIconView), true);
                return;
            case 13:
                IconFader iconFader = (IconFader) this.target;
                ADGInformationIconView.a((ADGInformationIconView) iconFader.iconView).startAnimation(iconFader.animation);
                // Starts the animation, then queues case 12 with this runnable as its target.
                new Handler(Looper.getMainLooper()).postDelayed(new DispatchRunnable(this, 12), 0);
                return;
            case 14:
                ADGPlayerAdManager aDGPlayerAdManager = (ADGPlayerAdManager) this.target;
                VastRequest request = ADGPlayerAdManager.c(aDGPlayerAdManager);
                // A missing request is only logged.
                if (request == null) {
                    LogUtils.e("Requesting is null");
                    return;
                } else {
                    request.loadXML(ADGPlayerAdManager.h(aDGPlayerAdManager));
                    return;
                }
            case 15:
                VastInformationIconView vastInformationIconView = (VastInformationIconView) ((android.support.v4.media.i_2) this.target).c;
                VastInformationIconView.d(vastInformationIconView, VastInformationIconView.b(vastInformationIconView));
                return;
            case 16:
                VastPlayer vastPlayer = (VastPlayer) this.target;
                if (vastPlayer != null) {
                    VastPlayer.e(vastPlayer);
                    return;
                }
                return;
            case 17:
                AiPredictionSocket aiPredictionSocket = (AiPredictionSocket) this.target;
                // Runs only while a socket is set. Clearing it first makes connect start from no
                // socket, and the session is created before the config is sent.
                if (aiPredictionSocket.socket != null) {
                    aiPredictionSocket.socket = null;
                    aiPredictionSocket.connect();
                    aiPredictionSocket.sendCreateSession();
                    aiPredictionSocket.sendConfig();
                    return;
                }
                return;
            case 18:
                FileUtil.deleteOldFiles((File) this.target);
                return;
            default:
                // c is set to 0.0 before the work and to 1.0 only after a clean close. h runs only
                // on that path.
                MediaComposer mediaComposer = (MediaComposer) this.target;
                try {
                    MediaComposer.a(mediaComposer).b();
                    MediaComposer.b(mediaComposer);
                    MediaComposer.c(mediaComposer, 0.0f);
                    MediaComposer.e(mediaComposer).a = MediaComposer.d(mediaComposer).f();
                    MediaComposer.f(mediaComposer).b();
                } catch (Exception failure) {
                    // On failure the composer is still closed. If closing also fails, both
                    // exceptions are reported, the original first.
                    try {
                        MediaComposer.a(mediaComposer).a();
                        MediaComposer.g(mediaComposer, failure);
                        return;
                    } catch (IOException closeFailure) {
                        MediaComposer.g(mediaComposer, failure);
                        MediaComposer.g(mediaComposer, closeFailure);
                        return;
                    }
                }
                try {
                    MediaComposer.a(mediaComposer).a();
                } catch (IOException closeFailure) {
                    MediaComposer.g(mediaComposer, closeFailure);
                    return;
                }
                MediaComposer.c(mediaComposer, 1.0f);
                MediaComposer.h(mediaComposer);
                return;
        }
    }

    /**
     * Holds the interstitial weakly so the queued runnable does not keep it alive.
     */
    public DispatchRunnable(ADGInterstitial aDGInterstitial) {
        this.taskId = 11;
        this.target = new WeakReference(aDGInterstitial);
    }

    public DispatchRunnable(Object obj, int i) {
        this.taskId = i;
        this.target = obj;
    }
}
