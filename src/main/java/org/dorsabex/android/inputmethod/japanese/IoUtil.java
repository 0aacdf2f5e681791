package org.dorsabex.android.inputmethod.japanese;

import java.io.Closeable;
import java.io.IOException;

/** Stream helpers. */
public final class IoUtil {
    private IoUtil() {
    }

    /** Closes, ignoring a null closeable and any IOException. */
    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException e) {
            // Nothing to do; the resource is given up either way.
        }
    }
}
