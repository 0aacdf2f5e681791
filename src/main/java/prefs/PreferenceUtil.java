package prefs;

import android.content.SharedPreferences;

import app.settings.LayoutPrefs;

import org.dorsabex.android.inputmethod.japanese.model.SymbolMajorCategory;

/** Preference readers of the input view, over LayoutPrefs (which holds the defaults). */
public final class PreferenceUtil {
    /** The symbol palette's category before the user picks one. */
    public static final SymbolMajorCategory defaultSymbolMajorCategory = LayoutPrefs.defaultSymbolCategory;

    private PreferenceUtil() {
    }

    /** The enum constant stored under the key, as LayoutPrefs.getEnumPreference reads it. */
    public static <T extends Enum<T>> T getEnum(SharedPreferences preferences, String key,
                                                Class<T> enumClass, T defaultValue, T defaultValue2) {
        return LayoutPrefs.getEnumPreference(preferences, key, enumClass, defaultValue, defaultValue2);
    }
}
