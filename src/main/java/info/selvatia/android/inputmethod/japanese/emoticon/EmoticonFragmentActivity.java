/*
 * Hosts the emoticon settings screens in one content container. On a fresh start onCreate shows a
 * preference fragment rooted at the SETTING page. When a preference asks to open a sub-screen,
 * onPreferenceStartFragment builds a new fragment from that preference's key and swaps it in with
 * a fade. The swap goes on the back stack, so Back returns to the previous page. Both paths go
 * through createFragment, which passes the page name as the preference root argument.
 */
package info.selvatia.android.inputmethod.japanese.emoticon;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;

import info.selvatia.android.inputmethod.japanese.BaseActivity;
import info.selvatia.android.inputmethod.japanese.R;

public class EmoticonFragmentActivity extends BaseActivity
        implements PreferenceFragmentCompat.OnPreferenceStartFragmentCallback {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.empty);
        // After a recreation the fragment manager restores the fragment it was showing, so adding
        // one here as well would put a duplicate on top of it.
        if(savedInstanceState != null) {
            return;
        }

        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.content, createFragment(EmoticonPreferenceFragment.Page.SETTING))
                .commit();
    }

    @Override
    public boolean onPreferenceStartFragment(
            PreferenceFragmentCompat preferenceFragmentCompat, Preference preference) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction =
                fragmentManager.beginTransaction().setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);

        String anchorKey = preference.getKey();
        Fragment toFragment = createFragment(anchorKey);

        transaction.replace(R.id.content, toFragment).addToBackStack(null).commit();

        // Returning true tells the preference framework the navigation was handled here, so it
        // does not try its own.
        return true;
    }

    private static Fragment createFragment(EmoticonPreferenceFragment.Page page) {
        return createFragment(page.toString());
    }

    private static Fragment createFragment(String page) {
        EmoticonPreferenceFragment fragment = new EmoticonPreferenceFragment();
        Bundle bundle = new Bundle();
        bundle.putString(PreferenceFragmentCompat.ARG_PREFERENCE_ROOT, page);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public void onSubscriptionStateChanged(boolean paymentsReady, boolean hasSubscription) {}

    @Override
    public void onPurchaseReset() {}
}
