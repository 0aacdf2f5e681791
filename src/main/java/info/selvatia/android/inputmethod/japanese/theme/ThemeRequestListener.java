package info.selvatia.android.inputmethod.japanese.theme;

/**
 * Receives the error status of a theme request.
 */
public interface ThemeRequestListener {
    void onError(int statusCode, Throwable error);
}
