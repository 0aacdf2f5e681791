package info.selvatia.android.inputmethod.japanese.theme;

/**
 * Declares no methods. ThemeIndexResponseCallback casts it to ThemeIndexHandler before using it.
 */
public interface ThemeIndexListener {
}
