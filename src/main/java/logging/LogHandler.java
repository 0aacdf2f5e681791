/*
 * Single-method callback that receives a prefix and the LogMessage to write.
 */
package logging;

import androidx.annotation.NonNull;

import com.criteo.publisher.logging.LogMessage;

public interface LogHandler {

  void log(String prefix, @NonNull LogMessage logMessage);
}
