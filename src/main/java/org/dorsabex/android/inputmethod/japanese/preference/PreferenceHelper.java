package org.dorsabex.android.inputmethod.japanese.preference;

import app.settings.LayoutPrefs;

import org.dorsabex.android.inputmethod.japanese.model.SymbolMajorCategory;

/** Preference defaults read by the workers. */
public final class PreferenceHelper {
    /** The symbol palette's category before the user picks one. */
    public static final SymbolMajorCategory symbolMajorCategory = LayoutPrefs.defaultSymbolCategory;

    private PreferenceHelper() {
    }
}
