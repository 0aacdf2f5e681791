package info.selvatia.android.net;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import info.selvatia.android.util.SelvaTiaUtils;

import java.io.IOException;
import java.math.BigInteger;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.Semaphore;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Gives every API request its signed parameters: u (the install's uuid), h (HMAC-MD5 of uuid and
 * time keyed with the shared secret), l (locale) and t (milliseconds). The shared secret comes
 * from a Diffie-Hellman exchange with GET /v2/keys/add (p = 2^31-1, g = 3) and is kept under
 * SECRET_KEY until the server sends the "reset-key" command. The lock lets only one exchange run
 * at a time; the callback is always called on the main thread.
 */
public final class SecretKeyManager {
    public static final SecretKeyManager INSTANCE = new SecretKeyManager();
    public static final SecretKeyManager instance = INSTANCE;

    /** Preferences file and key of the shared secret (also cleared by "reset-key"). */
    public static final String PREFS_NAME = "SECRET_KEY";
    public static final String KEY_SECRET = "SECRET_KEY";
    /** The install's uuid, kept beside the secret; it survives a key reset. */
    public static final String KEY_UUID = "UUID";

    public static final BigInteger MODULUS = BigInteger.valueOf(2147483647L);
    public static final BigInteger GENERATOR = BigInteger.valueOf(3L);

    public final Semaphore lock = new Semaphore(1, true);

    public void enqueue(Context context, AuthCallback callback, OkHttpClient client) {
        fetchSecretAsync(context, callback, client);
    }

    public void execute(Context context, AuthCallback callback, OkHttpClient client) {
        fetchSecretAsync(context, callback, client);
    }

    public void request(Context context, AuthCallback callback, OkHttpClient client) {
        fetchSecretAsync(context, callback, client);
    }

    /** Signs on a background thread, exchanging a new secret first when none is stored. */
    public void fetchSecretAsync(Context context, AuthCallback callback, OkHttpClient client) {
        final Context appContext = context.getApplicationContext();
        new Thread(() -> fetchSecret(appContext, callback, client)).start();
    }

    void fetchSecret(Context context, AuthCallback callback, OkHttpClient client) {
        Handler mainHandler = new Handler(Looper.getMainLooper());
        try {
            this.lock.acquire();
        } catch (InterruptedException e) {
            mainHandler.post(() -> callback.onError(0, e));
            return;
        }
        SharedPreferences preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        String uuid = getUuid(context);
        String secret = preferences.getString(KEY_SECRET, null);
        if (!TextUtils.isEmpty(secret)) {
            this.lock.release();
            HashMap<String, String> params = signedParams(uuid, secret, System.currentTimeMillis());
            mainHandler.post(new MapCallbackTask(callback, secret, params, 0));
            return;
        }

        // secret = (g^x)^y mod p, where the server answers g^y mod p for our g^x mod p
        int exponent = (int) (new SecureRandom().nextDouble() * 29997.0 + 3.0);
        BigInteger publicValue = GENERATOR.pow(exponent).remainder(MODULUS);
        SecretKeyFetcher fetcher =
                new SecretKeyFetcher(this, exponent, MODULUS, preferences, uuid, callback);
        HttpUrl url = new HttpUrl.Builder()
                .scheme("https")
                .host(AppRetrofitNetworking.Host.getHost(AppRetrofitNetworking.Host.API))
                .encodedPath("/v2/keys/add")
                .addQueryParameter("u", uuid)
                .addQueryParameter("r", publicValue.toString(10))
                .addQueryParameter("l", Locale.getDefault().toString())
                .addQueryParameter("t", String.valueOf(System.currentTimeMillis()))
                .build();
        Request request = new Request.Builder().url(url).get().tag("SecretKeyManager").build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                fetcher.onError(0, e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                ResponseBody body = response.body();
                try {
                    if (!response.isSuccessful() || body == null) {
                        fetcher.onError(response.code(), null);
                        return;
                    }
                    fetcher.handleResponse(body.string().trim());
                } finally {
                    response.close();
                }
            }
        });
    }

    /** The parameters every signed request carries. */
    public static HashMap<String, String> signedParams(String uuid, String secret, long time) {
        HashMap<String, String> params = new HashMap<>();
        params.put("u", uuid);
        params.put("h", SelvaTiaUtils.md5Hmac(uuid, secret, time));
        params.put("l", Locale.getDefault().toString());
        params.put("t", String.valueOf(time));
        return params;
    }

    /** The install's uuid, created on first use. */
    public static synchronized String getUuid(Context context) {
        SharedPreferences preferences = context.getApplicationContext()
                .getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        String uuid = preferences.getString(KEY_UUID, null);
        if (TextUtils.isEmpty(uuid)) {
            uuid = UUID.randomUUID().toString();
            preferences.edit().putString(KEY_UUID, uuid).commit();
        }
        return uuid;
    }
}
