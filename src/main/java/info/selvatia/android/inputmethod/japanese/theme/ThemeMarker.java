/*
 * Empty marker interface with no methods; implementing it adds no behaviour.
 */
package info.selvatia.android.inputmethod.japanese.theme;

public interface ThemeMarker {
}
