/*
 * Stores an owning activity and an index for the three interfaces it implements, and declares no
 * methods of its own.
 */
package org.dorsabex.android.inputmethod.japanese.userdictionary;

public final class IndexedHandler implements ItemActionHandler, DictionaryNameTarget, WordRegisterTarget {
  public final int index;
  public final UserDictionaryActivity owner;

  public IndexedHandler(UserDictionaryActivity owner, int index) {
    this.index = index;
    this.owner = owner;
  }
}
