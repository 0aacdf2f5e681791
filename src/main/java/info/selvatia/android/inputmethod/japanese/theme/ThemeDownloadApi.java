/*
 * Retrofit interface for a plain GET to whatever absolute URL is passed, returning the raw,
 * unconverted body.
 */
package info.selvatia.android.inputmethod.japanese.theme;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

interface ThemeDownloadApi {

    @GET
    Call<ResponseBody> downloadUrl(@Url String url);
}
