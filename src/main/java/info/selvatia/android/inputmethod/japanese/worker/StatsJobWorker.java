/*
 * Background worker for posting preference stats. It exposes lazily created shared preferences and
 * an HTTP client built from them, and it holds the pending request call.
 */
package info.selvatia.android.inputmethod.japanese.worker;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.google.android.exoplayer2.z_2;
import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public class StatsJobWorker extends ListenableWorker {
  /**
   * Set by StatsUploader when the upload request is created, just before the request is enqueued.
   */
  public Call call;
  public final Supplier preferences = Suppliers.memoize(new StatsDependencyProvider(this, 0));
  /**
   * The client supplier reads the preferences supplier, so both share the single memoized
   * preferences object.
   */
  public final Supplier okHttpClient = Suppliers.memoize(new StatsDependencyProvider(this, 1));

  public static final TimeUnit timeUnit = TimeUnit.HOURS;

  public StatsJobWorker(@NonNull Context context, @NonNull WorkerParameters params) {
    super(context, params);
  }

  @Override
  @NonNull
  public final ListenableFuture startWork() {
    // The returned future completes once the completer handed to this resolver is set.
    return CallbackToFutureAdapter.getFuture(new z_2(this, 18));
  }

  public interface StatsService {
    /**
     * Each map entry becomes one form field in the POST body sent to /stats/pref.
     */
    @FormUrlEncoded
    @POST("/stats/pref")
    Call<JsonObject> postStats(@FieldMap Map<String, String> pref);
  }
}
