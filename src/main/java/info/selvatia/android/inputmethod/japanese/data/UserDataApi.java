/*
 * Retrofit endpoints for a user's stored data. The GET returns the raw body, which BackupCallback
 * reads as a zip archive. One POST uploads files as multipart parts with string parts, and the
 * other deletes data through form fields. Each path starts with a slash, so it resolves against
 * the host root.
 */
package info.selvatia.android.inputmethod.japanese.data;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.QueryMap;

interface UserDataApi {
    @GET("/users_data/view/")
    Call<ResponseBody> viewUserData(@QueryMap Map<String, String> options);
    @Multipart
    @POST("/v2/users_data/add/")
    Call<com.google.gson.JsonObject> addUserData(@Part List<MultipartBody.Part> files,
                                          @PartMap Map<String, RequestBody> options);
    @FormUrlEncoded
    @POST("/users_data/delete/")
    Call<com.google.gson.JsonObject> deleteUserData(@FieldMap Map<String, String> options);
}
