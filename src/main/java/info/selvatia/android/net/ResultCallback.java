package info.selvatia.android.net;

import java.util.Map;

/**
 * Receives the outcome of the auth step: the mutable map of auth parameters on success, or the
 * HTTP status (-1 when canceled, 0 for other failures) on error.
 */
public interface ResultCallback<T extends Map> {
    void onSuccess(T params);

    void onError(int statusCode, Throwable error);
}
