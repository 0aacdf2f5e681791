/*
 * Turns a ViewPager page selection into a keyboard layout change: the page position indexes
 * KeyboardLayoutPreference.layoutEntries, and the chosen layout is applied only when
 * canChangeValue allows it.
 */
package app.settings;

import androidx.viewpager.widget.ViewPager;

import org.dorsabex.android.inputmethod.japanese.preference.ClientSidePreference.KeyboardLayout;
import org.dorsabex.android.inputmethod.japanese.preference.KeyboardLayoutPreference;

/** Keeps selected layout in sync with ViewPager. */
public final class KeyboardLayoutPageListener implements ViewPager.OnPageChangeListener {

    public final KeyboardLayoutPreference preference;

    public KeyboardLayoutPageListener(KeyboardLayoutPreference preference) {
        this.preference = preference;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Do nothing.
    }

    @Override
    public void onPageSelected(int position) {
        // Pages follow layoutEntries order, as the pager adapter builds them, so the position maps
        // straight to an entry.
        KeyboardLayout newValue =
                ((KeyboardLayoutEntry) KeyboardLayoutPreference.layoutEntries.get(position)).layout;
        if (KeyboardLayoutPreference.canChangeValue(preference, newValue)) {
            preference.setKeyboardLayout(newValue);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // Do nothing.
    }
}
