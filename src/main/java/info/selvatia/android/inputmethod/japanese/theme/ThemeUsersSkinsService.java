/*
 * Retrofit endpoint that registers a skin for the user by posting form fields to /users_skins/add/
 * followed by the skin id; ThemeRequestHandler calls it in its default mode.
 */
package info.selvatia.android.inputmethod.japanese.theme;

import com.google.gson.JsonObject;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Path;

interface ThemeUsersSkinsService {
    @FormUrlEncoded
    @POST("/users_skins/add/{id}")
    Call<JsonObject> addUserSkin(@Path("id") String id, @FieldMap Map<String, String> params);
}
