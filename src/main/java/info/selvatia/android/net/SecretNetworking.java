package info.selvatia.android.net;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.math.BigInteger;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Semaphore;

import http.Service;
import http.Url;
import keys.RequestKeyTask;
import listeners.ErrorTask;
import signing.RequestSigner;

public class SecretNetworking {
    public static final SecretNetworking INSTANCE = new SecretNetworking();
    @Nullable
    public SecretNetworking.KeyRequest keyRequest;
    public BigInteger publicKey;
    public final Semaphore lock = new Semaphore(1, true);

    public synchronized void requestKey(Context context, @NonNull Service service, Listener listener) {
        (new Thread(new RequestKeyTask(this, context, listener, service))).start();
    }

    // Key exchange: sends 3^x mod p and derives the shared key from the value the server returns.
    public final void registerKey(SharedPreferences prefs, Service service, String uuid, Listener listener) {
        int exponent = (int) (new SecureRandom().nextDouble() * 29997.0 + 3.0);
        BigInteger modulus = BigInteger.valueOf(2147483647L);
        this.publicKey = BigInteger.valueOf(3L).pow(exponent).remainder(modulus);
        this.keyRequest = new SecretNetworking.KeyRequest(new SecretNetworking.KeyRequest.KeyListener() {
            public void onError(int errorCode, @Nullable Throwable t) {
                SecretNetworking.this.lock.release();
                (new Handler(Looper.getMainLooper())).post(new ErrorTask(listener, errorCode, t));
            }

            public void onSuccess(String key, String secretTag) {
                try {
                    BigInteger received = new BigInteger(key, 10);
                    String secretKey = received.pow(exponent).remainder(modulus).toString(10);
                    prefs.edit()
                            .putString("SECRET_KEY", secretKey)
                            .apply();
                    SecretNetworking.this.lock.release();
                    long time = System.currentTimeMillis();
                    HashMap<String, String> headers = new HashMap<String, String>() {
                        {
                            this.put("u", uuid);
                            this.put("h", RequestSigner.sign(uuid, secretKey, time));
                            this.put("l", Locale.getDefault().toString());
                            this.put("t", String.valueOf(time));
                        }
                    };
                    (new Handler(Looper.getMainLooper())).post(new ListenerTask(listener, secretKey, headers, 1));
                } catch (NumberFormatException exception) {
                    SecretNetworking.this.lock.release();
                    (new Handler(Looper.getMainLooper())).post(new androidx.browser.trusted.c_2(listener, exception));
                }
            }
        });
        Url.Builder urlBuilder = new Url.Builder();
        urlBuilder.addPathSegments("/v2/keys/add");
        urlBuilder.addQueryParameter("u", uuid);
        urlBuilder.addQueryParameter("r", this.publicKey.toString(10));
        urlBuilder.addQueryParameter("l", Locale.getDefault().toString());
        urlBuilder.addQueryParameter("t", String.valueOf(System.currentTimeMillis()));

        this.keyRequest.newCall(service, urlBuilder, "SecretNetworking$b")
                .enqueue(new KeyRequestCallback(keyRequest));
    }

    public static class KeyRequest extends ApiRequest {
        public final KeyListener listener;

        public KeyRequest(KeyListener listener) {
            this.listener = listener;
        }

        public interface KeyListener {
        }
    }

    public interface Listener {
        @MainThread
        void onSuccess(String secretKey, Map<String, String> headers);

        @MainThread
        void onError(int errorCode, @Nullable Throwable throwable);
    }
}
