package android.support.v4.media;

import app.tasks.CompletionDispatcher;
import app.tasks.FailureListener;
import app.tasks.SuccessListener;
import app.tasks.Task2;
import app.tasks.TaskCompleteListener;

import org.dorsabex.android.inputmethod.japanese.CommandResultHandler;

/**
 * One Runnable for several posted calls; a picks which. c is the owner and b its argument (b may
 * be replaced before a repost). Case 0 sends CommandResultHandler's delayed conversion request for
 * the text in b. Cases 11 to 13 run a task listener of a CompletionDispatcher (c) with the finished
 * task (b): 11 the complete listener, 12 the failure listener, 13 the success listener. A listener
 * removed meanwhile is not called.
 */
public final class i_2 implements Runnable {
    public final int a;
    public Object b;
    public final Object c;

    public i_2(Object owner, int type) {
        this.a = type;
        this.c = owner;
    }

    public i_2(int type, Object owner, Object argument) {
        this.a = type;
        this.c = owner;
        this.b = argument;
    }

    @Override
    public final void run() {
        switch (this.a) {
            case 0:
                ((CommandResultHandler) this.c).requestConversion((String) this.b);
                return;
            case 11: {
                CompletionDispatcher dispatcher = (CompletionDispatcher) this.c;
                synchronized (dispatcher.lock) {
                    if (dispatcher.listener != null) {
                        ((TaskCompleteListener) dispatcher.listener).onComplete((Task2) this.b);
                    }
                }
                return;
            }
            case 12: {
                CompletionDispatcher dispatcher = (CompletionDispatcher) this.c;
                synchronized (dispatcher.lock) {
                    if (dispatcher.listener != null) {
                        ((FailureListener) dispatcher.listener).onFailure(((Task2) this.b).getException());
                    }
                }
                return;
            }
            case 13: {
                CompletionDispatcher dispatcher = (CompletionDispatcher) this.c;
                synchronized (dispatcher.lock) {
                    if (dispatcher.listener != null) {
                        ((SuccessListener) dispatcher.listener).onSuccess(((Task2) this.b).getResult());
                    }
                }
                return;
            }
            default:
                throw new IllegalArgumentException("unknown case " + this.a);
        }
    }
}
