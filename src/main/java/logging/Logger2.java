/*
 * Logger named after a class's simple name that passes each LogMessage to every handler in its
 * list, keeping one handler's failure from stopping the rest and limiting reentrant logging per
 * thread.
 */
package logging;

import android.util.Log;

import androidx.annotation.NonNull;

import com.criteo.publisher.logging.LogMessage;

import handlers.Handler;

import java.util.List;

public final class Logger2 {

  public static final String TAG = TextFeatureExtractor.createTag("Logger");
  public static final ThreadLocalValue depth = new ThreadLocalValue(0);

  public final String name;
  public final List handlers;

  public Logger2(Class<?> target, List<Handler> handlers) {
    this.name = target.getSimpleName();
    this.handlers = handlers;
  }

  public final void logException(String message, Throwable exception) {
    LogMessage logMessage = new LogMessage(message, 3, null, exception);
    dispatch(logMessage);
  }

  public final void logFormatted(String formatMessage, Object... formatArgs) {
    LogMessage logMessage = new LogMessage(String.format(formatMessage, formatArgs), 3, null, null);
    dispatch(logMessage);
  }

  public final void dispatch(@NonNull LogMessage logMessage) {
    // depth starts at 0 on each thread, and calls at 0 or 1 proceed, so a handler that logs again
    // is served once, while a further nested log at depth 2 is dropped.
    int stackDepth = (Integer) depth.get();

    // Prevents StackOverflow by capping deep logging
    if (stackDepth > 1) {
      return;
    }

    List<Handler> handlers = this.handlers;
    for (Handler anyBiggerTypedHandler : handlers) {
      ThreadLocal<Integer> depth1 = depth;
      depth1.set(stackDepth + 1);

      try {
        ((LogHandler) anyBiggerTypedHandler.lazyHandler.getValue()).log(name, logMessage);
      } catch (Exception e) {
        Log.w(TAG, "Impossible to log with handler: " + anyBiggerTypedHandler, e);
      } finally {
        // At the outermost level the ThreadLocal entry is removed rather than left at 0 on the
        // thread.
        if (stackDepth == 0) {
          depth1.remove();
        } else {
          depth1.set(stackDepth);
        }
      }
    }
  }
}
