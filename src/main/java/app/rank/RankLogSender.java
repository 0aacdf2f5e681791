/*
 * Starts ranking requests and routes their failures. start launches an asynchronous secret fetch
 * whose callback, a RankLogRequest carrying the search settings, later asks this sender for a GET
 * call. reportError moves errors onto the main thread. The listener can be swapped through
 * setListener, and the RankStore is kept for the sender's lifetime.
 */
package app.rank;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import info.selvatia.android.net.CallHolder;
import info.selvatia.android.net.SecretKeyManager;

import okhttp3.OkHttpClient;

import app.emoticon.CommandListener;
import app.emoticon.RemoteSyncer;

public final class RankLogSender extends CallHolder implements RemoteSyncer {
    public CommandListener listener;
    public final RankStore rankStore;

    public RankLogSender(CommandListener commandListener, RankStore rankStore) {
        this.listener = commandListener;
        this.rankStore = rankStore;
    }

    @Override // app.emoticon.RemoteSyncer
    public final void setListener(CommandListener commandListener) {
        this.listener = commandListener;
    }

    @Override // app.emoticon.RemoteSyncer
    public final void start(Context context, OkHttpClient okHttpClient, String searchWord, int start, boolean uaEnabled, String preflang) {
        SecretKeyManager.instance.fetchSecretAsync(context, new RankLogRequest(this, uaEnabled, preflang, searchWord, start, okHttpClient), okHttpClient);
    }

    public final void reportError(int i, Throwable th) {
        // Posting to the main looper puts error handling on the UI thread, whatever thread
        // reported the error.
        new Handler(Looper.getMainLooper()).post(new androidx.profileinstaller.a_2(this, i, th, 15));
    }
}
