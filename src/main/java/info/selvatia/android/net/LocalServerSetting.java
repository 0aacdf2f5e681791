package info.selvatia.android.net;

import androidx.annotation.Nullable;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The one setting that points the hosts the code names at a server on this machine (used by the
 * start and the tests with the stand-in server). Its value is a base URL such as
 * http://127.0.0.1:8080, taken from setBaseUrl or else from the system property "app.server".
 * While it is set, every request of the app's clients to one of the app's hosts
 * (AppRetrofitNetworking.Host) or to another placeholder host under ".example" goes to that
 * scheme, host and port instead, with path and query unchanged; the AI prediction socket, which
 * has no host of its own, uses ws://host:port/ai/socket. The organisation lookup's host
 * (IP_INFO_HOST, for IpOrgFetcher) is redirected too, so that tests reach no outside host.
 * Unset, nothing changes.
 */
public final class LocalServerSetting {
    /** The system property holding the base URL. */
    public static final String PROPERTY = "app.server";
    /** Path of the AI prediction socket on the local server. */
    public static final String AI_SOCKET_PATH = "/ai/socket";
    /** The organisation lookup's host (IpOrgFetcher), redirected as well. */
    public static final String IP_INFO_HOST = "ipinfo.io";

    @Nullable
    private static volatile String override;

    /** Rewrites the requests of a client; does nothing while the setting is unset. */
    public static final Interceptor INTERCEPTOR = new Interceptor() {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            HttpUrl url = rewrite(request.url());
            return chain.proceed(url == request.url() ? request : request.newBuilder().url(url).build());
        }
    };

    private LocalServerSetting() {
    }

    /** Sets the base URL (null clears it, leaving the system property, if any). */
    public static void setBaseUrl(@Nullable String baseUrl) {
        override = baseUrl;
    }

    /** The base URL in force, or null when the setting is unset or not a URL. */
    @Nullable
    public static HttpUrl baseUrl() {
        String value = override;
        if (value == null) {
            value = System.getProperty(PROPERTY);
        }
        if (value == null || value.isEmpty()) {
            return null;
        }
        return HttpUrl.parse(value);
    }

    /**
     * Whether the host is one the setting redirects: a ".example" placeholder (the app's hosts are
     * such) or IP_INFO_HOST.
     */
    public static boolean isRedirected(String host) {
        return host.equalsIgnoreCase(IP_INFO_HOST)
                || host.equalsIgnoreCase("example") || host.toLowerCase().endsWith(".example");
    }

    /** The url pointed at the local server, or the same url when it is not redirected. */
    public static HttpUrl rewrite(HttpUrl url) {
        HttpUrl base = baseUrl();
        if (base == null || !isRedirected(url.host())) {
            return url;
        }
        return url.newBuilder().scheme(base.scheme()).host(base.host()).port(base.port()).build();
    }

    /** The AI prediction socket's URL on the local server, or null when the setting is unset. */
    @Nullable
    public static String aiSocketUrl() {
        HttpUrl base = baseUrl();
        if (base == null) {
            return null;
        }
        return (base.isHttps() ? "wss://" : "ws://") + base.host() + ":" + base.port() + AI_SOCKET_PATH;
    }
}
