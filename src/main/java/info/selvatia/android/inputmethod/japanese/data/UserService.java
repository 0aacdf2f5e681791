/*
 * Declares the user account endpoint for Retrofit; deleting a user sends its parameters as a
 * form-encoded POST body.
 */
package info.selvatia.android.inputmethod.japanese.data;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * ユーザー関係のAPI通信
 */
interface UserService {
  @FormUrlEncoded
  @POST("/users/delete/")
  Call<com.google.gson.JsonObject> deleteUser(@FieldMap Map<String, String> params);
}
