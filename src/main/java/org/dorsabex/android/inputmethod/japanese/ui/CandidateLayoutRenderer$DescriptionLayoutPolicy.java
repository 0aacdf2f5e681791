/*
 * Declares two constants, OVERLAY and EXCLUSIVE, for a description layout choice.
 */
package org.dorsabex.android.inputmethod.japanese.ui;

public enum CandidateLayoutRenderer$DescriptionLayoutPolicy {
    OVERLAY,
    EXCLUSIVE;

    CandidateLayoutRenderer$DescriptionLayoutPolicy() {
    }
}
