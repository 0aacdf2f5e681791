package app.core;

import info.selvatia.android.inputmethod.japanese.net.AiPredictionSocket;
import info.selvatia.android.util.SelvaTiaUtils;

import java.io.File;

/**
 * One runnable for many unrelated jobs. taskId picks the branch and target is cast to the type
 * that branch expects, so a mismatched pair throws ClassCastException. Ids other than 17 and 18
 * are refused.
 */
public final class DispatchRunnable implements Runnable {
    public final int taskId;
    public final Object target;

    @Override
    public final void run() {
        switch (this.taskId) {
            case 17:
                AiPredictionSocket aiPredictionSocket = (AiPredictionSocket) this.target;
                // Runs only while a socket is set. Clearing it first makes connect start from no
                // socket, and the session is created before the config is sent.
                if (aiPredictionSocket.socket != null) {
                    aiPredictionSocket.socket = null;
                    aiPredictionSocket.connect();
                    aiPredictionSocket.sendCreateSession();
                    aiPredictionSocket.sendConfig();
                    return;
                }
                return;
            case 18:
                SelvaTiaUtils.deleteOldFiles((File) this.target);
                return;
            default:
                throw new IllegalStateException("unknown task " + this.taskId);
        }
    }

    public DispatchRunnable(Object obj, int i) {
        this.taskId = i;
        this.target = obj;
    }
}
