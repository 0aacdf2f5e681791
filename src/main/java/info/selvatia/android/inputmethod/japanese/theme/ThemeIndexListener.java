package info.selvatia.android.inputmethod.japanese.theme;

/**
 * Receives the error status of a theme index request. ThemeIndexResponseCallback casts it to
 * RefreshErrorHandler to reach the fragment.
 */
public interface ThemeIndexListener {
    void onError(int statusCode, Throwable error);
}
