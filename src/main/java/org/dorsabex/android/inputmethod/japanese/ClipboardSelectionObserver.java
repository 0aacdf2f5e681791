/*
 * Swaps the clipboard view's header between its title and its control group as the tracker's
 * selection becomes empty or non-empty.
 */
package org.dorsabex.android.inputmethod.japanese;

import android.view.View;

import androidx.recyclerview.selection.SelectionTracker;

public final class ClipboardSelectionObserver extends SelectionTracker.SelectionObserver {
    public final ClipboardInputView view;

    public ClipboardSelectionObserver(ClipboardInputView view) {
        this.view = view;
    }

    @Override
    public final void onSelectionChanged() {
        // Each branch also checks the current visibility, so repeated events that leave emptiness
        // unchanged do not touch the views.
        if (view.selectionTracker.getSelection().isEmpty() && ClipboardInputView.controlGroupOf(view).getVisibility() == View.VISIBLE) {
            ClipboardInputView.controlGroupOf(view).setVisibility(View.GONE);
            ClipboardInputView.titleViewOf(view).setVisibility(View.VISIBLE);
        } else if (!view.selectionTracker.getSelection().isEmpty() && ClipboardInputView.controlGroupOf(view).getVisibility() != View.VISIBLE) {
            ClipboardInputView.controlGroupOf(view).setVisibility(View.VISIBLE);
            ClipboardInputView.titleViewOf(view).setVisibility(View.GONE);
        }

        // The base observer is still notified after the swap.
        super.onSelectionChanged();
    }
}
