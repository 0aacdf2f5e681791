/*
 * Runs after the refresh-or-login step of a theme upload. On error it broadcasts UPLOADED with
 * only the status code. On success it adds form fields from the starting intent to the map it is
 * given and turns every entry into a text part. It then posts those parts, with the file and image
 * parts, to the API host over HTTPS, using a copy of the service's client with longer timeouts.
 * The call is stored in service.currentCall, and ThemeUploadCallback2 reports its outcome.
 */
package info.selvatia.android.inputmethod.japanese.theme;

import android.content.Intent;
import android.os.Build;

import info.selvatia.android.net.AppRetrofitNetworking;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class ThemeUploadRequest implements info.selvatia.android.net.ResultCallback {

    public final ThemeUploadService service;
    public final Intent intent;
    public final MultipartBody.Part filePart;
    public final MultipartBody.Part imagePart;

    public ThemeUploadRequest(ThemeUploadService service, Intent intent, MultipartBody.Part upfile, MultipartBody.Part image) {
        this.service = service;
        this.intent = intent;
        this.filePart = upfile;
        this.imagePart = image;
    }

    @Override
    public final void onError(int statusCode, Throwable th) {
        Intent intent = new Intent();
        intent.putExtra("code", statusCode);
        intent.setAction("info.selvatia.android.intent.action.UPLOADED");
        intent.addCategory("android.intent.category.DEFAULT");
        this.service.sendBroadcast(intent);
    }

    @Override
    public final void onSuccess(Map map) {
        Intent intent = this.intent;
        // put overwrites any key of the same name already in the map, and a missing extra gives
        // null.
        map.put("title", intent.getStringExtra("title"));
        map.put("comment", intent.getStringExtra("comment"));
        map.put("device", Build.MODEL);
        // An absent extra counts as false and sends "0".
        map.put("show_user", intent.getBooleanExtra("show_user", false) ? "1" : "0");
        // An absent groups_id sends "0", and a value of 1 is sent as "1".
        map.put("groups_id", String.valueOf(intent.getIntExtra("groups_id", 0)));
        HashMap<String, RequestBody> newMap = new HashMap<>();
        // Every key and value must be a String, or these casts throw ClassCastException.
        for (Map.Entry entry : ((Set<Map.Entry>) map.entrySet())) {
            newMap.put((String) entry.getKey(), RequestBody.create(MediaType.parse("multipart/form-data"), (String) entry.getValue()));
        }
        ThemeUploadService service = this.service;
        // The 120-second write timeout leaves room to send the file body, while connect and read
        // stay at 15 and 20 seconds.
        OkHttpClient newClient = ((OkHttpClient) service.client.get()).newBuilder()
                .connectTimeout(15L, TimeUnit.SECONDS)
                .readTimeout(20L, TimeUnit.SECONDS)
                .writeTimeout(120L, TimeUnit.SECONDS)
                .build();
        // The call is stored on the service before enqueue, so the running upload is reachable
        // from there.
        service.currentCall = new Retrofit.Builder().baseUrl(new HttpUrl.Builder().scheme("https").host(AppRetrofitNetworking.Host.getHost(AppRetrofitNetworking.Host.API)).build()).addConverterFactory(GsonConverterFactory.create()).client(newClient).build().create(ThemeUploadService.ThemeUploadApi.class).upload(this.filePart, this.imagePart, newMap);
        service.currentCall.enqueue(new ThemeUploadCallback2(this, 0));
    }
}
