package frame;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityEvent;
import android.widget.ImageView;

import util.BuildUtils;

import com.google.android.exoplayer2.c0_2;
import com.google.android.exoplayer2.f0_2;
import com.google.android.exoplayer2.p0_2;
import com.google.android.gms.common.util.BiConsumer;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.media.d2_2;
import com.inmobi.media.d8;
import com.inmobi.media.f2_2;
import com.inmobi.media.gc;
import com.inmobi.media.h6_2;
import com.inmobi.media.ja_2;
import com.inmobi.media.la_2;
import com.inmobi.media.p5_2;
import com.inmobi.media.v1;
import com.inmobi.media.v7;
import com.inmobi.unifiedId.InMobiUnifiedIdInterface;
import com.smaato.sdk.core.mvvm.repository.SmaatoSdkRepository;
import com.smaato.sdk.core.util.Threads;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.core.util.fi.NullableSupplier;
import com.smaato.sdk.core.util.fi.Supplier;
import com.smaato.sdk.interstitial.EventListener;
import com.smaato.sdk.interstitial.viewmodel.EventListenerNotifications;
import com.smaato.sdk.nativead.repository.NativeAdRepository;
import com.smaato.sdk.rewarded.viewmodel.RewardedAdEventListenerNotifications;
import com.smaato.sdk.video.ad.VideoAdResponseParser;
import com.smaato.sdk.video.vast.model.Tracking;
import com.smaato.sdk.video.vast.tracking.VastEventTracker;
import com.smaato.sdk.video.vast.tracking.macro.PlayerState;

import info.selvatia.android.inputmethod.japanese.theme.ThemeUploadCallback;
import info.selvatia.android.inputmethod.japanese.theme.ThemeRequestCallback;
import info.selvatia.android.inputmethod.japanese.theme.ThemeDownloader;
import info.selvatia.android.britenix.favorite.FavoriteListener;
import info.selvatia.android.britenix.favorite.FavoriteRequest;
import info.selvatia.android.britenix.task.LogRequest;

import app.callback.EventTime;
import app.callback.PlaybackStateHolder;
import config.ConfigSnapshot;
import config.ParameterPatterns;
import decoder.ReuseEvaluation;
import britenix.dictionary.EmoticonSearchRequester;
import britenix.dictionary.GoodVoteRequester;
import britenix.dictionary.IndictVoteRequester;
import britenix.dictionary.BritenixDictionaryFragment;
import app.rank.RankLogSender;
import recommend.RecommendLoader;
import widget.AccessibilityEventSender;

import java.io.File;
import java.io.InputStream;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import java.util.regex.Pattern;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import net.pubnative.lite.sdk.UserAgentProvider;
import net.pubnative.lite.sdk.utils.URLValidator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One Runnable for many unrelated callbacks, chosen by type. Target, argument and extra are
 * untyped and cast per case, so a mismatched combination fails with ClassCastException only when
 * run, not when built.
 */
public final class CallbackRunnable implements Runnable
{
    public final int type;
    public final Object target;
    public final Object argument;
    public final Object extra;
    
    public CallbackRunnable(final Object target, final Object argument, final Object extra, final int type) {
        this.type = type;
        this.target = target;
        this.argument = argument;
        this.extra = extra;
    }
    
