package org.dorsabex.android.inputmethod.japanese;

/** Interface for devices to be driven by the FeedbackController. */
public interface FeedbackTarget {}
