/*
 * Contract pairing a boolean check on a Theme with a delete action.
 */
package info.selvatia.android.inputmethod.japanese.theme;

import info.selvatia.android.model.Theme;

public interface ThemeOperations {
    boolean canDelete(Theme theme);
    void onDelete(Theme theme);
}
