/*
 * One imported entry. word and note may be null; writeEntries turns null into an empty string.
 */
package org.dorsabex.android.inputmethod.japanese.userdictionary;

import org.dorsabex.android.inputmethod.japanese.protobuf.ProtoUserDictionaryStorage$UserDictionary;

public final class DictionaryEntry {
  public String word;
  public String note;
  public ProtoUserDictionaryStorage$UserDictionary.PosType posType;
}
