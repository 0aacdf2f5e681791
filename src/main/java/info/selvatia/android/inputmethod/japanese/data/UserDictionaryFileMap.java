/*
 * Maps the upload field "user_dictionary" to the user_dictionary.db file in a hidden directory
 * under the app's data directory. Only the path is built; the file is not checked to exist here.
 */
package info.selvatia.android.inputmethod.japanese.data;

import android.content.Context;

import java.io.File;
import java.util.HashMap;

class UserDictionaryFileMap extends HashMap<String, File> {

    final DataPreferenceFragment fragment;

    final Context context;

    public UserDictionaryFileMap(DataPreferenceFragment fragment, Context context) {
        this.fragment = fragment;
        this.context = context;

        final String dataDir = context.getApplicationInfo().dataDir;
        final File directory = new File(dataDir, ".mozc");
        final File file = new File(directory, "user_dictionary.db");
        this.put("user_dictionary", file);
    }
}
