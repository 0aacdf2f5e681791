/*
 * Sends the account deletion request once an earlier step succeeds. The parameter map is posted to
 * the user delete endpoint through a new Retrofit client, and the running call is stored in the
 * networking helper. Errors are passed to the result handler.
 */
package info.selvatia.android.inputmethod.japanese.data;

import java.util.Map;

import info.selvatia.android.net.ResultCallback;

import okhttp3.OkHttpClient;

import retrofit2.Call;
import retrofit2.Retrofit;

/**
 * ユーザー退会に関する処理
 */
public final class UserDeleteRequest implements ResultCallback {
  public final DataNetworking netClient;
  public final OkHttpClient httpClient;
  public final ResultHandler listener;

  public UserDeleteRequest(
      DataNetworking netClient,
      OkHttpClient httpClient,
      ResultHandler listener) {
    this.netClient = netClient;
    this.httpClient = httpClient;
    this.listener = listener;
  }

  @Override
  public void onSuccess(Map param) {
    // Unlike the favorite requests, no device fields are added; the map is sent exactly as
    // received.
    Retrofit retrofit = netClient.buildRetrofit(httpClient);
    Call<com.google.gson.JsonObject> call = retrofit.create(UserService.class).deleteUser(param);

    call.enqueue(new BackupCallback(this, param, 6));

    netClient.replaceCall(call);
  }

  @Override
  public void onError(int errorType, Throwable throwable) {
    listener.showError(errorType, throwable);
  }
}
