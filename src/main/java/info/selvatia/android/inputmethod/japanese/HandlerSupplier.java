/*
 * Supplies a Handler bound to a worker looper of the owning activity. Kind 0 expects a
 * FirstTimeLaunchActivity and any other kind a MainSettingsActivity; a mismatched owner throws
 * ClassCastException.
 */
package info.selvatia.android.inputmethod.japanese;

import android.os.Handler;

import com.google.common.base.Supplier;

import org.dorsabex.android.inputmethod.japanese.MainSettingsActivity;

public final class HandlerSupplier implements Supplier {
  public final int kind;
  public final BaseActivity owner;

  public HandlerSupplier(BaseActivity owner, int kind) {
    this.kind = kind;
    this.owner = owner;
  }

  public final Handler createHandler() {
    int kind = this.kind;
    BaseActivity owner = this.owner;

    switch (kind) {
      case 0:
        FirstTimeLaunchActivity activity = (FirstTimeLaunchActivity) owner;
        // The worker is started first, and its looper is then given to the new Handler so that
        // posted work runs on that worker.
        activity.settingWorker.start();
        return new Handler(activity.settingWorker.getLooper());
      default:
        MainSettingsActivity settings = (MainSettingsActivity) owner;
        settings.flickWorker.start();
        return new Handler(settings.flickWorker.getLooper());
    }
  }

  @Override
  public final Object get() {
    // Both branches call createHandler, which itself switches on kind.
    switch (kind) {
      case 0:
        return createHandler();
      default:
        return createHandler();
    }
  }
}
