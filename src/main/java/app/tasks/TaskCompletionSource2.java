/*
 * Completes the Task2 it owns. The first setResult or setException wins and later calls return
 * silently: setResult(x) followed by setException(e) leaves x as the result. h is called outside
 * the lock.
 */
package app.tasks;

public final class TaskCompletionSource2 {
    public final Task2 task = new Task2(0);

    public final void setException(Exception exception) {
        Task2 t = task;
        synchronized (t.lock) {
            if (t.complete)
                return;
            t.complete = true;
            t.error = exception;
        }
        ((com.google.android.exoplayer2.b)t.callback).h(t);
    }

    public final void setResult(Object value) {
        Task2 t = task;
        synchronized (t.lock) {
            if (t.complete)
                return;
            t.complete = true;
            t.result = value;
        }
        ((com.google.android.exoplayer2.b)t.callback).h(t);
    }
}
