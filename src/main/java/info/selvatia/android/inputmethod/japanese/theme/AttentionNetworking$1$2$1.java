/*
 * Gson type token that keeps the generic type, so a JSON array can be read as List<Theme>.
 */
package info.selvatia.android.inputmethod.japanese.theme;

import com.google.gson.reflect.TypeToken;

import info.selvatia.android.model.Theme;

import java.util.List;

class AttentionNetworking$1$2$1 extends TypeToken<List<Theme>> {
}
