/*
 * Lazy value source for BasePreferenceFragment: kind 0 yields the default SharedPreferences, which
 * needs the fragment attached, and any other kind builds an HTTP client from them.
 */
package info.selvatia.android.inputmethod.japanese;

import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import com.google.common.base.Supplier;

import info.selvatia.android.net.HttpClientFactory;

public final class PreferencesSupplier implements Supplier {
  public final int kind;
  public final BasePreferenceFragment fragment;

  public PreferencesSupplier(BasePreferenceFragment fragment, int kind) {
    this.kind = kind;
    this.fragment = fragment;
  }

  @Override
  public final Object get() {
    final int kind = this.kind;
    final BasePreferenceFragment fragment = this.fragment;

    switch (kind) {
      case 0:
        return PreferenceManager.getDefaultSharedPreferences(fragment.requireContext());
      default:
        // Goes through the fragment's memoized preferences supplier, so the client reuses the same
        // SharedPreferences instead of reading them again.
        return HttpClientFactory.createClient((SharedPreferences) fragment.preferences.get());
    }
  }
}
