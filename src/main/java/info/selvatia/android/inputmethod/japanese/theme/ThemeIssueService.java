/*
 * Retrofit endpoint that posts a theme issue as form-encoded fields to /skins_issues/add/,
 * answering with a raw JSON object.
 */
package info.selvatia.android.inputmethod.japanese.theme;

import com.google.gson.JsonObject;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

interface ThemeIssueService {
    @FormUrlEncoded
    @POST("/skins_issues/add/")
    Call<JsonObject> submitIssue(@FieldMap Map<String, String> params);
}
