package info.selvatia.android.net;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit instance for one host and keeps the last call it started, so that the
 * owner can cancel it.
 */
public class RetrofitHolder {
    @NonNull
    public final String host;

    @Nullable
    public Call call;

    /**
     * The kind only told the merged request classes apart; every such request uses the API host.
     */
    public RetrofitHolder(final int kind) {
        this(AppRetrofitNetworking.Host.API);
    }

    public RetrofitHolder(@NonNull final AppRetrofitNetworking.Host host) {
        this.host = AppRetrofitNetworking.Host.getHost(host);
    }

    public Retrofit buildRetrofit(@NonNull final OkHttpClient client) {
        final HttpUrl baseUrl = new HttpUrl.Builder()
                .scheme("https")
                .host(this.host)
                .build();
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create(new Gson()))
                .client(client)
                // Replies are handled on the main thread, as Retrofit does on a device.
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .build();
    }

    /**
     * Remembers the call just started in place of the previous one.
     */
    public void replaceCall(@Nullable final Call call) {
        this.call = call;
    }

    public void cancel() {
        if (this.call != null && !this.call.isCanceled()) {
            this.call.cancel();
        }
    }
}
