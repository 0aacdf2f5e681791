/*
 * Click handler bound to one symbol major category. It plays the INPUTVIEW_EXPAND feedback when
 * the view has a listener, then switches the view to that category; without a listener only the
 * switch happens.
 */
package org.dorsabex.android.inputmethod.japanese;

import android.view.View;

import org.dorsabex.android.inputmethod.japanese.model.SymbolMajorCategory;

public final class SymbolCategoryClickListener implements View.OnClickListener {
    public final SymbolInputView view;
    public final SymbolMajorCategory category;

    public SymbolCategoryClickListener(SymbolInputView view, SymbolMajorCategory category) {
        this.view = view;
        this.category = category;
    }

    @Override
    public void onClick(View v) {
        SymbolInputView view = this.view;
        if (view.listener != null) {
            view.listener.onFeedback(FeedbackManager.FeedbackEvent.INPUTVIEW_EXPAND);
        }
        this.view.setMajorCategory(category);
    }
}
