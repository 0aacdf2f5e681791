/*
 * Gates Android logging by a shared minimum level. Debug output needs both a passing startup
 * isLoggable check and a level at or below Debug. Errors print whenever the level is not Off.
 */
package ads.bridge;

import android.util.Log;

import com.amazon.aps.ads.model.ApsLogLevel;

public abstract class ApsLogger {
    public static ApsLogLevel minLevel = ApsLogLevel.Warn;
    public static boolean loggable;

    static {
        try {
            // Read once when the class loads; any throwable leaves debug output disabled.
            loggable = Log.isLoggable("test", Log.ASSERT);
        } catch (Throwable th) {
            loggable = false;
        }
    }

    public static void debug(String tag, String msg) {
        boolean loggable = false;
        ApsLogLevel debug = ApsLogLevel.Debug;

        if (ApsLogger.loggable && minLevel.a() <= debug.a() && minLevel != ApsLogLevel.Off) {
            loggable = true;
        }
        if (loggable) {
            Log.d(tag, msg);
        }
    }

    public static void error(String tag, String msg) {
        // Compares the codes from a() rather than the enum constants.
        if (minLevel.a() != ApsLogLevel.Off.a()) {
            Log.e(tag, msg);
        }
    }

}
