package info.selvatia.android.inputmethod.japanese.theme;

/**
 * Declares no methods, so implementers provide nothing through it.
 */
public interface ThemeRequestListener {
}
