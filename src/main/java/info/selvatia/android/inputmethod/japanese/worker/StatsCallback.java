/*
 * Turns the outcome of the stats upload request into the uploader's worker result. A transport
 * failure completes the future with the exception. An HTTP response with a 2xx code completes it
 * as success, and any other code as failure, which the work manager does not retry.
 */
package info.selvatia.android.inputmethod.japanese.worker;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.work.ListenableWorker;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class StatsCallback implements Callback {
  public final StatsUploader uploader;

  public StatsCallback(StatsUploader uploader) {
    this.uploader = uploader;
  }

  @Override
  public final void onFailure(Call call, Throwable t) {
    this.uploader.completer.setException(t);
  }

  @Override
  public final void onResponse(Call call, Response response) {
    boolean success = response.isSuccessful();
    StatsUploader uploader = this.uploader;
    CallbackToFutureAdapter.Completer completer;
    ListenableWorker.Result result;
    if (success) {
      completer = uploader.completer;
      result = ListenableWorker.Result.success();
      completer.set(result);
    } else {
      completer = uploader.completer;
      result = ListenableWorker.Result.failure();
      completer.set(result);
    }
  }
}
