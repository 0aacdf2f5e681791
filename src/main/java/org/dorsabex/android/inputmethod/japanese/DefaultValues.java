package org.dorsabex.android.inputmethod.japanese;

import android.content.Context;

import app.category.CategoryTable;

import info.selvatia.android.britenix.favorite.FavoriteDatabase;

/**
 * Short static helpers shared by the settings screens and the keyboard.
 */
public final class DefaultValues {
    private DefaultValues() {
    }

    /**
     * Imports the categories and favorites of the stand-alone emoticon-dictionary app through its
     * content providers. Mode 0 replaces the stored ones, mode 1 appends to them (the favorites
     * follow the category ids the category import hands back).
     */
    public static void notifyChange(Context context, int mode) {
        new FavoriteDatabase(context).importFromProvider(new CategoryTable(context).importFromResolver(mode));
    }

    /** The value kept within [min, max]. */
    public static int clamp(int value, int min, int max) {
        return InputMethodUtil.clamp(value, min, max);
    }

    /** Asks for the input method picker; false when it cannot be shown. */
    public static boolean requestShowInputMethodPicker(Context context) {
        return InputMethodUtil.showInputMethodPicker(context);
    }

    /** Attaches the dialog to the window of the token (the input view's window). */
    public static void setWindowToken(android.os.IBinder token, android.app.Dialog dialog) {
        InputMethodUtil.setWindowToken(token, dialog);
    }
}
