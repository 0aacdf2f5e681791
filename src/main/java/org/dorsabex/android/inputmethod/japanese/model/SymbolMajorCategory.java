package org.dorsabex.android.inputmethod.japanese.model;

import info.selvatia.android.inputmethod.japanese.R;

/**
 * The major categories of the symbol palette, each with its selector button in symbol_view and
 * the minimum column width of its candidate grid.
 */
public enum SymbolMajorCategory {
    SYMBOL(R.id.category_selector_symbol, R.dimen.symbol_view_symbol_min_column_width),
    UNICODE_EMOJI(R.id.category_selector_unicode_emoji, R.dimen.symbol_view_emoji_min_column_width),
    EMOJI(R.id.category_selector_emoji, R.dimen.symbol_view_emoji_min_column_width);

    public final int buttonResourceId;
    public final int minColumnWidthResourceId;

    SymbolMajorCategory(int buttonResourceId, int minColumnWidthResourceId) {
        this.buttonResourceId = buttonResourceId;
        this.minColumnWidthResourceId = minColumnWidthResourceId;
    }
}
