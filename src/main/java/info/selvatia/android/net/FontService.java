/*
 * Retrofit interface whose single GET fetches a full URL passed with @Url.
 */
package info.selvatia.android.net;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

interface FontService {
    @GET
    Call<ResponseBody> download(@Url String url);
}
