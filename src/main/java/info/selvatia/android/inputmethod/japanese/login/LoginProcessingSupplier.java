/*
 * Backs LoginProcessingDialogFragment's memoized preferences and client suppliers. The client
 * branch goes through the owner's preferences supplier rather than reading preferences directly,
 * so the client is built from the single cached SharedPreferences instance.
 */
package info.selvatia.android.inputmethod.japanese.login;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import com.google.common.base.Supplier;

import info.selvatia.android.net.HttpClientFactory;

// Mode 0 supplies the default shared preferences, any other mode an HTTP client built from them
public final class LoginProcessingSupplier implements Supplier {
    public final int mode;
    public final LoginProcessingDialogFragment owner;

    public LoginProcessingSupplier(LoginProcessingDialogFragment owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final Object get() {
        int mode = this.mode;
        LoginProcessingDialogFragment owner = this.owner;
        switch (mode) {
            case 0:
                int type = LoginProcessingDialogFragment.DEFAULT_TYPE;
                // Needs the fragment attached, since getContext is null otherwise. The first
                // caller is the client lookup in onStart, which runs while the fragment is
                // attached.
                Context context = owner.getContext();
                return PreferenceManager.getDefaultSharedPreferences(context);
            default:
                return HttpClientFactory.createClient((SharedPreferences) owner.preferencesSupplier.get());
        }
    }
}
