/*
 * Two callbacks that each receive a Theme that was removed or edited.
 */
package info.selvatia.android.inputmethod.japanese.theme;

import info.selvatia.android.model.Theme;

public interface ThemeActionListener {
    void onThemeRemoved(Theme theme);
    void onThemeEdited(Theme theme);
}
