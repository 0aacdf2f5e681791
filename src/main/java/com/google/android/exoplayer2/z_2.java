/*
 * Routes three unrelated callbacks to a stored target, cast to the type each callback expects. One
 * is a selection callback that can clear a stored key, one is a future resolver that uploads
 * preference data, and one is a refresh handler. The field a matters only in onRefresh. The other
 * two callbacks cast b_3 directly, so the target must match the callback actually invoked.
 */
package com.google.android.exoplayer2;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.content.ContextCompat;
import androidx.loader.app.LoaderManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import info.selvatia.android.inputmethod.japanese.UserBritenixDictionaryActivity;
import info.selvatia.android.inputmethod.japanese.worker.StatsJobWorker;
import info.selvatia.android.inputmethod.japanese.worker.StatsUploader;
import info.selvatia.android.britenix.favorite.FavoriteListener2;
import info.selvatia.android.net.OAuthNetworking;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import org.json.JSONObject;

import britenix.dictionary.BritenixDictionaryFragment;
import britenix.history.HistoryFragment;

public final class z_2 implements FavoriteListener2, CallbackToFutureAdapter.Resolver, SwipeRefreshLayout.OnRefreshListener {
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
          // The removal uses apply, so it is written asynchronously. It is simply repeated if the
          // token appears more than once.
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
    // The cancellation listener is attached before the network call starts and runs on the
    // main-thread executor.
    completer.addCancellationListener(new com.smaato.sdk.core.mvvm.repository.d_2(14, statsJobWorker, completer), ContextCompat.getMainExecutor(statsJobWorker.getApplicationContext()));
    Context applicationContext = statsJobWorker.getApplicationContext();
    // Every entry of the worker's preferences is serialized into one JSON object string, which
    // StatsUploader receives along with the completer.
    String stats = new JSONObject(((SharedPreferences) statsJobWorker.preferences.get()).getAll()).toString();
    OAuthNetworking.instance.refreshOrLogin(applicationContext, (OkHttpClient) statsJobWorker.okHttpClient.get(), true, new StatsUploader(statsJobWorker, stats, completer));
    // The returned string serves only as a label for the resulting future.
    return statsJobWorker.getClass().getSimpleName();
  }

  @Override
  public void onRefresh() {
    int i = this.a;
    Object obj = this.b_3;
    // Case 19 reloads emoticons starting from index 0. Any other id restarts loader 0, with the
    // fragment acting as its own loader callbacks.
    switch (i) {
      case 19:
        ((BritenixDictionaryFragment) obj).loadEmoticons(0, null);
        break;
      default:
        HistoryFragment list = (HistoryFragment) obj;
        LoaderManager.getInstance(list).restartLoader(0, null, list);
        break;
    }
  }
}
