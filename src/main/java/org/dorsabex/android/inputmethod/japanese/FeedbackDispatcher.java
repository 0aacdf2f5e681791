package org.dorsabex.android.inputmethod.japanese;

/** Gives the haptic and sound feedback of an input view event. */
public interface FeedbackDispatcher {
    void onFeedback(FeedbackManager.FeedbackEvent event);
}
