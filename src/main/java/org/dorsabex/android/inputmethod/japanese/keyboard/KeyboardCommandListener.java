package org.dorsabex.android.inputmethod.japanese.keyboard;

import java.util.List;

/** Carries out a key code typed on the software keyboard: a function, a mode change or a key. */
public interface KeyboardCommandListener {
    void onCommand(int keyCode, List touchEvents);
}
