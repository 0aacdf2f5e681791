/*
 * Retrofit callback for a font download started by FontLoader. It keeps the request's context,
 * font type, weight and typeface callback so that a successful, non-empty response can be handed
 * on with them to a FontSaveTask on a new thread.
 */
package info.selvatia.android.net;

import android.content.Context;

import okhttp3.ResponseBody;

import org.dorsabex.android.inputmethod.japanese.view.FontType;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class FontDownloadCallback implements Callback<ResponseBody> {
    final public FontLoader fontLoader;
    final public TypefaceCallback typefaceCallback;
    final public FontType fontType;
    public final Context context;
    public final boolean bold;

    public FontDownloadCallback(FontLoader fontLoader, TypefaceCallback typefaceCallback, Context context, FontType fontType, boolean bold) {
        this.fontLoader= fontLoader;
        this.typefaceCallback= typefaceCallback;
        this.context= context;
        this.fontType= fontType;
        this.bold= bold;
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        call.isCanceled();
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        int httpStatus= response.code();
        ResponseBody body= response.body();

        // Only a 2xx response with a body goes further. Other responses end here without calling
        // the typeface callback, which for non-preview loads has already received a default face.
        if( response.isSuccessful() && (body != null) ) {
            Runnable fontTask= new FontSaveTask(this, context, fontType, body, bold, typefaceCallback);
            // A separate thread keeps the body work off the thread Retrofit delivers callbacks on,
            // which on Android is the main thread by default.
            new Thread(fontTask).start();
        }
    }

}
