/*
 * Receives the server's JSON response, or a status code and error.
 */
package info.selvatia.android.inputmethod.japanese.theme;

public interface ThemeUploadListener {
    void onSuccess(com.google.gson.JsonObject response);
    void onError(int statusCode, Throwable error);
}
