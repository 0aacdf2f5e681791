package failure;

import info.selvatia.android.britenix.everyone.GoodRequest;

/**
 * Hands a good vote's failure to the request's listener on the main thread; nothing happens once
 * the listener is cleared.
 */
public final class ErrorTask implements Runnable {
    public final GoodRequest request;
    public final int resultCode;
    public final Throwable throwable;

    public ErrorTask(GoodRequest request, int resultCode, Throwable throwable) {
        this.request = request;
        this.resultCode = resultCode;
        this.throwable = throwable;
    }

    @Override
    public final void run() {
        GoodRequest.Listener listener = this.request.listener;
        if (listener != null) {
            listener.onError(this.resultCode, this.throwable);
        }
    }
}
