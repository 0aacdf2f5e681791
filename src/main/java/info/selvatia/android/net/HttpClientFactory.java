package info.selvatia.android.net;

import android.content.SharedPreferences;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * Builds the HTTP client shared by the app's requests. All clients share one connection pool and
 * dispatcher. After a recent SSL or timeout failure (recorded by NetworkErrorHandler under
 * internal_ssl_peer_unverified_exception_time) the client waits longer. Requests to the app's
 * hosts follow LocalServerSetting.
 */
public final class HttpClientFactory {
    /** How long a recorded SSL or timeout failure keeps the patient settings: one day. */
    public static final long FAILURE_WINDOW_MS = TimeUnit.DAYS.toMillis(1);

    private static final OkHttpClient BASE = new OkHttpClient();

    private HttpClientFactory() {
    }

    public static OkHttpClient create(SharedPreferences preferences) {
        long failedAt = preferences.getLong("internal_ssl_peer_unverified_exception_time", 0L);
        boolean recentFailure = failedAt != 0L
                && System.currentTimeMillis() - failedAt < FAILURE_WINDOW_MS;
        long timeout = recentFailure ? 60 : 30;
        return BASE.newBuilder()
                .connectTimeout(timeout, TimeUnit.SECONDS)
                .readTimeout(timeout, TimeUnit.SECONDS)
                .writeTimeout(timeout, TimeUnit.SECONDS)
                .addInterceptor(LocalServerSetting.INTERCEPTOR)
                .build();
    }

    public static OkHttpClient createClient(SharedPreferences preferences) {
        return create(preferences);
    }
}
