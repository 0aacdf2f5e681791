/*
 * Runs off the caller's thread to hand the callback a signed parameter set. It first takes the
 * manager's lock, so concurrent requests wait their turn. A non-empty stored secret is signed with
 * the device's uuid and the current time and posted to the main thread. Without one, registerKey
 * takes over while the lock is still held.
 */
package keys;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import info.selvatia.android.net.AuthCallback;
import info.selvatia.android.net.MapCallbackTask;
import info.selvatia.android.net.SecretKeyManager;

import okhttp3.OkHttpClient;

/**
 * The background half of SecretKeyManager.requestKey: one signer at a time; a stored secret signs
 * at once, else a new one is exchanged first (registerKey releases the lock when it ends).
 */
public final class RequestKeyTask implements Runnable {
    public final SecretKeyManager manager;
    public final Context context;
    public final AuthCallback callback;
    public final OkHttpClient client;

    public RequestKeyTask(SecretKeyManager manager, Context context, AuthCallback callback, OkHttpClient client) {
        this.manager = manager;
        // Only the application context is kept, so this task does not hold on to the caller's own
        // context.
        this.context = context.getApplicationContext();
        this.callback = callback;
        this.client = client;
    }

    @Override
    public void run() {
        Handler mainHandler = new Handler(Looper.getMainLooper());
        try {
            // Blocks this thread until the lock is free. An interrupt ends the task without the
            // lock, and the callback hears of it on the main thread.
            manager.lock.acquire();
        } catch (InterruptedException e) {
            mainHandler.post(new androidx.profileinstaller.a_2(callback, 0, e, 19));
            return;
        }
        SharedPreferences preferences = context.getSharedPreferences(SecretKeyManager.PREFS_NAME, Context.MODE_PRIVATE);
        String uuid = SecretKeyManager.getUuid(context);
        String secret = preferences.getString(SecretKeyManager.KEY_SECRET, null);
        // TextUtils.isEmpty treats null (no stored value) and an empty string alike, so both go to
        // registration.
        if (!TextUtils.isEmpty(secret)) {
            // Released before posting because signing with a stored secret needs no further
            // exclusive work.
            manager.lock.release();
            mainHandler.post(new MapCallbackTask(callback, secret,
                    SecretKeyManager.signedParams(uuid, secret, System.currentTimeMillis()), 0));
            return;
        }
        manager.registerKey(preferences, client, uuid, callback);
    }
}
