/*
 * Turns a character code into an Android key code so that typed characters can be handled like key
 * presses. Printable ASCII from 32 to 126 maps to the key that produces the character on a
 * US-style layout, with or without shift. Codes outside that range are compared with the special
 * key codes from KeyCodeResources, and anything still unmatched is returned unchanged. No real
 * KeyEvent exists, so getKeyEvent always returns absent.
 */
package org.dorsabex.android.inputmethod.japanese;

import android.view.KeyEvent;

import com.google.common.base.Optional;

/** Adapter from character to KeyCode. */
public final class CharToKeyCodeMapper implements KeyEventSource {
    /**
     * Supplies the codes for enter, backspace, the four arrows, F7 and F8; it is read only in the
     * default branch of getKeyCode.
     */
    public final KeyCodeResources specialKeys;
    public final int charCode;

    public CharToKeyCodeMapper(KeyCodeResources specialKeys, int charCode) {
        this.specialKeys = specialKeys;
        this.charCode = charCode;
    }

    /**
     * Always absent, so callers must rely on getKeyCode for this source.
     */
    @Override
    public final Optional<KeyEvent> getKeyEvent() {
        return Optional.absent();
    }

    @Override
    public final int getKeyCode() {
        int code = charCode;
        // Every value from 32 to 126 has a case here, so the special key comparisons below only
        // see codes outside printable ASCII.
        switch (code) {
            case 32:
                return KeyEvent.KEYCODE_SPACE;
            // Shifted symbols share the key of their base character: '!' (33) and '1' (49) both
            // give KEYCODE_1.
            case 33:
            case 49:
                return KeyEvent.KEYCODE_1;
            // The double quote (34) and the apostrophe (39) share one key; the same pairing gives
            // ':' (58) and ';' (59) KEYCODE_SEMICOLON.
            case 34:
            case 39:
                return KeyEvent.KEYCODE_APOSTROPHE;
            // Some symbols map to their own Android key codes instead of a shifted base key: '#'
            // gives POUND, '*' gives STAR, '+' gives PLUS and '@' gives AT.
            case 35:
                return KeyEvent.KEYCODE_POUND;
            case 36:
            case 52:
                return KeyEvent.KEYCODE_4;
            case 37:
            case 53:
                return KeyEvent.KEYCODE_5;
            case 38:
            case 55:
                return KeyEvent.KEYCODE_7;
            case 40:
            case 57:
                return KeyEvent.KEYCODE_9;
            case 41:
            case 48:
                return KeyEvent.KEYCODE_0;
            case 42:
                return KeyEvent.KEYCODE_STAR;
            case 43:
                return KeyEvent.KEYCODE_PLUS;
            case 44:
            case 60:
                return KeyEvent.KEYCODE_COMMA;
            case 45:
            case 95:
                return KeyEvent.KEYCODE_MINUS;
            case 46:
            case 62:
                return KeyEvent.KEYCODE_PERIOD;
            case 47:
            case 63:
                return KeyEvent.KEYCODE_SLASH;
            case 50:
                return KeyEvent.KEYCODE_2;
            case 51:
                return KeyEvent.KEYCODE_3;
            case 54:
            case 94:
                return KeyEvent.KEYCODE_6;
            case 56:
                return KeyEvent.KEYCODE_8;
            case 58:
            case 59:
                return KeyEvent.KEYCODE_SEMICOLON;
            case 61:
                return KeyEvent.KEYCODE_EQUALS;
            case 64:
                return KeyEvent.KEYCODE_AT;
            // Upper and lower case letters share a key: 'A' (65) and 'a' (97) both give KEYCODE_A,
            // so case is not carried in the result.
            case 65:
            case 97:
                return KeyEvent.KEYCODE_A;
            case 66:
            case 98:
                return KeyEvent.KEYCODE_B;
            case 67:
            case 99:
                return KeyEvent.KEYCODE_C;
            case 68:
            case 100:
                return KeyEvent.KEYCODE_D;
            case 69:
            case 101:
                return KeyEvent.KEYCODE_E;
            case 70:
            case 102:
                return KeyEvent.KEYCODE_F;
            case 71:
            case 103:
                return KeyEvent.KEYCODE_G;
            case 72:
            case 104:
                return KeyEvent.KEYCODE_H;
            case 73:
            case 105:
                return KeyEvent.KEYCODE_I;
            case 74:
            case 106:
                return KeyEvent.KEYCODE_J;
            case 75:
            case 107:
                return KeyEvent.KEYCODE_K;
            case 76:
            case 108:
                return KeyEvent.KEYCODE_L;
            case 77:
            case 109:
                return KeyEvent.KEYCODE_M;
            case 78:
            case 110:
                return KeyEvent.KEYCODE_N;
            case 79:
            case 111:
                return KeyEvent.KEYCODE_O;
            case 80:
            case 112:
                return KeyEvent.KEYCODE_P;
            case 81:
            case 113:
                return KeyEvent.KEYCODE_Q;
            case 82:
            case 114:
                return KeyEvent.KEYCODE_R;
            case 83:
            case 115:
                return KeyEvent.KEYCODE_S;
            case 84:
            case 116:
                return KeyEvent.KEYCODE_T;
            case 85:
            case 117:
                return KeyEvent.KEYCODE_U;
            case 86:
            case 118:
                return KeyEvent.KEYCODE_V;
            case 87:
            case 119:
                return KeyEvent.KEYCODE_W;
            case 88:
            case 120:
                return KeyEvent.KEYCODE_X;
            case 89:
            case 121:
                return KeyEvent.KEYCODE_Y;
            case 90:
            case 122:
                return KeyEvent.KEYCODE_Z;
            case 91:
            case 123:
                return KeyEvent.KEYCODE_LEFT_BRACKET;
            case 92:
            case 124:
                return KeyEvent.KEYCODE_BACKSLASH;
            case 93:
            case 125:
                return KeyEvent.KEYCODE_RIGHT_BRACKET;
            case 96:
            case 126:
                return KeyEvent.KEYCODE_GRAVE;
            default:
                // These checks run in a fixed order and the first match wins. If two resource
                // codes were equal, the earlier key would be returned, with enter checked before
                // backspace and so on.
                KeyCodeResources keys = specialKeys;
                if (code == keys.enterKeyCode) {
                    return KeyEvent.KEYCODE_ENTER;
                }
                if (code == keys.backspaceKeyCode) {
                    return KeyEvent.KEYCODE_DEL;
                }
                if (code == keys.upKeyCode) {
                    return KeyEvent.KEYCODE_DPAD_UP;
                }
                if (code == keys.leftKeyCode) {
                    return KeyEvent.KEYCODE_DPAD_LEFT;
                }
                if (code == keys.rightKeyCode) {
                    return KeyEvent.KEYCODE_DPAD_RIGHT;
                }
                if (code == keys.downKeyCode) {
                    return KeyEvent.KEYCODE_DPAD_DOWN;
                }
                if (code == keys.f7KeyCode) {
                    return KeyEvent.KEYCODE_F7;
                }
                if (code == keys.f8KeyCode) {
                    return KeyEvent.KEYCODE_F8;
                }
                // Unmatched codes pass through unchanged; for example, a code of 10 that matches
                // none of the special keys is returned as 10.
                return code;
        }
    }
}
