/*
 * Callback that receives a failed request's HTTP status, message and exception.
 */
package info.selvatia.android.net;

import java.io.IOException;

public interface ErrorListener {
    public void onError(int statusCode, String message, IOException t);
}
