/*
 * Empty marker type for a DictionarySession listener; DispatchRunnable casts it to
 * UserDictionaryActivity.
 */
package org.dorsabex.android.inputmethod.japanese.userdictionary;

public interface DictionaryClient {
}
