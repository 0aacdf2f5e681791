package org.dorsabex.android.inputmethod.japanese;

import android.content.Context;

import com.google.common.base.Optional;

/** Helps the input method service to start up. */
public abstract class MozcStartupHelper {
  /**
   * Set once, in the static block below, and read by every checkStartup call.
   */
  public static final Optional absent;

  static {
    absent = Optional.absent();
  }

  /**
   * Checks if the application can be started up correctly.
   *
   * @param context the context of the caller
   * @throws NullPointerException if {@code context} is {@code null} or the check fails
   */
  public static void checkStartup(Context context) {
    // A null context fails here, before the second check runs.
    if (context == null) {
      throw new NullPointerException();
    }
    if (absent.isPresent()) {
      absent.get();
      throw new NullPointerException();
    }
  }
}
