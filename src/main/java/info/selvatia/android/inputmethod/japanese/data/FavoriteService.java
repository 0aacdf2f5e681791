/*
 * Declares the favorites endpoints for Retrofit. The view request sends its parameters in the
 * query string, while add and delete send them as form-encoded POST bodies.
 */
package info.selvatia.android.inputmethod.japanese.data;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * お気に入り関係のAPI通信
 */
interface FavoriteService {
  @GET("/users_favorites/view/")
  Call<com.google.gson.JsonObject> viewFavorites(
    @QueryMap Map<String, String> params);

  /**
   * The add path has no trailing slash, unlike the other two endpoints.
   */
  @FormUrlEncoded
  @POST("/users_favorites/add")
  Call<com.google.gson.JsonObject> addFavorite(
      @FieldMap Map<String, String> params);

  @FormUrlEncoded
  @POST("/users_favorites/delete/")
  Call<com.google.gson.JsonObject> deleteFavorite(
      @FieldMap Map<String, String> params);
}
