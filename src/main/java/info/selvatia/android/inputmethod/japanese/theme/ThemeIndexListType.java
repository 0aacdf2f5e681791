/*
 * Gson type token that keeps the generic List<Theme> type for deserializing a theme list.
 */
package info.selvatia.android.inputmethod.japanese.theme;

import com.google.gson.reflect.TypeToken;

import info.selvatia.android.model.Theme;

import java.util.List;

class ThemeIndexListType extends TypeToken<List<Theme>> {
}
