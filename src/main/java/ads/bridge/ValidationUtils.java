/*
 * Checks varargs arguments without ever throwing to the caller. On failure, it passes a FATAL
 * EXCEPTION event to m_2.o.
 */
package ads.bridge;

import com.amazon.aps.shared.analytics.APSEventSeverity;
import com.amazon.aps.shared.analytics.APSEventType;
import com.criteo.publisher.util.m_2;

public final class ValidationUtils {
    static {
        new ValidationUtils();
    }

    // Reports, without throwing, when no arguments are passed or one of them is null or a blank string
    public static void requireNonBlank(Object... objArr) {
        try {
            // Starts as invalid, so an empty array fails; only running past the last element
            // clears it.
            boolean invalid = true;
            if (objArr.length != 0) {
                int length = objArr.length;
                int i = 0;
                while (true) {
                    if (i >= length) {
                        invalid = false;
                        break;
                    }
                    Object obj = objArr[i];
                    // For example, "  " trims to length 0 and fails, while a non-String object
                    // such as 0 passes.
                    if (obj == null || ((obj instanceof String) && ((String) obj).trim().length() == 0)) {
                        break;
                    }
                    i++;
                }
            }
            if (invalid) {
                // Thrown only to be caught just below, so the reported event includes an exception
                // object. The method then returns normally.
                throw new IllegalArgumentException("Invalid parameters passed");
            }
        } catch (IllegalArgumentException e) {
            m_2.o(APSEventSeverity.FATAL, APSEventType.EXCEPTION, "Invalid argument for calling the method", e);
        }
    }
}
