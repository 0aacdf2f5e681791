/*
 * Holds one listener and one executor and posts work for a finished Task2 onto that executor. The
 * constructor chosen fixes kind: a complete listener is posted for every task, a failure listener
 * only for unsuccessful ones and a success listener only for successful ones. The null check on
 * the listener runs under lock, but execute is called after the lock is released.
 */
package app.tasks;

import android.support.v4.media.i_2;

import executor.CommandTypeValueMap;

import java.util.concurrent.Executor;

public final class CompletionDispatcher implements CapabilityBuilder {
    public final Executor executor;

    public final Object listener;
    // 0: complete listener, 1: failure listener, 2: success listener
    public final int kind;
    public final Object lock = new Object();

    /**
     * The CommandTypeValueMap is stored in an Executor field, so it is one;
     * Task2.addOnCompleteListener uses this constructor with TaskExecutors.backgroundExecutor.
     */
    public CompletionDispatcher(CommandTypeValueMap executor, TaskCompleteListener listener) {
        this.kind = 0;
        this.executor = executor;
        this.listener = listener;
    }

    public CompletionDispatcher(Executor executor, FailureListener listener) {
        this.kind = 1;
        this.executor = executor;
        this.listener = listener;
    }

    public CompletionDispatcher(Executor executor, SuccessListener listener) {
        this.kind = 2;
        this.executor = executor;
        this.listener = listener;
    }

    private final void postIfUnsuccessful(Task2 task) {
        if (!task.isSuccessful()) {
            synchronized (this.lock) {
                if ((FailureListener)this.listener == null)
                    return;
            }
            this.executor.execute(new i_2(12, this, task));
            return;
        }
    }

    private final void postIfSuccessful(Task2 task) {
        if (task.isSuccessful()){
            synchronized (this.lock) {
                if ((SuccessListener)this.listener == null)
                    return;
            }
            this.executor.execute(new i_2(13, this, task));
            return;
        }
    }

    /**
     * Called with a finished task; with a null listener every kind returns without posting, and
     * the i_2 code follows the kind: 11, 12 or 13.
     */
    public final void dispatch(Task2 task) {
        switch(kind){
            case 0:
                synchronized (this.lock) {
                    if ((TaskCompleteListener)this.listener == null)
                        return;
                }
                this.executor.execute(new i_2(11, this, task));
                return;
            case 1:
                postIfUnsuccessful(task);
                break;
            default:
                postIfSuccessful(task);
        }
    }
}