    @Override
    public final void run() {
        // Any type without its own case, including values above 28 or below 0, falls to the
        // accessibility branch.
        switch (this.type) {
            default: {
                final AccessibilityEventSender sender = (AccessibilityEventSender)this.target;
                final ViewParent viewParent = (ViewParent)this.argument;
                final AccessibilityEvent e = (AccessibilityEvent)this.extra;
                // Hands the event to the parent so it is sent on behalf of the sender's view.
                viewParent.requestSendAccessibilityEvent(sender.view, e);
                return;
            }
            case 28: {
                // Cases 6 to 18, 27 and 28 each pass the three fields to a single helper call, so
                // the casts alone define what such a runnable must carry.
                URLValidator.a((String)this.target, (Handler)this.argument, (URLValidator.URLValidatorListener)this.extra);
                return;
            }
            case 27: {
                UserAgentProvider.a((UserAgentProvider)this.target, (Context)this.argument, (SharedPreferences)this.extra);
                return;
            }
            case 26: {
                final LogRequest logRequest = (LogRequest)this.target;
                final LogRequest instance = LogRequest.instance;
                logRequest.getClass();
                return;
            }
            case 25: {
                final RecommendLoader recommendLoader = (RecommendLoader)this.target;
                // Cases 25, 24 and 20 share one rule. Nothing is parsed when the listener is null,
                // and a missing "Request" or "start" means start 0. A missing "Data" or malformed
                // JSON goes to onError with code 0.
                final String response = (String)this.argument;
                final String parameter = (String)this.extra;
                if (recommendLoader.callback == null) {
                    return;
                }
                try {
                    final JSONObject jsonObject = new JSONObject(response);
                    JSONObject request;
                    if (!jsonObject.has("Request")) {
                        request = null;
                    }
                    else {
                        request = jsonObject.getJSONObject("Request");
                    }
                    String start = "0";
                    if (request != null && request.has("start")) {
                        start = request.getString("start");
                    }
                    // start is parsed as base 10 and only JSONException is caught, so a
                    // non-numeric start leaves run as NumberFormatException.
                    recommendLoader.callback.onCommand(recommendLoader.cache, Integer.valueOf(start, 10), jsonObject.getJSONArray("Data"), parameter);
                }
                catch (JSONException e) {
                    recommendLoader.callback.onError(0, e);
                }
                return;
            }
            case 24: {
                final RankLogSender rankLogSender = (RankLogSender)this.target;
                final String response = (String)this.argument;
                final String parameter = (String)this.extra;
                if (rankLogSender.listener == null) {
                    return;
                }
                try {
                    final JSONObject jsonObject = new JSONObject(response);
                    JSONObject request;
                    if (!jsonObject.has("Request")) {
                        request = null;
                    }
                    else {
                        request = jsonObject.getJSONObject("Request");
                    }
                    String start = "0";
                    if (request != null && request.has("start")) {
                        start = request.getString("start");
                    }
                    rankLogSender.listener.onCommand(rankLogSender.rankStore, Integer.valueOf(start, 10), jsonObject.getJSONArray("Data"), parameter);
                }
                catch (JSONException e) {
                    rankLogSender.listener.onError(0, e);
                }
                return;
            }
            case 23: {
                // A null listener drops the selection silently.
                final FavoriteListener favoriteListener = ((FavoriteRequest)this.target).listener;
                if (favoriteListener != null) {
                    favoriteListener.onSelected((String)this.extra);
                }
                return;
            }
            case 22: {
                final IndictVoteRequester indictVoteRequester = (IndictVoteRequester)this.target;
                final String response = (String)this.argument;
                final String parameter = (String)this.extra;
                if (indictVoteRequester.listener == null) {
                    return;
                }
                try {
                    // Only a status of exactly "success" counts as deleted. Any other status, a
                    // missing field or malformed JSON shows the delete toast. The listener must be
                    // a BritenixDictionaryFragment or the cast throws.
                    if (new JSONObject(response).getJSONObject("Status").getString("status").equals("success")) {
                        ((BritenixDictionaryFragment)indictVoteRequester.listener).onDeleteResponse(parameter);
                    }
                    else {
                        ((BritenixDictionaryFragment)indictVoteRequester.listener).showDeleteToast();
                    }
                }
                catch (JSONException e) {
                    ((BritenixDictionaryFragment)indictVoteRequester.listener).showDeleteToast();
                }
                return;
            }
            case 21: {
                final GoodVoteRequester goodVoteRequester = (GoodVoteRequester)this.target;
                final String response = (String)this.argument;
                final String parameter = (String)this.extra;
                if (goodVoteRequester.listener == null) {
                    return;
                }
                try {
                    final JSONObject jsonObject = new JSONObject(response);
                    final JSONObject status = jsonObject.getJSONObject("Status");
                    // On success only the message "liked" reports the vote. On failure the message
                    // "liked" and any JSON error both call onGoodVoted. Any other message does
                    // nothing either way.
                    if (status.getString("status").equals("success")) {
                        if (status.getString("message").equals("liked")) {
                            goodVoteRequester.listener.onVoteResponse(parameter);
                        }
                    }
                    else if (status.getString("message").equals("liked")) {
                        goodVoteRequester.listener.onGoodVoted();
                    }
                }
                catch (JSONException e) {
                    goodVoteRequester.listener.onGoodVoted();
                }
                return;
            }
            case 20: {
                final EmoticonSearchRequester emoticonSearchRequester = (EmoticonSearchRequester)this.target;
                final String response = (String)this.argument;
                final String parameter = (String)this.extra;
                if (emoticonSearchRequester.listener == null) {
                    return;
                }
                try {
                    final JSONObject jsonObject = new JSONObject(response);
                    JSONObject request;
                    if (!jsonObject.has("Request")) {
                        request = null;
                    }
                    else {
                        request = jsonObject.getJSONObject("Request");
                    }
                    String start = "0";
                    if (request != null && request.has("start")) {
                        start = request.getString("start");
                    }
                    final JSONArray jsonArray = jsonObject.getJSONArray("Data");
                    emoticonSearchRequester.listener.onCommand(emoticonSearchRequester.store, Integer.valueOf(start, 10), jsonArray, parameter);
                }
                catch (JSONException e) {
                    emoticonSearchRequester.listener.onError(0, e);
                }
                return;
            }
            case 19: {
                final ThemeRequestCallback requestCallback = (ThemeRequestCallback)this.target;
                final ThemeUploadCallback themeUploadCallback = (ThemeUploadCallback)this.argument;
                final File file = (File)this.extra;
                final ThemeDownloader themeDownloader = (ThemeDownloader)requestCallback.owner;
                // Joins type and subtype into a MIME string, e.g. "image" and "png" give
                // "image/png".
                themeUploadCallback.onDownloaded(file, themeDownloader.mediaType.type() + "/" + themeDownloader.mediaType.subtype());
                return;
            }
            case 18: {
                VastEventTracker.b((VastEventTracker)this.target, (Tracking)this.argument, (PlayerState)this.extra);
                return;
            }
            case 17: {
                VideoAdResponseParser.a((VideoAdResponseParser)this.target, (InputStream)this.argument, (BlockingQueue)this.extra);
                return;
            }
            case 16: {
                final RewardedAdEventListenerNotifications rewardedAdEventListenerNotifications = (RewardedAdEventListenerNotifications)this.target;
                RewardedAdEventListenerNotifications.f((com.smaato.sdk.rewarded.EventListener)this.argument, rewardedAdEventListenerNotifications, (Throwable)this.extra);
                return;
            }
            case 15: {
                NativeAdRepository.p((NativeAdRepository)this.target, (Uri)this.argument, (ImageView)this.extra);
                return;
            }
            case 14: {
                final EventListenerNotifications eventListenerNotifications = (EventListenerNotifications)this.target;
                EventListenerNotifications.e((EventListener)this.argument, eventListenerNotifications, (Throwable)this.extra);
                return;
            }
            case 13: {
                Threads.d((AtomicReference)this.target, (NullableSupplier)this.argument, (CountDownLatch)this.extra);
                return;
            }
            case 12: {
                Threads.a((AtomicReference)this.target, (Supplier)this.argument, (AtomicBoolean)this.extra);
                return;
            }
            case 11: {
                SmaatoSdkRepository.l((SmaatoSdkRepository)this.target, (String)this.argument, (Consumer)this.extra);
                return;
            }
            case 10: {
                v7.a((v7)this.target, (d8)this.argument, (ViewGroup)this.extra);
                return;
            }
            case 9: {
                v1.a((View)this.target, (Canvas)this.argument, (CountDownLatch)this.extra);
                return;
            }
            case 8: {
                p5_2.a((p5_2)this.target, (la_2)this.argument, (Context)this.extra);
                return;
            }
            case 7: {
                ja_2.a((ja_2)this.target, (h6_2)this.argument, (JSONObject)this.extra);
                return;
            }
            case 6: {
                gc.b((InMobiUnifiedIdInterface)this.target, (JSONObject)this.argument, (Error)this.extra);
                return;
            }
            case 5: {
                ((f2_2.b)null).a((d2_2)this.target, (f2_2.b)this.argument, (Handler)this.extra);
                return;
            }
            case 4: {
                com.inmobi.ads.controllers.e_2.x((com.inmobi.ads.controllers.a_2)this.target, (com.inmobi.ads.controllers.e_2)this.argument, (InMobiAdRequestStatus)this.extra);
                return;
            }
            case 3: {
                com.inmobi.ads.controllers.a_2.a((com.inmobi.ads.controllers.a_2)this.target, (Function0)this.argument, (Function1)this.extra);
                return;
            }
            case 2: {
                final BiConsumer biConsumer = (BiConsumer)this.target;
                final String key = (String)this.argument;
                final ConfigSnapshot snapshot = (ConfigSnapshot)this.extra;
                final Pattern pattern = ParameterPatterns.valuePattern;
                biConsumer.accept(key, snapshot);
                return;
            }
            case 1: {
                final com.google.firebase.messaging.i_2 service = (com.google.firebase.messaging.i_2)this.target;
                final Intent intent = (Intent)this.argument;
                final TaskCompletionSource taskCompletionSource = (TaskCompletionSource)this.extra;
                int i = com.google.firebase.messaging.i_2.a;
                // setResult runs in finally so the task completes even when handleIntent throws,
                // and the exception still leaves run.
                try {
                    service.handleIntent(intent);
                }
                finally {
                    taskCompletionSource.setResult(null);
                }
                return;
            }
            case 0: {
                final DecoderHolder decoderHolder = (DecoderHolder)this.target;
                final p0_2 format = (p0_2)this.argument;
                final ReuseEvaluation evaluation = (ReuseEvaluation)this.extra;
                final RendererHolder rendererHolder = (RendererHolder)decoderHolder.rendererHolder;
                final int sdkInt = BuildUtils.sdkInt;
                // These getClass calls throw NullPointerException early when the holder or player
                // is null.
                rendererHolder.getClass();
                final f0_2 player = ((c0_2)rendererHolder).a;
                player.getClass();
                final PlaybackStateHolder playbackStateHolder = (PlaybackStateHolder)player.p;
                final EventTime currentEventTime = playbackStateHolder.currentEventTime();
                // Posts event 1017 with the format and reuse evaluation, stamped with the current
                // event time.
                playbackStateHolder.notifyListeners(currentEventTime, 1017, new androidx.constraintlayout.core.state.b(currentEventTime, format, evaluation, 1));
                return;
            }
        }
    }
}
