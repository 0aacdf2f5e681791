/*
 * Builds string keys from a prefix, two version numbers and the screen orientation of a
 * Configuration. For example, prefix "kbd", major 3, minor 1 and a landscape configuration give
 * "kbd-0.3.1-LANDSCAPE".
 */
package org.dorsabex.android.inputmethod.japanese;

import static com.google.common.base.Preconditions.checkNotNull;

import android.content.res.Configuration;

/** Creates a human readable key for the {@code configuration}. */
public final class ConfigurationKey {
  public final String prefix;
  public final int major;
  public final int minor;

  public ConfigurationKey(String prefix, int major, int minor) {
      this.prefix = prefix;
      this.major = major;
      this.minor = minor;
  }

  /**
   * Orientation values other than the four named constants yield UNKNOWN. A null configuration
   * throws NullPointerException from checkNotNull.
   */
  public static String getOrientationName(Configuration configuration) {
    checkNotNull(configuration);
    switch (configuration.orientation) {
      case Configuration.ORIENTATION_LANDSCAPE:
        return "LANDSCAPE";
      case Configuration.ORIENTATION_PORTRAIT:
        return "PORTRAIT";
      case Configuration.ORIENTATION_SQUARE:
        return "SQUARE";
      case Configuration.ORIENTATION_UNDEFINED:
        return "UNDEFINED";
      default:
        return "UNKNOWN";
    }
  }

  /** Converts the given {@code config} to the key. */
  public final String describe(Configuration config) {
    // The version part always starts with "0.", followed by major and minor.
    return new StringBuilder(prefix)
        .append("-0.").append(major).append('.').append(minor)
        .append('-').append(getOrientationName(checkNotNull(config)))
        .toString();
  }
}
