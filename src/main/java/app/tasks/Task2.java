package app.tasks;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.BaseBundle;
import android.text.TextUtils;
import android.view.ViewStub;

import b6.g_2;

import callback.CallbackBridge;

import com.google.android.exoplayer2.b;
import com.google.android.play.core.tasks.RuntimeExecutionException;
import com.google.common.base.Optional;
import com.google.firebase.messaging.FirebaseMessaging;

import events.EventSubscriber;

import executor.CommandTypeValueMap;

import info.selvatia.android.net.AuthCallback;
import info.selvatia.android.net.OAuthNetworking;
import info.selvatia.android.net.ResultCallback;

import java.util.Map;

import okhttp3.OkHttpClient;

import startup.MozcStartupHelper;

import storage.StorageEntryBuilder;

/**
 * One class with several roles. The meaning of callback, complete, error, lock and result depends
 * on the constructor: plain task, view stub holder, messaging auto-init check, or OAuth token
 * check.
 */
public final class Task2 implements AuthCallback {
    public Object callback;
    public boolean complete;
    public Object error;
    public Object lock;
    public Object result;

    @Override
    public final void onError(int code, Throwable throwable) {
        ((ResultCallback) callback).onError(code, throwable);
    }

    @Override
    public final void onSuccess(Map<String, String> data) {
        // In the OAuth role, lock holds the Context, error the OAuthNetworking and result the
        // OkHttpClient.
        final Context context = (Context) lock;
        SharedPreferences prefs = context.getSharedPreferences("key_oauth", Context.MODE_PRIVATE);
        // Seconds since the epoch, matching the unit of the stored expiry.
        long timestamp = System.currentTimeMillis() / 1000;
        // The token counts as expired 60 seconds early: with key_user_expire_in at 1000, a refresh
        // starts once the time passes 940. A refresh happens only if a refresh token is stored;
        // otherwise the stored access token is used.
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
            // Without an access token, complete (the constructor's test flag) still reports
            // success without one; otherwise the result is a 401 error.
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
     * After registering, notifyIfComplete passes the task to the listener list again if it has
     * already completed.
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
     * Throws IllegalStateException before completion, and a RuntimeExecutionException wrapping the
     * error when the task failed.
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

    /**
     * Precedence: the stored auto_init preference, then the manifest meta-data flag. Returns null
     * when neither is set or the package is not found.
     */
    public final Boolean readAutoInitFlag() {
        g_2 app = ((FirebaseMessaging)error).a;
        app.a();
        Context context = app.a;
        SharedPreferences sharedPreferences = context.getSharedPreferences("com.google.firebase.messaging", 0);
        if (sharedPreferences.contains("auto_init"))
            return Boolean.valueOf(sharedPreferences.getBoolean("auto_init", false));
        try {
            PackageManager packageManager = context.getPackageManager();
            if (packageManager != null) {
                // 128 is PackageManager.GET_META_DATA; without it metaData is not filled in.
                ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), 128);
                if (applicationInfo != null) {
                    BaseBundle bundle = applicationInfo.metaData;
                    if (bundle != null && bundle.containsKey("firebase_messaging_auto_init_enabled"))
                        return Boolean.valueOf(applicationInfo.metaData.getBoolean("firebase_messaging_auto_init_enabled"));
                }
            }
        } catch (android.content.pm.PackageManager.NameNotFoundException unused) {}
        return null;
    }

    /**
     * Does nothing while the optional view stub is absent.
     */
    public final void setViewVisibility(int visibility) {
        if (!((Optional)callback).d())
            return;
        ((ViewStub)((Optional)callback).c()).setVisibility(visibility);
    }

    /**
     * Unlike TaskCompletionSource2, completing twice here throws instead of being ignored.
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

    /**
     * Only the completion check is locked; the listener list is called outside the lock.
     */
    public final void notifyIfComplete() {
        synchronized (this.lock) {
            if (!this.complete)
                return;
        }
        ((b)this.callback).h(this);
    }

    // mode 3 holds optional view stubs; every other mode backs a task
    public Task2(int mode) {
        // Mode 3 leaves lock null, so any method that synchronizes on lock throws
        // NullPointerException on such an instance.
        if (mode != 3) {
            this.lock = new Object();
            this.callback = new b(2);
            return;
        }
        this.complete = false;
        this.callback = Optional.a();
        this.error = Optional.a();
    }

    /**
     * Auto-init role: error holds the messaging instance, lock the event subscriber, and complete
     * marks that the check has run.
     */
    public Task2(FirebaseMessaging messaging, EventSubscriber subscriber) {
        this.error = messaging;
        this.lock = subscriber;
    }

    /**
     * A null callback means no explicit flag was found, so the answer falls back to the messaging
     * instance's own value.
     */
    public final synchronized boolean isAutoInitEnabled() {
        ensureAutoInitChecked();
        return (this.callback != null) ? ((Boolean)this.callback).booleanValue() : ((FirebaseMessaging)this.error).a.j();
    }

    /**
     * An unfinished task is never successful; a finished one is successful only when it has no
     * error.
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
     * Runs once per instance, because complete is set even when no flag was found. Without a flag,
     * a MozcStartupHelper is subscribed for later events and kept in result.
     */
    public final synchronized void ensureAutoInitChecked() {
        if (this.complete)
            return;
        this.callback = readAutoInitFlag();
        if (this.callback == null) {
            MozcStartupHelper statusPollTaskRunner = new MozcStartupHelper(this);
            this.result = statusPollTaskRunner;
            StorageEntryBuilder storageEntryBuilder = (StorageEntryBuilder) (EventSubscriber) lock;
            storageEntryBuilder.subscribe(storageEntryBuilder.eventType, statusPollTaskRunner);
        }
        this.complete = true;
    }

    /**
     * OAuth role: test is stored in complete and lets onSuccess succeed without an access token.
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
