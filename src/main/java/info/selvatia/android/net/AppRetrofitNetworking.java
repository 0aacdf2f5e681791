package info.selvatia.android.net;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;

import calls.ApiCall;
import converter.JsonConverterFactory;
import http.Service;
import http.Url;
import retrofit2.Retrofit;

public abstract class AppRetrofitNetworking {
    @NonNull
    public final RetrofitClient client;

    @Nullable
    public ApiCall call;

    public AppRetrofitNetworking(@NonNull Host host) {
        this.client = new RetrofitClient(host);
    }

    public Retrofit buildRetrofit(@NonNull Service service) {
        return this.client.build(service);
    }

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

        public Retrofit build(@NonNull Service service) {
            Url.Builder urlBuilder = new Url.Builder();
            urlBuilder.scheme("https");
            urlBuilder.host(this.host);
            Retrofit.Builder retrofitBuilder = new Retrofit.Builder()
                    .baseUrl(urlBuilder.build());

            Gson gson = new Gson();
            retrofitBuilder.addConverterFactory(new JsonConverterFactory(gson));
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
