/*
 * Receives the outcome of gathering stats parameters and either ends the work or uploads them. On
 * success it adds the pref entry and builds a Retrofit client for the API host over HTTPS, using
 * the worker's shared HTTP client and Gson. It then stores the call on the worker and enqueues it
 * with StatsCallback, which completes the same completer.
 */
package info.selvatia.android.inputmethod.japanese.worker;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.work.ListenableWorker;

import info.selvatia.android.net.AppRetrofitNetworking;
import info.selvatia.android.net.ResultCallback;

import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Upload stats to server.
 */
public final class StatsUploader implements ResultCallback {
  public final StatsJobWorker worker;
  public final String prefKey;
  public final CallbackToFutureAdapter.Completer completer;

  public StatsUploader(
      StatsJobWorker worker,
      String prefKey,
      CallbackToFutureAdapter.Completer completer) {
    this.worker = worker;
    this.prefKey = prefKey;
    this.completer = completer;
  }

  @Override
  public final void onError(int code, Throwable error) {
    CallbackToFutureAdapter.Completer completer;
    if (error != null) {
      completer = this.completer;
      completer.setException(error);
    } else {
      completer = this.completer;
      ListenableWorker.Result result = ListenableWorker.Result.failure();
      completer.set(result);
    }
  }

  @Override
  public final void onSuccess(Map params) {
    // params must be mutable, because the pref entry is added to it in place.
    params.putAll(new StatsJobWorker$1$1(this));
    String host = AppRetrofitNetworking.Host.getHost(AppRetrofitNetworking.Host.API);
    OkHttpClient client = (OkHttpClient) this.worker.okHttpClient.get();
    HttpUrl.Builder urlBuilder = new HttpUrl.Builder();
    StatsJobWorker worker = this.worker;
    urlBuilder = urlBuilder.scheme("https");
    urlBuilder = urlBuilder.host(host);
    // The base URL holds only the scheme and host, so the service path /stats/pref is resolved
    // from the root.
    HttpUrl baseUrl = urlBuilder.build();
    Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
    retrofitBuilder = retrofitBuilder.baseUrl(baseUrl).addConverterFactory(GsonConverterFactory.create())
        .client(client);
    Retrofit retrofit = retrofitBuilder.build();
    worker.call =
        retrofit.create(StatsJobWorker.StatsService.class).postStats((Map<String, String>) params);
    this.worker.call.enqueue(new StatsCallback(this));
  }
}
