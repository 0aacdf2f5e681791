/*
 * Retrofit endpoints for adding and deleting a skin's user link, each posting form fields to a
 * path ending in the skin id; ThemeRequestHandler uses them in its modes 0 and 1.
 */
package info.selvatia.android.inputmethod.japanese.theme;

import com.google.gson.JsonObject;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Path;

interface ThemeSkinsUsersService {
    @FormUrlEncoded
    @POST("/skins_users/add/{id}")
    Call<JsonObject> addSkinUser(@Path("id") String id, @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/skins_users/delete/{id}")
    Call<JsonObject> deleteSkinUser(@Path("id") String id, @FieldMap Map<String, String> params);
}
