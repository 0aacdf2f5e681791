/*
 * Loads the keyboard's integer key codes from app resources once, at construction. It keeps the
 * arrow, F7, F8, backspace, enter and alternate-space codes in final fields beside the keyboard
 * model they are used with. Because the values come from resources, they follow whatever
 * configuration the given Context resolves.
 */
package org.dorsabex.android.inputmethod.japanese;

import android.content.Context;
import android.content.res.Resources;

import com.google.common.base.Preconditions;

import info.selvatia.android.inputmethod.japanese.R;

import org.dorsabex.android.inputmethod.japanese.keyboard.KeyboardModel;

public final class KeyCodeResources {
    public final int upKeyCode;
    public final int leftKeyCode;
    public final int rightKeyCode;
    public final int downKeyCode;
    public final int f7KeyCode;
    public final int f8KeyCode;
    public final int backspaceKeyCode;
    public final int enterKeyCode;
    public final int alternateSpaceKeyCode;
    public final KeyboardModel keyboard;
    /**
     * Mutable flag that is false after construction; the constructor does not touch it.
     */
    public boolean enabled = false;

    public KeyCodeResources(Context context, KeyboardModel keyboard) {
        // checkNotNull guards only the Resources object. Each getInteger call throws
        // Resources.NotFoundException for a missing id, so construction fails rather than leaving
        // a field unset.
        Resources resources = Preconditions.checkNotNull(context.getResources());
        upKeyCode = resources.getInteger(R.integer.key_up);
        leftKeyCode = resources.getInteger(R.integer.key_left);
        rightKeyCode = resources.getInteger(R.integer.key_right);
        downKeyCode = resources.getInteger(R.integer.key_down);
        f7KeyCode = resources.getInteger(R.integer.key_f7);
        f8KeyCode = resources.getInteger(R.integer.key_f8);
        backspaceKeyCode = resources.getInteger(R.integer.key_backspace);
        enterKeyCode = resources.getInteger(R.integer.key_enter);
        resources.getInteger(R.integer.key_chartype_to_kana);
        resources.getInteger(R.integer.key_chartype_to_123);
        resources.getInteger(R.integer.key_chartype_to_abc);
        resources.getInteger(R.integer.key_chartype_to_kana_123);
        resources.getInteger(R.integer.key_chartype_to_abc_123);
        resources.getInteger(R.integer.key_symbol);
        resources.getInteger(R.integer.key_undo);
        resources.getInteger(R.integer.key_capslock);
        resources.getInteger(R.integer.key_alt);
        resources.getInteger(R.integer.key_menu_dialog);
        alternateSpaceKeyCode = resources.getInteger(R.integer.key_alternate_space);
        this.keyboard = keyboard;
    }
}
