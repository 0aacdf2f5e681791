/*
 * Shares three m_2 constants, created once when the class loads, from the strings "cause",
 * "suppressedExceptions" and "detailMessage", the names of java.lang.Throwable's private fields.
 */
package logging;

public abstract class ExceptionFieldNames {

    public static final android.support.v4.media.m_2 CAUSE;

    public static final android.support.v4.media.m_2 SUPPRESSED_EXCEPTIONS;

    public static final android.support.v4.media.m_2 DETAIL_MESSAGE;

    static {
        CAUSE = new android.support.v4.media.m_2("cause");
        SUPPRESSED_EXCEPTIONS = new android.support.v4.media.m_2("suppressedExceptions");
        DETAIL_MESSAGE = new android.support.v4.media.m_2("detailMessage");
    }
}
