package com.google.android.exoplayer2;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.BaseBundle;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.widget.TextView;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityManagerCompat;
import androidx.core.view.accessibility.AccessibilityViewCommand;
import androidx.loader.app.LoaderManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.smaato.sdk.core.network.ConnectionStatusWatcher;
import com.smaato.sdk.core.network.NetworkStateMonitor;
import com.smaato.sdk.core.ub.AdMarkup;
import com.smaato.sdk.core.ub.UbCache;
import com.smaato.sdk.core.ub.UbId;
import com.smaato.sdk.core.util.fi.Predicate;
import com.smaato.sdk.video.fi.NonNullConsumer;
import com.smaato.sdk.video.vast.buildlight.VastResult;

import info.selvatia.android.inputmethod.japanese.UserBritenixDictionaryActivity;
import info.selvatia.android.inputmethod.japanese.worker.StatsJobWorker;
import info.selvatia.android.inputmethod.japanese.worker.StatsUploader;
import info.selvatia.android.britenix.favorite.SelectionCallback;
import info.selvatia.android.net.OAuthNetworking;

import java.io.IOException;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import net.pubnative.lite.sdk.DeviceInfo;
import net.pubnative.lite.sdk.HyBid;
import net.pubnative.lite.sdk.api.RequestManager;
import net.pubnative.lite.sdk.contentinfo.AdFeedbackView;
import net.pubnative.lite.sdk.db.DBManager;
import net.pubnative.lite.sdk.db.OnDatabaseResetListener;
import net.pubnative.lite.sdk.interstitial.activity.HyBidInterstitialActivity;
import net.pubnative.lite.sdk.interstitial.activity.VastInterstitialActivity;
import net.pubnative.lite.sdk.models.AdRequest;
import net.pubnative.lite.sdk.models.AdRequestFactory;
import net.pubnative.lite.sdk.mraid.MRAIDView;
import net.pubnative.lite.sdk.prefs.SessionImpressionPrefs;
import net.pubnative.lite.sdk.utils.HyBidAdvertisingId;
import net.pubnative.lite.sdk.views.CloseableContainer;
import net.pubnative.lite.sdk.vpaid.CloseButtonListener;

import okhttp3.Call;
import okhttp3.EventListener;
import okhttp3.OkHttpClient;
import okhttp3.internal.Util;

import org.json.JSONObject;

/**
 * One class serves many callbacks: the target b_3 and the case id a decide the behavior, and only
 * the switch-based methods read a.
 */
public final class z_2 implements util.Consumer, AccessibilityViewCommand, util.DisplayListener, extractor.TargetTimeConverter, mediacodec.ScoreProvider, AccessibilityManagerCompat.TouchExplorationStateChangeListener, Continuation, OnCompleteListener, SuccessContinuation, ConnectionStatusWatcher.Callback, Predicate, NonNullConsumer, SelectionCallback, CallbackToFutureAdapter.Resolver, SwipeRefreshLayout.OnRefreshListener, HyBidAdvertisingId.Listener, OnDatabaseResetListener, AdRequestFactory.Callback, MRAIDView.OnExpandCreativeFailListener, CloseableContainer.OnCloseListener, CloseButtonListener, EventListener.Factory {
  public final int a;
  public final Object b_3;

  public z_2(Object target, int caseId) {
    this.b_3 = target;
    this.a = caseId;
  }

  @Override
  public void onSelected(String str) {
    Context context = (UserBritenixDictionaryActivity) this.b_3;
    int initialTab = UserBritenixDictionaryActivity.INITIAL_TAB;
    Context applicationContext = context.getApplicationContext();
    if (!TextUtils.isEmpty(str)) {
      // The value is a ';'-separated list; "reset-key" drops the stored key.
      for (String entry : str.split(";")) {
        if (TextUtils.equals(entry.trim(), "reset-key")) {
          applicationContext.getSharedPreferences("SECRET_KEY", 0).edit().remove("SECRET_KEY").apply();
        }
      }
    }
  }

