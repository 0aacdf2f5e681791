package org.dorsabex.android.inputmethod.japanese.userdictionary;

/** Declares no methods. Marks the handler of an action on a dictionary or entry (IndexedHandler). */
public interface ItemActionHandler {
}
