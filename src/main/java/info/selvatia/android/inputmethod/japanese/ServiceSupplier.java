/*
 * Lazily builds one of three services for an activity, chosen by kind. Kind 0 gives the default
 * SharedPreferences and kind 1 an OkHttp client made from those preferences. Any other value gives
 * a FirebaseAnalytics instance with its user id set. BaseActivity wraps each supplier in
 * Suppliers.memoize, so each get body runs at most once per activity.
 */
package info.selvatia.android.inputmethod.japanese;

import analytics.AnalyticsIds;

import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import com.google.common.base.Supplier;
import com.google.firebase.analytics.FirebaseAnalytics;

import info.selvatia.android.net.HttpClientFactory;

public final class ServiceSupplier implements Supplier {
    public final BaseActivity activity;

    public ServiceSupplier(BaseActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    public final int kind;
    @Override
    public Object get() {
        switch (this.kind) {
            case 0:
                return PreferenceManager.getDefaultSharedPreferences(this.activity);
            case 1:
                return HttpClientFactory.create((SharedPreferences) this.activity.preferencesSupplier.get());
            default:
                String id = AnalyticsIds.of(this.activity);
                FirebaseAnalytics instance = FirebaseAnalytics.getInstance(this.activity);
                instance.setUserId(id);
                return instance;
        }
    }
}
