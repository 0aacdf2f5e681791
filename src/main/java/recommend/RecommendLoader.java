/*
 * Starts recommend fetches for a listener and reports failures back to it. start passes a
 * RecommendRequest, which carries all the query inputs, to SecretKeyManager.fetchSecretAsync. That
 * request's success path then builds and enqueues the HTTP call through this loader's newGetCall.
 * The listener field can be changed so the fragment can clear it when it detaches.
 */
package recommend;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import info.selvatia.android.net.CallHolder;
import info.selvatia.android.net.SecretKeyManager;

import okhttp3.OkHttpClient;

import app.emoticon.CommandListener;
import app.emoticon.RemoteSyncer;

public final class RecommendLoader extends CallHolder implements RemoteSyncer {
    public static final int DEFAULT_ID = 0;
    public CommandListener callback;
    public final RecommendStore cache;

    public RecommendLoader(CommandListener callback, RecommendStore cache) {
        this.callback = callback;
        this.cache = cache;
    }

    @Override
    public final void setListener(CommandListener callback) {
        this.callback = callback;
    }

    @Override
    public final void start(Context context, OkHttpClient client, String word, int start, boolean appFlag, String locale) {
        SecretKeyManager.instance.fetchSecretAsync(context, new RecommendRequest(this, appFlag, locale, word, start, client), client);
    }

    /** Reports the failure on the main thread. */
    public final void showError(int code, Throwable error) {
        new Handler(Looper.getMainLooper()).post(new androidx.profileinstaller.a_2(this, code, error, 16));
    }
}
