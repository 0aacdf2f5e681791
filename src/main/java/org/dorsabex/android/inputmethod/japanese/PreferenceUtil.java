package org.dorsabex.android.inputmethod.japanese;

import android.content.SharedPreferences;

import org.dorsabex.android.inputmethod.japanese.protobuf.ProtoConfig$Config;

/** Makes the engine configuration from the preferences. */
public final class PreferenceUtil {
    private PreferenceUtil() {
    }

    /**
     * The engine options the settings screen stores: prediction (予測変換) is the dictionary's
     * suggestions, next-word prediction (つながり予測) the history's; both on when unset.
     */
    public static ProtoConfig$Config fromPreferences(SharedPreferences preferences) {
        return ProtoConfig$Config.newBuilder()
                .setUseDictionarySuggest(preferences.getBoolean("pref_is_valid_constant_prediction", true))
                .setUseHistorySuggest(preferences.getBoolean("pref_is_valid_next_prediction", true))
                .build();
    }
}
