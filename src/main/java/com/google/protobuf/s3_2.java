package com.google.protobuf;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;

import org.dorsabex.android.inputmethod.japanese.InputMethodUtil;

/**
 * The app's merged static helper (R8 placed it in this package; it is not part of protobuf).
 */
public final class s3_2 {
    private s3_2() {
    }

    /**
     * Sends the user to the input method settings when this input method is not enabled yet.
     * Returns true when it did so, so callers can skip prompts that only make sense for an enabled
     * keyboard (such as the rating dialog).
     */
    public static boolean w(Activity activity) {
        if (InputMethodUtil.isImeEnabled(activity)) {
            return false;
        }
        activity.startActivity(new Intent(Settings.ACTION_INPUT_METHOD_SETTINGS));
        return true;
    }
}
