/*
 * Retrofit GET of /skins/ that sends each map entry as a query parameter and returns the raw JSON
 * object.
 */
package info.selvatia.android.inputmethod.japanese.theme;

import com.google.gson.JsonObject;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

interface ThemeSkinsService {
    @GET("/skins/")
    Call<JsonObject> fetchSkins(@QueryMap Map<String, String> params);
}
