package org.dorsabex.android.inputmethod.japanese.userdictionary;

import java.util.HashMap;

/** The parameters of the word report (/v2/dictionaries/add): the word and its reading. */
public final class ReportEntryRequest$1$1 extends HashMap<String, String> {
    public ReportEntryRequest$1$1(DictionaryAddCallback callback) {
        put("word", callback.name);
        put("reading", callback.token);
    }
}
