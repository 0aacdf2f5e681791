/*
 * Declares the Retrofit endpoints for skins. One GETs skin info with any query parameters, and one
 * form-encoded POST deletes the skin whose id fills the path. Both answer with a Gson JsonObject.
 */
package info.selvatia.android.inputmethod.japanese.theme;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

interface SkinApi {
    /**
     * The leading slash makes the path relative to the host of the base URL and drops any path the
     * base URL has.
     */
    @GET("/skins/info")
    Call<com.google.gson.JsonObject> getSkinInfo(
            @QueryMap Map<String, String> query
    );

    @FormUrlEncoded
    @POST("/skins/delete/{id}")
    Call<com.google.gson.JsonObject> deleteSkin(
            @Path("id") String id,
            @FieldMap Map<String, String> params
    );
}
