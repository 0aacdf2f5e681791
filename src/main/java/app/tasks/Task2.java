/*
 * Backs a small task model: a task-mode object keeps a completion flag, result and exception under
 * lock and notifies registered CompletionDispatchers through the holder in callback.
 * TaskCompletionSource2 completes it, addOnCompleteListener subscribes to it, and getResult and
 * isSuccessful read the outcome. The same class also serves as an OAuth callback that passes on a
 * stored access token, requests a refresh when the token is about to expire, or reports 401.
 */
package app.tasks;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.ViewStub;

import callback.CallbackBridge;

import com.google.android.exoplayer2.b;
import com.google.android.play.core.tasks.RuntimeExecutionException;
import com.google.common.base.Optional;

import executor.CommandTypeValueMap;

import info.selvatia.android.net.AuthCallback;
import info.selvatia.android.net.OAuthNetworking;
import info.selvatia.android.net.ResultCallback;

import java.util.Map;

import okhttp3.OkHttpClient;

/**
 * One class with several roles. The meaning of callback, complete, error, lock and result depends
 * on the constructor: plain task, view stub holder, or OAuth token check.
 */
public final class Task2 implements AuthCallback {
    /**
     * Listener holder b in task mode, an Optional view stub in mode 3, the ResultCallback in OAuth
     * mode.
     */
    public Object callback;
    /**
     * Set once in task mode; in OAuth mode it is the test flag that allows success without a
     * token.
     */
    public boolean complete;
    /**
     * Failure exception in task mode, an Optional in mode 3, the OAuthNetworking object in OAuth
     * mode.
     */
    public Object error;
    /**
     * Monitor for task state in task mode, null in mode 3, the Context in OAuth mode.
     */
    public Object lock;
    public Object result;

    @Override
    public final void onError(int code, Throwable throwable) {
        ((ResultCallback) callback).onError(code, throwable);
    }

    @Override
    public final void onSuccess(Map<String, String> data) {
        final Context context = (Context) lock;
        SharedPreferences prefs = context.getSharedPreferences("key_oauth", Context.MODE_PRIVATE);
        // Seconds since the epoch, compared with key_user_expire_in: with an expiry of 1000, a
        // timestamp of 941 triggers a refresh and 940 does not. A missing expiry reads as 0, so a
        // stored refresh token is always used in that case.
        long timestamp = System.currentTimeMillis() / 1000;
        String refresh = prefs.getString("key_user_refresh_token", null);

        // 有効期限切れ /////////////////////////////////
        if (!TextUtils.isEmpty(refresh) && timestamp > prefs.getLong("key_user_expire_in", 0) - 60) {
            // refresh 実行
            ((OAuthNetworking)error).requestRefreshToken(
                                                context,
                                                (OkHttpClient)result,
                                                refresh,
                                                data,
                                                new CallbackBridge(24, this, data));
            return;

        } else {
            // 有効期限内 /////////////////////////////////
            String access = prefs.getString("key_user_access_token", null);
            // The token is added to the caller's map, so data must be mutable.
            if (!TextUtils.isEmpty(access)) {
                // トークンが取得できた
                data.put("access_token", access);
                ((ResultCallback)callback).onSuccess(data);

            } else if (complete) {
                ((ResultCallback) callback).onSuccess(data);

            } else {
                // トークンがなくクライアントは認可済みでない
                ((ResultCallback)callback).onError(401, null);
            }
            return;
        }
    }

    /**
     * Task mode only: it registers a kind-0 CompletionDispatcher on the background executor and
     * then calls notifyIfComplete. A listener added after completion therefore triggers the same h
     * call that completion made.
     */
    public final void addOnCompleteListener(TaskCompleteListener listener) {
        CommandTypeValueMap executor = TaskExecutors.backgroundExecutor;
        b listeners = (b)this.callback;
        listeners.f(new CompletionDispatcher(executor, listener));
        notifyIfComplete();
    }

    public final Exception getException() {
        synchronized (this.lock) {
            return (Exception)this.error;
        }
    }

    /**
     * Needs task mode for lock. A completed task with a stored exception throws it wrapped in
     * RuntimeExecutionException, a pending one throws IllegalStateException, and a success may
     * return null.
     */
    public final Object getResult() {
        synchronized (this.lock) {
            if (this.complete) {
                if (this.error != null)
                    throw new RuntimeExecutionException((Exception)this.error);
                return this.result;
            }
            throw new IllegalStateException("Task is not yet complete");
        }
    }

    public final void setViewVisibility(int visibility) {
        if (!((Optional)callback).isPresent())
            return;
        ((ViewStub)((Optional)callback).get()).setVisibility(visibility);
    }

    /**
     * Unlike TaskCompletionSource2.setException, a second completion throws instead of being
     * ignored; h is called after the lock is released.
     */
    public final void setException(Exception exception) {
        synchronized (this.lock) {
            if (this.complete) {
                throw new IllegalStateException("Task is already complete");
            }
            this.complete = true;
            this.error = exception;
        }
        ((b) this.callback).h(this);
    }

    public final void notifyIfComplete() {
        synchronized (this.lock) {
            if (!this.complete)
                return;
        }
        ((b)this.callback).h(this);
    }

    // mode 3 holds optional view stubs; every other mode backs a task
    public Task2(int mode) {
        // Any mode other than 3 gets its own monitor and listener holder; mode 3 leaves lock null.
        if (mode != 3) {
            this.lock = new Object();
            this.callback = new b(2);
            return;
        }
        this.complete = false;
        this.callback = Optional.absent();
        this.error = Optional.absent();
    }

    /**
     * True only for a completed task with no exception, so a pending task counts as unsuccessful.
     */
    public final boolean isSuccessful() {
        synchronized (this.lock) {
            if (this.complete) {
                if ((Exception)this.error == null)
                    return true;
                return false;
            }
            return false;
        }
    }

    /**
     * OAuth mode: the fields carry the networking object, context, HTTP client and result
     * callback, and only onSuccess and onError read them.
     */
    public Task2(OAuthNetworking oauth, Context context, OkHttpClient client,
                 ResultCallback callback, boolean test) {
        this.error = oauth;
        this.lock = context;
        this.result = client;
        this.callback = callback;
        this.complete = test;
    }
}
