package org.dorsabex.android.inputmethod.japanese;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;

/** Sends the user to the system's input method settings. */
public final class InputMethodSettings {
    private InputMethodSettings() {
    }

    /**
     * Sends the user to the input method settings when this input method is not enabled yet.
     * Returns true when it did so, so callers can skip prompts that only make sense for an enabled
     * keyboard (such as the rating dialog).
     */
    public static boolean openIfDisabled(Activity activity) {
        if (InputMethodUtil.isImeEnabled(activity)) {
            return false;
        }
        activity.startActivity(new Intent(Settings.ACTION_INPUT_METHOD_SETTINGS));
        return true;
    }
}
