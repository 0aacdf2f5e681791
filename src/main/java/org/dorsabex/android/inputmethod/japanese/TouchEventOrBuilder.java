package org.dorsabex.android.inputmethod.japanese;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.ScrollView;

/**
 * Layout-change listener of the emoticon palette's search-option scroll view: after each layout it
 * scrolls the option at the given order back into view. (The name is unrelated to the protobuf
 * interface of the same simple name.)
 */
public final class TouchEventOrBuilder implements View.OnLayoutChangeListener {
    public final EmoticonInputView view;
    public final ScrollView scrollView;
    public final RadioGroup optionRadioGroup;
    public final int orderInSearchSettings;

    public TouchEventOrBuilder(EmoticonInputView view, ScrollView scrollView,
            RadioGroup optionRadioGroup, int orderInSearchSettings) {
        this.view = view;
        this.scrollView = scrollView;
        this.optionRadioGroup = optionRadioGroup;
        this.orderInSearchSettings = orderInSearchSettings;
    }

    @Override
    public final void onLayoutChange(View v, int left, int top, int right, int bottom,
            int oldLeft, int oldTop, int oldRight, int oldBottom) {
        EmoticonInputView.scrollToCheckedOption(scrollView, optionRadioGroup, orderInSearchSettings);
    }
}
