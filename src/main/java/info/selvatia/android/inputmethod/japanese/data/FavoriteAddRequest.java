/*
 * Sends a request to add favorites once an earlier step reports success with a parameter map.
 * onSuccess adds device fields built from this request to the map, builds a Retrofit client on the
 * given OkHttpClient and posts the form to the add endpoint without blocking. It then hands the
 * pending call to the networking helper. onError passes any failure straight to the result
 * handler.
 */
package info.selvatia.android.inputmethod.japanese.data;

import java.util.Map;

import info.selvatia.android.net.ResultCallback;

import okhttp3.OkHttpClient;

import org.json.JSONArray;

import retrofit2.Call;
import retrofit2.Retrofit;

/**
 * お気に入りの追加に関する処理
 */
public final class FavoriteAddRequest implements ResultCallback {
  public final DataNetworking netClient;
  /**
   * categories and favorites are not read in this class; they reach FavoriteAddDeviceMap and
   * BackupCallback through the this reference.
   */
  public final JSONArray categories;
  public final JSONArray favorites;
  public final OkHttpClient httpClient;
  public final ResultHandler listener;

  public FavoriteAddRequest(
      DataNetworking netClient,
      JSONArray categories,
      JSONArray favorites,
      OkHttpClient httpClient,
      ResultHandler listener) {
    this.netClient = netClient;
    this.categories = categories;
    this.favorites = favorites;
    this.httpClient = httpClient;
    this.listener = listener;
  }

  @Override
  public void onSuccess(Map param) {
    // putAll changes the caller's map in place, so the same map, now holding the device fields, is
    // both sent and given to BackupCallback.
    param.putAll(new FavoriteAddDeviceMap(this));
    Retrofit retrofit = netClient.buildRetrofit(httpClient);
    Call<com.google.gson.JsonObject> call = retrofit.create(FavoriteService.class).addFavorite(param);

    call.enqueue(new BackupCallback(this, param, 4));

    // The call is handed over only after enqueue, so netClient always receives a request that is
    // already in flight.
    netClient.replaceCall(call);
  }

  @Override
  public void onError(int errorType, Throwable throwable) {
    listener.showError(errorType, throwable);
  }
}
