package org.dorsabex.android.inputmethod.japanese.keyboard;

/**
 * The kinds of background BackgroundDrawableFactory draws: key backgrounds of the twelve-key and
 * QWERTY keyboards (regular keys in the key colours, function keys in the function-key colours)
 * and the backgrounds of the suggestion and symbol candidate views.
 */
public enum BackgroundDrawableFactory$DrawableType {
    TWELVEKEYS_REGULAR_KEY_BACKGROUND,
    TWELVEKEYS_FUNCTION_KEY_BACKGROUND,
    QWERTY_REGULAR_KEY_BACKGROUND,
    QWERTY_FUNCTION_KEY_BACKGROUND,
    SUGGESTION_BACKGROUND,
    SYMBOL_CANDIDATE_BACKGROUND,
    SYMBOL_SELECTABLE_CANDIDATE_BACKGROUND,
    TRANSPARENT,
}
