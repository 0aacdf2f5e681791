/*
 * Hosts DataPreferenceFragment in R.id.content and handles navigation between its pages. onCreate
 * shows the top "FLAT" page. onPreferenceStartFragment opens a new fragment rooted at the clicked
 * preference's key and pushes it on the back stack. The subscription and purchase callbacks from
 * BaseActivity are ignored here.
 */
package info.selvatia.android.inputmethod.japanese.data;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;

import info.selvatia.android.inputmethod.japanese.BaseActivity;
import info.selvatia.android.inputmethod.japanese.R;

public class DataFragmentActivity extends BaseActivity implements PreferenceFragmentCompat.OnPreferenceStartFragmentCallback {

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.setContentView(R.layout.empty);

        // On recreation the fragment manager restores the fragment already in R.id.content, so
        // adding another here would put a second copy on top of it.
        if (savedInstanceState != null) {
            return;
        }

        final FragmentTransaction transaction = this.getSupportFragmentManager()
                .beginTransaction();
        final DataPreferenceFragment fragment = new DataPreferenceFragment();
        final Bundle args = new Bundle();
        // "FLAT" matches Page.FLAT, so the fragment inflates the top-level data_management XML.
        args.putString(PreferenceFragmentCompat.ARG_PREFERENCE_ROOT, "FLAT");
        fragment.setArguments(args);
        transaction.replace(R.id.content, fragment).commit();
    }

    @Override
    public final void onSubscriptionStateChanged(final boolean isActive, final boolean isAutoRenewing) {
        // do nothing
    }

    @Override
    public final void onPurchaseReset() {
        // do nothing
    }

    @Override
    public final boolean onPreferenceStartFragment(final PreferenceFragmentCompat caller, final Preference pref) {
        // インスタンスを生成
        final FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        // The key must equal a Page constant name such as "DICTIONARY"; any other key falls back
        // to the FLAT page in DataPreferenceFragment.onCreatePreferences.
        final String key = pref.getKey();
        final DataPreferenceFragment fragment = new DataPreferenceFragment();
        final Bundle args = new Bundle();
        args.putString(PreferenceFragmentCompat.ARG_PREFERENCE_ROOT, key);
        fragment.setArguments(args);
        // addToBackStack lets Back return to the previous page, and returning true tells the
        // preference library that this navigation is handled.
        transaction.replace(R.id.content, fragment).addToBackStack(null).commit();
        return true;
    }
}
