/*
 * Throttles emoticon search requests and starts them through SecretKeyManager with an
 * EmoticonSearchCallback; errors from the callback are posted back to the main thread.
 */
package britenix.dictionary;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.emoticon.CommandListener;
import app.emoticon.RemoteSyncer;

import info.selvatia.android.net.CallHolder;
import info.selvatia.android.net.SecretKeyManager;

import okhttp3.OkHttpClient;

public final class EmoticonSearchRequester extends CallHolder implements RemoteSyncer {
    public static final int DEFAULT_PAGE = 0;
    public CommandListener listener;
    public final EmoticonCache store;
    public long lastRequestTime;

    public EmoticonSearchRequester(CommandListener listener, EmoticonCache store) {
        this.listener = listener;
        this.store = store;
    }

    @Override
    public void setListener(CommandListener listener) {
        this.listener = listener;
    }

    @Override
    public void start(Context context, OkHttpClient client, String query, int offset, boolean filterUa, String skin) {
        long current = System.currentTimeMillis();
        // Ignore requests made within a second of the previous one.
        if (current - lastRequestTime < 1000) {
            return;
        }

        SecretKeyManager.instance.fetchSecretAsync(context, new EmoticonSearchCallback(this, filterUa, skin, query, offset, client), client);
        lastRequestTime = current;
    }

    /**
     * Posts the error to the main looper so the listener runs on the UI thread.
     */
    public void notifyError(int code, Throwable throwable) {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new androidx.profileinstaller.a_2(this, code, throwable, 12));
    }
}
