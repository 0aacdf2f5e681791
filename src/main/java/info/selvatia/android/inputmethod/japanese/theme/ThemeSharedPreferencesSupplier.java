/*
 * Guava Supplier whose result depends on kind. Kind 0 yields the default SharedPreferences for the
 * owning dialog fragment's context. Any other value builds an HTTP client through
 * HttpClientFactory from the SharedPreferences that owner.lazyValue supplies.
 */
package info.selvatia.android.inputmethod.japanese.theme;

import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

public final class ThemeSharedPreferencesSupplier implements com.google.common.base.Supplier {
    public final int kind;
    public final ThemeIssueDialogFragment owner;

    public ThemeSharedPreferencesSupplier(ThemeIssueDialogFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object get() {
        int kind = this.kind;
        ThemeIssueDialogFragment owner = this.owner;
        switch (kind) {
            case 0:
                // The fragment must be attached here, since Fragment.getContext returns null
                // otherwise.
                return PreferenceManager.getDefaultSharedPreferences(owner.getContext());
            default:
                // owner.lazyValue must yield SharedPreferences, otherwise this cast throws
                // ClassCastException.
                return info.selvatia.android.net.HttpClientFactory.createClient(
                        (SharedPreferences) owner.lazyValue.get());
        }
    }
}
