/* Stand-in for the SafeDK ad-SDK monitor's logger: records nothing. */
package com.safedk.android.utils;

public final class Logger {
    private Logger() {
    }

    public static void d(final String message) {
    }

    public static void d(final String tag, final String message) {
    }

    public static void d(final String tag, final String message, final Throwable throwable) {
    }
}
