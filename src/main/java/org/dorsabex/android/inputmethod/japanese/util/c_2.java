package org.dorsabex.android.inputmethod.japanese.util;

import android.util.Log;

/**
 * The app's merged static helper (R8 had merged it into a kotlin-reflect class). These members write
 * to the Android log: l and x at debug level, f0 at info level, g0 as a warning, m and n as errors.
 */
public final class c_2 {
    private static final String TAG = "IME";

    private c_2() {
    }

    public static void l(String message) {
        Log.d(TAG, message);
    }

    public static void x(String message) {
        Log.d(TAG, message);
    }

    public static void f0(String message) {
        Log.i(TAG, message);
    }

    public static void g0(String message) {
        Log.w(TAG, message);
    }

    public static void m(String message) {
        Log.e(TAG, message);
    }

    public static void n(String message, Throwable throwable) {
        Log.e(TAG, message, throwable);
    }

    /** Opens the named entry of the zip file; IOException when there is no such entry. */
    public static java.io.InputStream p(java.util.zip.ZipFile zipFile, String name) throws java.io.IOException {
        java.util.zip.ZipEntry entry = zipFile.getEntry(name);
        if (entry == null) {
            throw new java.io.FileNotFoundException(name);
        }
        return zipFile.getInputStream(entry);
    }

    /**
     * Hands a Mushroom answer to the keyboard: the replace_key of the answer (or of the request
     * when there is no answer) for the field_id of the original request.
     */
    public static void T(android.content.Intent original, android.content.Intent answer) {
        if (original == null) {
            return;
        }
        android.content.Intent source = answer != null ? answer : original;
        info.selvatia.android.inputmethod.japanese.mushroom.MushroomSelectionActivity.lastResult =
                new android.content.Intent()
                        .putExtra("replace_key", source.getStringExtra("replace_key"))
                        .putExtra("field_id", original.getIntExtra("field_id", -1));
    }
}
