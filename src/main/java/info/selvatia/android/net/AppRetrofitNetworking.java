/*
 * Builds Retrofit instances whose base URL is https plus the host picked from the Host enum, with
 * a Gson converter and the caller's OkHttpClient. The constructor resolves the host once into
 * RetrofitClient, buildRetrofit delegates to it, and cancel acts on whatever Call has been stored
 * in the public call field.
 */
package info.selvatia.android.net;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public abstract class AppRetrofitNetworking {
    @NonNull
    public final RetrofitClient client;

    @Nullable
    public Call call;

    public AppRetrofitNetworking(@NonNull Host host) {
        this.client = new RetrofitClient(host);
    }

    public Retrofit buildRetrofit(@NonNull OkHttpClient service) {
        return this.client.build(service);
    }

    /**
     * Skips a null call and one already cancelled, so calling this before any request or more than
     * once does nothing.
     */
    public void cancel() {
        if(this.call != null && !this.call.isCanceled())
            this.call.cancel();
    }

    public static class RetrofitClient {
        @NonNull
        public String host;

        public RetrofitClient(@NonNull Host host) {
            this.host = Host.getHost(host);
        }

        /**
         * Each call creates a new Gson and a new Retrofit, and the base URL has no path beyond the
         * host.
         */
        public Retrofit build(@NonNull OkHttpClient service) {
            HttpUrl.Builder urlBuilder = new HttpUrl.Builder();
            urlBuilder.scheme("https");
            urlBuilder.host(this.host);
            Retrofit.Builder retrofitBuilder = new Retrofit.Builder()
                    .baseUrl(urlBuilder.build());

            Gson gson = new Gson();
            retrofitBuilder.addConverterFactory(GsonConverterFactory.create(gson));
            retrofitBuilder.client(service);

            return retrofitBuilder.build();
        }
    }

    public enum Host {
        API("api.app.example"),
        AUTH("auth.app.example"),
        ;

        @NonNull
        private String host;

        Host(@NonNull String host) {
            this.host = host;
        }

        public static String getHost(Host host) {
            return host.host;
        }
    }
}
