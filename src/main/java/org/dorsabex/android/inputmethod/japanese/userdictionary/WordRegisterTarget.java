/*
 * Empty type with no methods; the word-entry click path casts its target to it.
 */
package org.dorsabex.android.inputmethod.japanese.userdictionary;

public interface WordRegisterTarget {
}
