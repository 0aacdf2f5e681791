package org.dorsabex.android.inputmethod.japanese.keyboard;

/**
 * Changes the meta states of a keyboard view; TaskRunnable runs it to mark the view as handling a
 * touch event.
 */
public final class MetaStateController {
    public final KeyboardView view;

    public MetaStateController(KeyboardView view) {
        this.view = view;
    }
}
