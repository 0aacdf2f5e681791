package info.selvatia.android.net;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import okhttp3.OkHttpClient;

import retrofit2.Call;
import retrofit2.Retrofit;

/**
 * Builds the Retrofit instance for one host and keeps the last call it started, so that the
 * owner can cancel it.
 */
public class RetrofitHolder extends AppRetrofitNetworking {
    /**
     * The kind only told the merged request classes apart; every such request uses the API host.
     */
    public RetrofitHolder(final int kind) {
        this(AppRetrofitNetworking.Host.API);
    }

    public RetrofitHolder(@NonNull final AppRetrofitNetworking.Host host) {
        super(host);
    }

    @Override
    public Retrofit buildRetrofit(@NonNull final OkHttpClient client) {
        return super.buildRetrofit(client).newBuilder()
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
}
