/*
 * Lazy value source for ThemeLongPressDialogFragment: mode 0 returns the default shared
 * preferences for the fragment's context, and any other mode builds an HTTP client from those
 * preferences through the fragment's memoized field.
 */
package info.selvatia.android.inputmethod.japanese.theme;

import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import com.google.common.base.Supplier;

import info.selvatia.android.net.HttpClientFactory;

public final class ThemePreferencesSupplier implements Supplier {
    public final int mode;
    public final ThemeLongPressDialogFragment fragment;

    public ThemePreferencesSupplier(ThemeLongPressDialogFragment owner, int ordinal) {
        this.mode = ordinal;
        this.fragment = owner;
    }

    @Override
    public final Object get() {
        switch (this.mode) {
        case 0: {
            // Needs the fragment attached, since getContext returns null otherwise.
            return PreferenceManager.getDefaultSharedPreferences(this.fragment.getContext());
        }
        default: {
            // Reading lazyValue means the preferences are looked up once however many clients are
            // built.
            return HttpClientFactory.create((SharedPreferences) this.fragment.lazyValue.get());
        }
        }
    }
}
