package info.selvatia.android.inputmethod.japanese.theme;

import android.content.Context;
import android.os.Build;
import android.widget.Toast;

import com.google.gson.JsonObject;

import info.selvatia.android.inputmethod.japanese.R;
import info.selvatia.android.model.Theme;

import info.selvatia.android.net.ResultCallback;
import info.selvatia.android.net.RetrofitHolder;

import java.io.File;
import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

import adutils.DispatchTask;

/**
 * One class serves three roles chosen by kind, and the meaning of owner, callback and target
 * changes with each role, as the casts in each method show.
 */
public final class ThemeRequestCallback implements ThemeUploadListener, ResultCallback, Callback {
    // Selects the role of this instance: 0 skin info request, 1 plain request, else file download
    public final int kind;
    public final Object owner;
    public final Object callback;
    public final Object target;
    // The theme a usage ping reports; null in every other role.
    public final String themeId;

    public ThemeRequestCallback(Object owner, Object callback, Object target, int kind) {
        this(owner, callback, null, target, kind);
    }

    public ThemeRequestCallback(Object owner, Object callback, String themeId, Object target, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.callback = callback;
        this.themeId = themeId;
        this.target = target;
    }

    @Override
    public void onSuccess(Map params) {
        // In this role owner is the RetrofitHolder and callback the OkHttpClient; the follow-up
        // instance is kind 0 with the upload listener as its callback. A usage ping has no
        // listener and adds the theme id and the device to the params.
        if (themeId != null) {
            params.put("skins_id", themeId);
            params.put("device", Build.MODEL);
        }
        RetrofitHolder helper = (RetrofitHolder)owner;
        Retrofit retrofit = helper.buildRetrofit((OkHttpClient)callback);
        SkinApi api = retrofit.create(SkinApi.class);
        Call<JsonObject> call = api.getSkinInfo(params);
        ThemeRequestCallback listener = new ThemeRequestCallback(helper, (ThemeUploadListener)target, params, 0);

        call.enqueue(listener);
        helper.replaceCall(call);
    }

    @Override
    public void onSuccess(JsonObject main) {
        // In the delete role owner is the list fragment, callback the removed Theme and target the
        // Context for the toast.
        Theme theme = (Theme)callback;

        ThemeListAdapter adapter = ((ThemeListFragment)owner).adapter;
        // remove relies on Theme equality; if no equal element is found nothing is removed, but
        // the list is refreshed and the toast still shows.
        adapter.themes.remove(theme);
        adapter.notifyDataSetChanged();

        Toast.makeText((Context)target, R.string.theme_dialog_deleted, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        switch(kind) {
            case 0: {
                // A usage ping has no listener, so its failure is dropped.
                if (callback != null)
                    ((ThemeUploadListener)callback).onError(call.isCanceled() ? -1: 0, t);
                return;
            }
            case 1: {
                ((ThemeUploadListener)callback).onError(call.isCanceled() ? -1: 0, t);
                return;
            }
            default: {
                ((ThemeUploadCallback)callback).onError(call.isCanceled() ? -1: 0, t);
            }
        }
    }

    @Override
    public void onError(int code, Throwable t) {
        // Kind 0 shows the error on the owning fragment; every other kind forwards it to the
        // target listener.
        switch(kind) {
            case 0: {
                ThemeListFragment context = (ThemeListFragment)owner;
                context.showError(code, t);
                return;
            }
            default: {
                // A usage ping has no listener, so its error is dropped.
                if (target != null)
                    ((ThemeUploadListener)target).onError(code, t);
            }
        }
    }

    @Override
    public void onResponse(Call call, Response response) {
        switch(kind) {
            case 0: {
                // A usage ping has no listener, so its reply is dropped.
                if (callback == null)
                    return;
                int code = response.code();
                JsonObject result = (JsonObject)response.body();

                // Only the "Data" object reaches the listener, and it is null if the member is
                // absent.
                if (response.isSuccessful() && result != null) {
                    JsonObject skin = result.getAsJsonObject("Data");
                    ((ThemeUploadListener)callback).onSuccess(skin);
                } else
                    ((ThemeUploadListener)callback).onError(code, null);
                return;
            }
            case 1: {
                // Kind 1 passes the whole body, which may be null even on success.
                if (response.isSuccessful())
                    ((ThemeUploadListener)callback).onSuccess((JsonObject)response.body());
                else
                    ((ThemeUploadListener)callback).onError(response.code(), null);
                return;
            }
        }

        // All remaining kinds download a file: owner is the ThemeDownloader, callback the upload
        // callback and target the Context.
        int code = response.code();
        ResponseBody bodyResponse = (ResponseBody)response.body();

        if (response.isSuccessful() && bodyResponse != null) {

            String uri = call.request().url().toString();
            // The first non-null content type is stored on the downloader and reused; if neither
            // is known, the body is closed and the error callback is invoked.
            if (((ThemeDownloader)owner).mediaType != null ||
                    (((ThemeDownloader)owner).mediaType = bodyResponse.contentType()) != null) {
                File cacheFile = ThemeDownloader.cacheFile((Context)target, uri, ((ThemeDownloader)owner).mediaType);
                DispatchTask task = new DispatchTask(ThemeRequestCallback.this, cacheFile, (ThemeUploadCallback)callback, bodyResponse, 12);
                // The body is written on a new thread rather than the thread delivering the
                // response.
                Thread thread = new Thread(task);
                thread.start();
            } else {
                bodyResponse.close();
                ((ThemeUploadCallback)callback).onError(code, null);
            }
        } else
            ((ThemeUploadCallback)callback).onError(code, null);
    }
}
