/*
 * Empty type with no methods; EntryDialog's host field is declared with it.
 */
package org.dorsabex.android.inputmethod.japanese.userdictionary;

public interface EntryDialogHost {
}
