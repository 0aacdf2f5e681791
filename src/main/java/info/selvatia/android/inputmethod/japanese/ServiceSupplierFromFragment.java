/*
 * Fragment counterpart of ServiceSupplier with the same kinds: 0 gives default preferences, 1 an
 * HTTP client from the fragment's lazyFirst supplier, and any other value analytics with its user
 * id set. Contexts come from requireContext, so get must run while the fragment is attached or it
 * throws IllegalStateException.
 */
package info.selvatia.android.inputmethod.japanese;

import analytics.AnalyticsIds;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import com.google.common.base.Supplier;
import com.google.firebase.analytics.FirebaseAnalytics;

import info.selvatia.android.net.HttpClientFactory;

public final class ServiceSupplierFromFragment implements Supplier {
    public final BaseLoginFragment fragment;

    public ServiceSupplierFromFragment(BaseLoginFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    /**
     * Fixed at construction. Any value other than 0 or 1 falls through to the analytics branch.
     */
    public final int kind;
    @Override
    public Object get() {
        switch (this.kind) {
            case 0:
                return PreferenceManager.getDefaultSharedPreferences(this.fragment.requireContext());
            case 1:
                return HttpClientFactory.create((SharedPreferences) this.fragment.lazyFirst.get());
            default:
                Context context = this.fragment.requireContext();
                String id = AnalyticsIds.of(context);
                FirebaseAnalytics instance = FirebaseAnalytics.getInstance(context);
                instance.setUserId(id);
                return instance;
        }
    }
}
