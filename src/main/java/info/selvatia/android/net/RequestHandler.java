/*
 * Sends the follow request once the auth step succeeds. The signed parameters, access token
 * included, are posted as form fields to /users/follow/, and the outcome goes to the listener, if
 * there is one. A failed auth step skips the request and hands its error straight on.
 */
package info.selvatia.android.net;

import com.google.gson.JsonObject;

import info.selvatia.android.inputmethod.japanese.data.DataNetworking;

import java.util.Map;

import okhttp3.OkHttpClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Sends an authorised request once the parameters are ready. Kind 0 follows the app's account.
 * The listener, when given, hears the outcome.
 */
public final class RequestHandler implements ResultCallback {
    public final DataNetworking networking;
    public final OkHttpClient client;
    public final ResultCallback listener;
    public final int kind;

    public interface FollowService {
        @FormUrlEncoded
        @POST("/users/follow/")
        Call<JsonObject> follow(@FieldMap Map<String, String> params);
    }

    public RequestHandler(DataNetworking networking, OkHttpClient client, ResultCallback listener, int kind) {
        this.networking = networking;
        this.client = client;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void onSuccess(Map params) {
        Call<JsonObject> call = this.networking.buildRetrofit(this.client)
                .create(FollowService.class)
                .follow((Map<String, String>) params);
        // Stored before enqueue so that the owner can cancel this call while it runs.
        this.networking.replaceCall(call);
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                // With no listener the reply is simply dropped.
                if (listener == null) {
                    return;
                }
                if (response.isSuccessful()) {
                    // The listener gets back the same parameters that were sent, and the reply
                    // body is ignored.
                    listener.onSuccess(params);
                } else {
                    listener.onError(response.code(), null);
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                if (listener != null) {
                    // A cancelled call reports -1 and any other failure 0, matching the codes
                    // ResultCallback documents.
                    listener.onError(call.isCanceled() ? -1 : 0, t);
                }
            }
        });
    }

    @Override
    public void onError(int code, Throwable error) {
        if (this.listener != null) {
            this.listener.onError(code, error);
        }
    }
}
