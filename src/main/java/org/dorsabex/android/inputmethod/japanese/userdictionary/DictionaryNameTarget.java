package org.dorsabex.android.inputmethod.japanese.userdictionary;

/**
 * Declares no methods. The dictionary name dialog keeps its handler under this type; the click
 * listener casts it to IndexedHandler.
 */
public interface DictionaryNameTarget {
}
