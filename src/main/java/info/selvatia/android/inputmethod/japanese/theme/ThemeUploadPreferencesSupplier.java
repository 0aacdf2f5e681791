/*
 * Guava Supplier for the upload service, chosen by kind. Kind 0 gives the default
 * SharedPreferences of the service's application context. Any other kind builds an HTTP client
 * through HttpClientFactory from the SharedPreferences that service.factory yields. It mirrors
 * ThemeSharedPreferencesSupplier, but works from a service instead of a dialog fragment.
 */
package info.selvatia.android.inputmethod.japanese.theme;

import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

public final class ThemeUploadPreferencesSupplier implements com.google.common.base.Supplier {
    public final int kind;
    public final ThemeUploadService service;

    public ThemeUploadPreferencesSupplier(ThemeUploadService service, int kind) {
        this.kind = kind;
        this.service = service;
    }

    @Override
    public final Object get() {
        int kind = this.kind;
        ThemeUploadService service = this.service;
        switch (kind) {
            case 0:
                return PreferenceManager.getDefaultSharedPreferences(
                        service.getApplicationContext());
            default:
                // service.factory must yield SharedPreferences, otherwise this cast throws
                // ClassCastException.
                return info.selvatia.android.net.HttpClientFactory.createClient(
                        (SharedPreferences) service.factory.get());
        }
    }
}
