package app.util;

import android.content.Context;

public abstract class Checks {
  public static void checkNotNull(Object object, String message, Object... args) {
    if (object == null) {
      // String.format runs only when the check fails, so passing checks pay no formatting cost.
      throw new NullPointerException(String.format(message, args));
    }
  }

  // Fails while any of the given string resources still holds the placeholder value.
  public static void checkConfigured(Context context, String message, int... keys) {
    // With no keys nothing is checked; the first placeholder found throws.
    for (int key : keys) {
      String value = context.getString(key);
      if (value.equals("CHANGE-ME")) {
        throw new IllegalStateException(message);
      }
    }
  }
}
