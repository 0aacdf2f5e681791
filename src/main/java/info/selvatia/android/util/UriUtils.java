package info.selvatia.android.util;

import android.net.Uri;

import java.io.File;

/**
 * Same helpers as SelvaTiaUtils (fileToUri, areFilesEqual, areUrisEqual), which does the work;
 * callers can use SelvaTiaUtils directly.
 */
public final class UriUtils {
    private UriUtils() {
    }

    /** A file URI for the file, or null for a null file. */
    public static Uri fileToUri(File file) {
        return SelvaTiaUtils.fileToUri(file);
    }

    /** True when both are null or both name the same path. */
    public static boolean areFilesEqual(File a, File b) {
        return SelvaTiaUtils.areFilesEqual(a, b);
    }

    /** True when both are null or both are the same URI. */
    public static boolean areUrisEqual(Uri a, Uri b) {
        return SelvaTiaUtils.areUrisEqual(a, b);
    }
}
