/*
 * Asynchronously fetches the /org path of a fixed HTTPS host with OkHttp and reports the result to
 * an ErrorListener-typed listener on the main thread. fetchOrganization stores both the listener
 * and the call, and this object serves as the OkHttp callback. Its failure and response methods
 * therefore run on OkHttp's background thread and post runnables to a main-looper Handler.
 */
package info.selvatia.android.net;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class IpOrgFetcher implements Callback {
    public Call call;
    public ErrorListener listener;

    public IpOrgFetcher() {
    }

    public void fetchOrganization(ErrorListener listener) {
        this.listener = listener;

        HttpUrl.Builder builder= new HttpUrl.Builder()
                .scheme("https")
                .host("ipinfo.io")
                .encodedPath("/org");

        Request request= (new Request.Builder())
                .url(builder.build())
                .tag("")
                .get()
                .build();

        // A fresh client is built for each call, with one-second connect, read and write timeouts,
        // so an unreachable host fails quickly into onFailure.
        OkHttpClient client= new OkHttpClient.Builder()
                .connectTimeout(1, TimeUnit.SECONDS)
                .readTimeout(1, TimeUnit.SECONDS)
                .writeTimeout(1, TimeUnit.SECONDS)
                .addInterceptor(LocalServerSetting.INTERCEPTOR)
                .build();

        this.call= client.newCall(request);

        this.call.enqueue(this);
    }

    //
    // okhttp3.Reuest Callback interface
    //
    @Override
    public void onFailure(Call call, IOException e) {
	// With no listener set, nothing is posted.
	if( this.listener == null ) {
	    return;
	}

	Runnable callback= new com.smaato.sdk.core.mvvm.repository.d_2(16,this,e);
	(new Handler(Looper.getMainLooper())).post(callback);
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        if( this.listener == null ) {
            return;
        }

        int httpStatus= response.code();
        ResponseBody body= response.body();

        if( response.isSuccessful() && (body != null) ) {
            // string() reads the whole body into memory before the result is posted.
            String org = body.string();

            Runnable callback = new androidx.profileinstaller.a_2(this, httpStatus, org, 18);
            (new Handler(Looper.getMainLooper())).post(callback);

            body.close();
        } else {
            // Non-2xx or bodiless responses post only the status code.
            Runnable callback = new androidx.core.content.res.a_2(this, httpStatus, 10);
            (new Handler(Looper.getMainLooper())).post(callback);

            if( body != null ) {
                body.close();
            }
        }
    }
}
