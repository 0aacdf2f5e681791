package org.dorsabex.android.inputmethod.japanese;

/** A view part that can be closed or reset from outside, e.g. when the input view is hidden. */
public interface Dismissable {
    void dismiss();
}
