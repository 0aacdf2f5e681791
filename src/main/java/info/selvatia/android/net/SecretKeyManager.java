package info.selvatia.android.net;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import info.selvatia.android.util.SelvaTiaUtils;

import keys.RequestKeyTask;

import java.math.BigInteger;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.Semaphore;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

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

    @Nullable
    public SecretKeyManager.KeyRequest keyRequest;
    public BigInteger publicKey;
    public final Semaphore lock = new Semaphore(1, true);

    public void enqueue(Context context, AuthCallback callback, OkHttpClient client) {
        requestKey(context, client, callback);
    }

    public void execute(Context context, AuthCallback callback, OkHttpClient client) {
        requestKey(context, client, callback);
    }

    public void request(Context context, AuthCallback callback, OkHttpClient client) {
        requestKey(context, client, callback);
    }

    public void fetchSecretAsync(Context context, AuthCallback callback, OkHttpClient client) {
        requestKey(context, client, callback);
    }

    /** Signs on a background thread, exchanging a new secret first when none is stored. */
    public synchronized void requestKey(Context context, @NonNull OkHttpClient service, AuthCallback listener) {
        (new Thread(new RequestKeyTask(this, context, listener, service))).start();
    }

    // Key exchange: sends 3^x mod p and derives the shared key from the value the server returns.
    public final void registerKey(SharedPreferences prefs, OkHttpClient service, String uuid, AuthCallback listener) {
        int exponent = (int) (new SecureRandom().nextDouble() * 29997.0 + 3.0);
        BigInteger modulus = BigInteger.valueOf(2147483647L);
        this.publicKey = BigInteger.valueOf(3L).pow(exponent).remainder(modulus);
        this.keyRequest = new SecretKeyManager.KeyRequest(new SecretKeyManager.KeyRequest.KeyListener() {
            public void onError(int errorCode, @Nullable Throwable t) {
                SecretKeyManager.this.lock.release();
                (new Handler(Looper.getMainLooper())).post(new androidx.profileinstaller.a_2(listener, errorCode, t, 19));
            }

            public void onSuccess(String key, String secretTag) {
                try {
                    BigInteger received = new BigInteger(key, 10);
                    String secretKey = received.pow(exponent).remainder(modulus).toString(10);
                    prefs.edit()
                            .putString("SECRET_KEY", secretKey)
                            .apply();
                    SecretKeyManager.this.lock.release();
                    long time = System.currentTimeMillis();
                    HashMap<String, String> headers = new HashMap<String, String>() {
                        {
                            this.put("u", uuid);
                            this.put("h", SelvaTiaUtils.md5Hmac(uuid, secretKey, time));
                            this.put("l", Locale.getDefault().toString());
                            this.put("t", String.valueOf(time));
                        }
                    };
                    (new Handler(Looper.getMainLooper())).post(new MapCallbackTask(listener, secretKey, headers, 1));
                } catch (NumberFormatException exception) {
                    SecretKeyManager.this.lock.release();
                    (new Handler(Looper.getMainLooper())).post(new androidx.profileinstaller.a_2(listener, 0, exception, 19));
                }
            }
        });
        HttpUrl.Builder urlBuilder = new HttpUrl.Builder();
        urlBuilder.encodedPath("/v2/keys/add");
        urlBuilder.addQueryParameter("u", uuid);
        urlBuilder.addQueryParameter("r", this.publicKey.toString(10));
        urlBuilder.addQueryParameter("l", Locale.getDefault().toString());
        urlBuilder.addQueryParameter("t", String.valueOf(System.currentTimeMillis()));

        this.keyRequest.newGetCall(service, urlBuilder, "SecretKeyManager")
                .enqueue(new KeyRequestCallback(keyRequest));
    }

    public static class KeyRequest extends CallHolder {
        public final KeyListener listener;

        public KeyRequest(KeyListener listener) {
            this.listener = listener;
        }

        public interface KeyListener {
            void onError(int errorCode, @Nullable Throwable t);

            void onSuccess(String key, String secretTag);
        }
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
