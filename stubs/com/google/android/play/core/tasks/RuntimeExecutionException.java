/* Stand-in for Play Core tasks: the exception that wraps a failed task's error when its result is read. */
package com.google.android.play.core.tasks;

public class RuntimeExecutionException extends RuntimeException {
    public RuntimeExecutionException(Throwable cause) {
        super(cause);
    }
}
