package info.selvatia.android.net;

import java.util.Map;

/**
 * Receives, on the main thread, the signed request parameters from SecretKeyManager (u, h, l and
 * t), or the error that stopped them (the HTTP status, or 0 with the cause).
 */
public interface AuthCallback {
    void onSuccess(Map<String, String> params);

    void onError(int code, Throwable throwable);
}
