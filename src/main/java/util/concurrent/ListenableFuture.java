/*
 * Adds to Future a way to register a listener run on a given Executor.
 */
package util.concurrent;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public interface ListenableFuture extends Future {
  void addListener(Runnable runnable, Executor executor);
}
