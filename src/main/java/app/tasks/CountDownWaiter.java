/*
 * Waits for a single outcome: whichever of success, failure or cancellation arrives first counts
 * the one-count latch down, releasing any thread blocked on it. It implements both the app.tasks
 * and the Play Services listener interfaces, so one object can be attached to either kind of task.
 */
package app.tasks;

import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import java.util.concurrent.CountDownLatch;

public final class CountDownWaiter implements SuccessListener, FailureListener, OnSuccessListener, OnFailureListener, OnCanceledListener {
    public final CountDownLatch latch;
    public int kind;

    /**
     * The int argument is ignored and kind is set to 0.
     */
    public CountDownWaiter(int i) {
        kind = 0;
        this.latch = new CountDownLatch(1);
    }

    public CountDownWaiter() {
        kind = 1;
        this.latch = new CountDownLatch(1);
    }

    public CountDownWaiter(Object ignored) {
        this();
        kind = 1;
    }

    public final void onCanceled() {
        switch (kind){
            case 0:
                this.latch.countDown();
                break;
            default:
                this.latch.countDown();
        }
    }

    public final void onFailure(Exception exception) {
        switch (kind){
            case 0:
                this.latch.countDown();
                break;
            default:
                this.latch.countDown();
        }
    }

    /**
     * Calls after the first have no effect, since countDown on a latch already at zero does
     * nothing.
     */
    public final void onSuccess(Object result) {
        switch (kind){
            case 0:
                this.latch.countDown();
                break;
            default:
                this.latch.countDown();
        }
    }
}
