/*
 * Gson type token for reading a JSON object as Map<String, String>.
 */
package info.selvatia.android.inputmethod.japanese.theme;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class AttentionNetworking$1$2$2 extends TypeToken<Map<String, String>> {
}
