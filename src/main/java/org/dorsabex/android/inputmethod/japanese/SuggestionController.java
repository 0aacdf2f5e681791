/*
 * Contract with a single method, hide(), implemented by SuggestionState.
 */
package org.dorsabex.android.inputmethod.japanese;

public interface SuggestionController {
    public abstract void hide();
}
