/*
 * Immutable pair of a Context and a SharedPreferences. The constructor rejects a null for either
 * argument with a NullPointerException from Preconditions.checkNotNull.
 */
package org.dorsabex.android.inputmethod.japanese;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.common.base.Preconditions;

public final class ContextPreferencesHolder {
    public final Context context;
    public final SharedPreferences preferences;
    public ContextPreferencesHolder(Context context, SharedPreferences preferences) {
        this.context = Preconditions.checkNotNull(context);
        this.preferences = Preconditions.checkNotNull(preferences);
    }
}
