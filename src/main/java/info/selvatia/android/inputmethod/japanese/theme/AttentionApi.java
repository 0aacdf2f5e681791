/*
 * Retrofit interface that sends a GET to /skins/attention with caller-supplied query parameters
 * and returns the raw JSON object.
 */
package info.selvatia.android.inputmethod.japanese.theme;

import com.google.gson.JsonObject;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

interface AttentionApi {
    @GET("/skins/attention")
    Call<JsonObject> getAttention(@QueryMap Map<String, String> params);
}
