/*
 * Receives the outcome of an asynchronous tracker call and writes a debug log line naming the
 * call's label. The same type also provides a kind-based toString and a join of iterator elements
 * separated by the label. kind is fixed at construction, while label can be reassigned.
 */
package app.core;

import helpers.ErrorReporter;

import com.socdm.d.adgeneration.utils.AsyncTaskListener;
import com.socdm.d.adgeneration.utils.LogUtils;

import java.io.IOException;
import java.util.Iterator;
import java.util.Objects;

public final class TrackerListener implements AsyncTaskListener {
    public final int kind;
    public String label;

    /**
     * Leaves label null, so the log messages then read "(null)".
     */
    public TrackerListener(int i) {
        kind = i;
    }

    @Override
    public final void onError(Exception exception) {
        // Only the label goes into the message; the exception itself is not logged.
        StringBuilder message = com.socdm.d.adgeneration.a_2.a("Tracker calling is failed(");
        message.append(label);
        message.append(").");
        LogUtils.d(message.toString());
    }

    @Override
    public final void onSuccess(Object obj) {
        String str = (String) obj;
        StringBuilder message = com.socdm.d.adgeneration.a_2.a("Tracker calling is succeeded(");
        message.append(label);
        message.append(").");
        LogUtils.d(message.toString());
    }

    @Override
    public final String toString() {
        // Only kind 4 has its own text form; every other kind falls back to Object.toString.
        switch (kind) {
            case 4:
                return ErrorReporter.appendClosing(new StringBuilder("<"), label, '>');
            default:
                return super.toString();
        }
    }

    public TrackerListener(String str, int i) {
        kind = i;
        label = str;
    }

    public TrackerListener(String str) {
        this.kind = 2;
        // Throws NullPointerException on a null label before label is assigned.
        str.getClass();
        this.label = str;
    }

    // Joins the remaining elements of the iterator, separated by the label.
    public final void appendJoined(StringBuilder sb, Iterator it) {
        // Example: label ", " and elements a, b, c give "a, b, c". An empty iterator appends
        // nothing. A null element throws NullPointerException after the earlier elements were
        // already appended.
        try {
            if (it.hasNext()) {
                Object next = it.next();
                Objects.requireNonNull(next);
                ((Appendable) sb).append(next instanceof CharSequence ? (CharSequence) next : next.toString());
                while (it.hasNext()) {
                    ((Appendable) sb).append((CharSequence) label);
                    Object next2 = it.next();
                    Objects.requireNonNull(next2);
                    ((Appendable) sb).append(next2 instanceof CharSequence ? (CharSequence) next2 : next2.toString());
                }
            }
        } catch (IOException e) {
            // StringBuilder never throws IOException; the catch exists only because
            // Appendable.append declares it.
            throw new AssertionError(e);
        }
    }
}
