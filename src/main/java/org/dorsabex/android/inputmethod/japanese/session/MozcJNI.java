package org.dorsabex.android.inputmethod.japanese.session;

import java.nio.Buffer;
import java.nio.ByteBuffer;

import org.dorsabex.android.inputmethod.japanese.util.c_2;

/**
 * Entry points into the native mozc library. The native methods are usable only after load() has
 * succeeded once.
 */
abstract class MozcJNI {
    public static volatile boolean isLoaded = false;

    public static synchronized native byte[] evalCommand(byte[] bArr);

    public static native String getDataVersion();

    private static native String getVersion();

    private static synchronized native boolean onPostLoad(String str, Buffer buffer);

    private static synchronized native boolean onPostLoad(String str, String str2);

    private static native void suppressSendingStats(boolean z);

    /// Loads the native library once.
    /// The native version has to be a prefix of clientVersion.
    /// @param dataFileName name passed to the native side after loading
    /// @param buffer data passed to the native side after loading
    /// @param clientVersion client version
    public static void load(String dataFileName, ByteBuffer buffer, String clientVersion) {
        // Fails fast on a null name or version, before any library is loaded.
        dataFileName.getClass();
        clientVersion.getClass();
        if (isLoaded) {
            return;
        }
        // Double-checked locking: the volatile flag lets later calls skip the lock, and the second
        // check stops two threads from both loading.
        synchronized (MozcJNI.class) {
            if (isLoaded) {
                return;
            }
            c_2.l("start MozcJNI#load " + System.nanoTime());
            try {
                System.loadLibrary("mozc");
                c_2.f0("loadLibrary succeeded");
            } catch (Throwable th) {
                c_2.n("loadLibrary failed", th);
                throw new RuntimeException(th);
            }
            String version = getVersion();
            if (clientVersion.indexOf(version) != 0) {
                String str = "Version conflicts; Client:" + clientVersion + " Server:" + version;
                throw new UnsatisfiedLinkError(str);
            }
            // If this fails, isLoaded stays false, so a later call repeats the whole load,
            // including the version check.
            if (!onPostLoad(dataFileName, buffer)) {
                c_2.m("onPostLoad fails");
                return;
            }
            isLoaded = true;
            c_2.l("end MozcJNI#load " + System.nanoTime());
        }
    }
}
