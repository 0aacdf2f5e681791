/*
 * Declares two constants, UNIFORM and HORIZONTAL, for a value scaling choice.
 */
package org.dorsabex.android.inputmethod.japanese.ui;

public enum CandidateLayoutRenderer$ValueScalingPolicy {
    UNIFORM,
    HORIZONTAL;

    CandidateLayoutRenderer$ValueScalingPolicy() {
    }
}
