package info.selvatia.android.net;

import android.content.Context;
import android.content.SharedPreferences;

import app.tasks.Task2;

import info.selvatia.android.model.OAuthResponse;

import java.util.HashMap;
import java.util.Map;

import okhttp3.OkHttpClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The app server's OAuth session. Every authorised request first gets the signed parameters from
 * SecretKeyManager, then Task2 adds the access token (refreshing it when it is about to expire).
 * Logging in and refreshing talk to the AUTH host; the tokens are kept in the key_oauth
 * preferences.
 */
public final class OAuthNetworking {
    public static final OAuthNetworking INSTANCE = new OAuthNetworking();
    public static final OAuthNetworking instance = INSTANCE;

    public static final String PREFS_NAME = "key_oauth";
    public static final String KEY_ACCESS_TOKEN = "key_user_access_token";
    public static final String KEY_REFRESH_TOKEN = "key_user_refresh_token";
    public static final String KEY_EXPIRE_IN = "key_user_expire_in";

    /** The last login or refresh call, so that a cancelled job can stop it. */
    public Call call;

    /** Token endpoint of the AUTH host. */
    public interface OAuthService {
        @FormUrlEncoded
        @POST("/oauth/token")
        Call<OAuthResponse> token(@FieldMap Map<String, String> fields);
    }

    /**
     * Calls back with the signed parameters plus access_token. Without a token the result is a 401
     * error, unless test is set, in which case the parameters come without one.
     */
    public void refreshOrLogin(Context context, OkHttpClient client, boolean test, ResultCallback callback) {
        SecretKeyManager.INSTANCE.fetchSecretAsync(context,
                new Task2(this, context, client, callback, test), client);
    }

    public void authorize(Context context, OkHttpClient client, boolean test, ResultCallback callback) {
        refreshOrLogin(context, client, test, callback);
    }

    public void loadThemeList(Context context, OkHttpClient client, boolean test, ResultCallback callback) {
        refreshOrLogin(context, client, test, callback);
    }

    /** The follow request itself is sent by the callback (RequestHandler) with the parameters. */
    public void requestFollow(Context context, OkHttpClient client, boolean test, ResultCallback callback) {
        refreshOrLogin(context, client, test, callback);
    }

    /**
     * Exchanges the refresh token for new tokens, stores them and calls back with the parameters
     * plus the new access_token.
     */
    public void requestRefreshToken(Context context, OkHttpClient client, String refreshToken,
                                    Map<String, String> params, ResultCallback callback) {
        HashMap<String, String> fields = new HashMap<>(params);
        fields.put("grant_type", "refresh_token");
        fields.put("refresh_token", refreshToken);
        postToken(context, client, fields, params, callback);
    }

    /**
     * Logs in to the app server with the sign-in provider's credentials (provider_type, id, name,
     * token, secret) and the installation id, stores the tokens and calls back with the signed
     * parameters plus access_token.
     */
    public void login(Context context, OkHttpClient client, Map<String, String> credentials,
                      ResultCallback callback) {
        final Context appContext = context.getApplicationContext();
        SecretKeyManager.INSTANCE.fetchSecretAsync(appContext, new AuthCallback() {
            @Override
            public void onSuccess(Map<String, String> params) {
                HashMap<String, String> fields = new HashMap<>(params);
                fields.putAll(credentials);
                fields.put("grant_type", "social");
                postToken(appContext, client, fields, params, callback);
            }

            @Override
            public void onError(int code, Throwable throwable) {
                callback.onError(code, throwable);
            }
        }, client);
    }

    void postToken(Context context, OkHttpClient client, Map<String, String> fields,
                   Map<String, String> params, ResultCallback callback) {
        final Context appContext = context.getApplicationContext();
        Call<OAuthResponse> tokenCall = new RetrofitHolder(AppRetrofitNetworking.Host.AUTH)
                .buildRetrofit(client)
                .create(OAuthService.class)
                .token(fields);
        this.call = tokenCall;
        tokenCall.enqueue(new Callback<OAuthResponse>() {
            @Override
            public void onResponse(Call<OAuthResponse> call, Response<OAuthResponse> response) {
                OAuthResponse body = response.body();
                if (!response.isSuccessful() || body == null || body.access_token == null) {
                    callback.onError(response.code(), null);
                    return;
                }
                saveTokens(appContext, body);
                params.put("access_token", body.access_token);
                callback.onSuccess(params);
            }

            @Override
            public void onFailure(Call<OAuthResponse> call, Throwable t) {
                callback.onError(call.isCanceled() ? -1 : 0, t);
            }
        });
    }

    /** Stores the tokens; the expiry is kept in seconds since the epoch. */
    public static void saveTokens(Context context, OAuthResponse response) {
        SharedPreferences.Editor editor =
                context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit();
        editor.putString(KEY_ACCESS_TOKEN, response.access_token);
        if (response.refresh_token != null) {
            editor.putString(KEY_REFRESH_TOKEN, response.refresh_token);
        }
        editor.putLong(KEY_EXPIRE_IN, System.currentTimeMillis() / 1000 + response.expires_in);
        editor.apply();
    }

    public static void clearTokens(Context context) {
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit()
                .remove(KEY_ACCESS_TOKEN)
                .remove(KEY_REFRESH_TOKEN)
                .remove(KEY_EXPIRE_IN)
                .apply();
    }
}
