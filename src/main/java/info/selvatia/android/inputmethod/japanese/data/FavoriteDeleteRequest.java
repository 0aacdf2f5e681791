/*
 * Sends a request to delete favorites once an earlier step succeeds. The parameter map gets the
 * device fields and is posted to the delete endpoint through a freshly built Retrofit client. The
 * live call is stored in the networking helper, and errors go to the result handler.
 */
package info.selvatia.android.inputmethod.japanese.data;

import java.util.Map;

import info.selvatia.android.net.ResultCallback;

import okhttp3.OkHttpClient;

import retrofit2.Call;
import retrofit2.Retrofit;

/**
 * お気に入りの削除に関する処理
 */
public final class FavoriteDeleteRequest implements ResultCallback {
  public final DataNetworking netClient;
  public final OkHttpClient httpClient;
  public final ResultHandler listener;

  public FavoriteDeleteRequest(
      DataNetworking netClient,
      OkHttpClient httpClient,
      ResultHandler listener) {
    this.netClient = netClient;
    this.httpClient = httpClient;
    this.listener = listener;
  }

  @Override
  public void onSuccess(Map param) {
    // The caller's map gains the device fields in place; BackupCallback later receives that same
    // enlarged map.
    param.putAll(new FavoriteDeleteDeviceMap(this));
    Retrofit retrofit = netClient.buildRetrofit(httpClient);
    Call<com.google.gson.JsonObject> call = retrofit.create(FavoriteService.class).deleteFavorite(param);

    call.enqueue(new BackupCallback(this, param, 5));

    netClient.replaceCall(call);
  }

  @Override
  public void onError(int errorType, Throwable throwable) {
    listener.showError(errorType, throwable);
  }
}