  @Override
  public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
    StatsJobWorker statsJobWorker = (StatsJobWorker) this.b_3;
    TimeUnit timeUnit = StatsJobWorker.timeUnit;
    statsJobWorker.getClass();
    // The cancellation listener is registered before the upload starts, so a cancel during the
    // login or refresh still reaches the worker. It runs on the main executor.
    completer.addCancellationListener(new com.smaato.sdk.core.mvvm.repository.d_2(14, statsJobWorker, completer), ContextCompat.getMainExecutor(statsJobWorker.getApplicationContext()));
    Context applicationContext = statsJobWorker.getApplicationContext();
    // The stats are snapshotted once, here, so later preference changes are not part of this
    // upload.
    String stats = new JSONObject(((SharedPreferences) statsJobWorker.preferences.get()).getAll()).toString();
    OAuthNetworking.instance.refreshOrLogin(applicationContext, (OkHttpClient) statsJobWorker.okHttpClient.get(), true, new StatsUploader(statsJobWorker, stats, completer));
    // The returned object is used only as the future's debug label.
    return statsJobWorker.getClass().getSimpleName();
  }

  public void updateRefreshRate(Display display) {
    float defaultDisplayRefreshRate;
    video.FrameTimingHelper helper = (video.FrameTimingHelper) this.b_3;
    helper.getClass();
    if (display != null) {
      defaultDisplayRefreshRate = display.getRefreshRate();
      // At 60 Hz this gives 16,666,666 ns per frame and a release offset of 13,333,332 ns.
      helper.frameDuration = (long) (1.0E9d / defaultDisplayRefreshRate);
      // The release offset is 80% of one frame.
      helper.releaseOffset = (helper.frameDuration * 80) / 100;
    } else {
      util.Logger.warn("VideoFrameReleaseHelper", "Unable to query display refresh rate");
      // Both fields get the same sentinel, so callers can tell that no rate was read.
      helper.frameDuration = -9223372036854775807L;
      helper.releaseOffset = -9223372036854775807L;
    }
  }

  @Override
  public EventListener create(Call call) {
    return Util.b((EventListener) this.b_3, call);
  }

  @Override
  public int getScore(Object obj) {
    p0_2 format = (p0_2) this.b_3;
    mediacodec.CodecInfo codecInfo = (mediacodec.CodecInfo) obj;
    String sampleMimeType = format.l;
    String codecMimeType = codecInfo.mimeType;
    // The score is 1 only when the codec handles the sample MIME type or its alternative and also
    // supports the format; otherwise it is 0.
    return (codecMimeType.equals(sampleMimeType) || codecMimeType.equals(mediacodec.CodecLookup.getAlternativeMimeType(format))) && codecInfo.isFormatSupported(format, false) ? 1 : 0;
  }

  @Override
  public void invoke(Object obj) {
    f1_2 item = (f1_2) this.b_3;
    app.callback.PlaybackStateHolder holder = (app.callback.PlaybackStateHolder) (app.callback.MediaEventListener) obj;
    app.callback.EventTime time = holder.currentEventTime();
    // The case id a is passed through with the item, so it also reaches the event.
    holder.sendEvent(time, 1, new com.applovin.exoplayer2.a.k(time, item, this.a, 3));
  }

  @Override
  public void onClose() {
    ((HyBidInterstitialActivity) this.b_3).dismiss();
  }

  @Override
  public void onCloseButtonVisible() {
    VastInterstitialActivity.c((VastInterstitialActivity) this.b_3);
  }

  @Override
  public void onConnectionStateChanged() {
    NetworkStateMonitor.c((NetworkStateMonitor) this.b_3);
  }

  @Override
  public void onDatabaseReset() {
    int i = this.a;
    Object obj = this.b_3;
    switch (i) {
      case 22:
        HyBid.b((Application) obj);
        break;
      case 25:
        ((DBManager) obj).nukeTable();
        break;
      default:
        ((SessionImpressionPrefs) obj).nukePrefs();
        break;
    }
  }

  @Override
  public void onExpandFailed() {
    AdFeedbackView.a((AdFeedbackView) this.b_3);
  }

  @Override
  public void onHyBidAdvertisingIdFinish(String str, Boolean bool) {
    DeviceInfo.a((DeviceInfo) this.b_3, str, bool);
  }

  @Override
  public void onRequestCreated(AdRequest adRequest) {
    RequestManager.a((RequestManager) this.b_3, adRequest);
  }

  @Override
  public void onTouchExplorationStateChanged(boolean z) {
    textfield.AccessibilityHelper helper = (textfield.AccessibilityHelper) this.b_3;
    TextView textView = helper.textView;
    if (textView != null && textView.getInputType() == 0) {
      // 2 hides the view from accessibility and 1 exposes it. This only applies when the field has
      // input type 0, that is, it is not editable.
      ViewCompat.setImportantForAccessibility(helper.targetView, z ? 2 : 1);
    }
  }

  @Override
  public boolean perform(View view, AccessibilityViewCommand.CommandArguments arguments) {
    ((SideSheetBehavior) this.b_3).g(this.a);
    return true;
  }

  @Override
  public boolean test(Object obj) {
    return UbCache.b((UbId) this.b_3, (AdMarkup) obj);
  }

  @Override
  public Object then(Task task) throws IOException {
    // A task failure that is an IOException is rethrown as is by getResult.
    BaseBundle result = (Bundle) ((Task<?>) task).getResult(IOException.class);
    if (result == null) {
      throw new IOException("SERVICE_NOT_AVAILABLE");
    }
    // Precedence is registration_id, then unregistered, then error. "RST" maps to
    // INSTANCE_ID_RESET, any other error text becomes the message, and a bundle with none of these
    // is treated as the service being unavailable.
    String string = result.getString("registration_id");
    if (string == null) {
      string = result.getString("unregistered");
      if (string == null) {
        String error = result.getString("error");
        if ("RST".equals(error)) {
          throw new IOException("INSTANCE_ID_RESET");
        }
        if (error != null) {
          throw new IOException(error);
        }
        Log.w("FirebaseMessaging", "Unexpected response: " + result, new Throwable());
        throw new IOException("SERVICE_NOT_AVAILABLE");
      }
    }
    return string;
  }

  @Override
  public long timeUsToTargetTime(long timeUs) {
    extractor.StreamMetadata metadata = (extractor.StreamMetadata) this.b_3;
    // With 44,100 Hz and 1,000,000 us the result is 44,100, clamped to 0..totalSamples-1.
    return util.BuildUtils.clamp((metadata.sampleRate * timeUs) / 1000000, 0L, metadata.totalSamples - 1);
  }

  @Override
  public void accept(Object obj) {
    int i = this.a;
    Object obj2 = this.b_3;
    switch (i) {
      case 0:
        // Case 0 forwards the stored exception to the listener; any other id enqueues the result
        // instead.
        Exception exception = (Exception) obj2;
        ((events.ErrorListener) obj).onError(exception);
        break;
      default:
        ((BlockingQueue) obj2).add((VastResult) obj);
        break;
    }
  }

  @Override
  public void onComplete(Task task) {
    int i = this.a;
    Object obj = this.b_3;
    switch (i) {
      case 9:
        com.google.firebase.messaging.c0_2.a((Intent) obj);
        break;
      case 10:
        ((com.google.firebase.messaging.e0_2) obj).b.trySetResult(null);
        break;
      default:
        ((ScheduledFuture) obj).cancel(false);
        break;
    }
  }

  @Override
  public void onRefresh() {
    int i = this.a;
    Object obj = this.b_3;
    switch (i) {
      case 19:
        ((emoticons.EmoticonList) obj).loadEmoticons(0, null);
        break;
      default:
        listing.LoaderList list = (listing.LoaderList) obj;
        // Restarting loader 0 discards its previous data, so the list reloads from scratch.
        LoaderManager.getInstance(list).restartLoader(0, null, list);
        break;
    }
  }

  @Override
  public Task then(Object obj) {
    continuation.TaskResult result = (continuation.TaskResult) this.b_3;
    continuation.TaskInput input = (continuation.TaskInput) obj;
    int[] indices = continuation.IndexTable.INDICES;
    return Tasks.forResult(result);
  }
}
