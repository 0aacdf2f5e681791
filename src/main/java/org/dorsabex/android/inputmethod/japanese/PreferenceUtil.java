package org.dorsabex.android.inputmethod.japanese;

import android.content.SharedPreferences;

import org.dorsabex.android.inputmethod.japanese.protobuf.ProtoConfig$Config;

/** Makes the engine configuration from the preferences. */
public final class PreferenceUtil {
    private PreferenceUtil() {
    }

    /** Typing correction follows "pref_typing_correction" (off when unset). */
    public static ProtoConfig$Config fromPreferences(SharedPreferences preferences) {
        return ProtoConfig$Config.newBuilder()
                .setUseTypingCorrection(preferences.getBoolean("pref_typing_correction", false))
                .build();
    }
}
