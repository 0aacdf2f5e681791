package org.dorsabex.android.inputmethod.japanese;

/**
 * Relays the taps and long presses on a candidate word view to a ViewEventListener (see
 * SuggestionViewProxy.SuggestionView.ViewEventCandidateListener, whose behaviour it shares).
 */
public final class ViewEventSelectListener
        extends SuggestionViewProxy.SuggestionView.ViewEventCandidateListener {
    public ViewEventSelectListener(ViewEventListener viewEventListener) {
        super(viewEventListener);
    }
}
