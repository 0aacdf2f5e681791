package org.dorsabex.android.inputmethod.japanese;

import android.view.View;

/**
 * Click listener of one category tab of the emoticon palette: switches the palette to that tab.
 * (The name is unrelated to the protobuf interface of the same simple name.)
 */
public final class InputOrBuilder implements View.OnClickListener {
    public final EmoticonInputView view;
    public final EmoticonInputView.MajorCategory category;

    public InputOrBuilder(EmoticonInputView view, EmoticonInputView.MajorCategory category) {
        this.view = view;
        this.category = category;
    }

    @Override
    public final void onClick(View v) {
        view.setMajorCategory(category);
    }
}
