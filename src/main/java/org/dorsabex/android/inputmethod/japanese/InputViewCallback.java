/*
 * Declares no members of its own beyond those of SuggestionController.
 */
package org.dorsabex.android.inputmethod.japanese;

public interface InputViewCallback extends SuggestionController {
}
