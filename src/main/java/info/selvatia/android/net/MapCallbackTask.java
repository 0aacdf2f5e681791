/*
 * Runnable that passes a parameter map to an AuthCallback's onSuccess; SecretKeyFetcher posts it
 * to the main thread.
 */
package info.selvatia.android.net;

import java.util.HashMap;
import java.util.Map;

public final class MapCallbackTask implements Runnable {
    final public int mode;
    final public AuthCallback callback;
    final public Map params;

    public MapCallbackTask(AuthCallback callback, String privateKey, HashMap params, int mode){
        this.mode= mode;
        this.callback= callback;
        this.params= params;
    }

    @Override
    public void run() {
        // Each mode value, 0 or any other, ends in the same onSuccess(params) call.
        switch( this.mode ) {
        case 0:
            callback.onSuccess(params);
        break;

        default:
            callback.onSuccess(params);
        break;
        }
    }
}
