/*
 * A CallHolder that keeps the client to notify; DispatchRunnable reaches the activity through
 * listener.
 */
package org.dorsabex.android.inputmethod.japanese.userdictionary;

import info.selvatia.android.net.CallHolder;

public final class DictionarySession extends CallHolder {
  public final DictionaryClient listener;
  public static final int defaultFlags = 0;

  public DictionarySession(DictionaryClient listener) {
    this.listener = listener;
  }
}
