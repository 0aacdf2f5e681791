package info.selvatia.android.net;

import callback.TaskCallback;

import com.google.android.gms.tasks.OnFailureListener;

/**
 * Hands a failed task's exception to the callback as error code 0.
 */
public final class ResultFailureListener implements OnFailureListener {
    public final TaskCallback callback;
    public final int kind;

    public ResultFailureListener(TaskCallback callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void onFailure(Exception e) {
        this.callback.onError(0, e);
    }
}
