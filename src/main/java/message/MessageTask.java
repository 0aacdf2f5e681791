package message;

import info.selvatia.android.britenix.everyone.GoodRequest;

/**
 * Hands a good vote's answer (the body and the Britenix-Command header) to the request's listener
 * on the main thread; nothing happens once the listener is cleared.
 */
public final class MessageTask implements Runnable {
    public final GoodRequest request;
    public final String message;
    public final String command;

    public MessageTask(GoodRequest request, String message, String command) {
        this.request = request;
        this.message = message;
        this.command = command;
    }

    @Override
    public final void run() {
        GoodRequest.Listener listener = this.request.listener;
        if (listener != null) {
            listener.onSuccess(this.message, this.command);
        }
    }
}
