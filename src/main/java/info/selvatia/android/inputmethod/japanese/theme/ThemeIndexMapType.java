/*
 * Gson type token that keeps Map<String, String> for deserializing a string-to-string JSON object.
 */
package info.selvatia.android.inputmethod.japanese.theme;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class ThemeIndexMapType extends TypeToken<Map<String, String>> {
}
