/*
 * Holds a keyboard layout together with its specification and the string resource for its title;
 * the pager adapter and page listener look entries up by list position.
 */
package app.settings;

import org.dorsabex.android.inputmethod.japanese.keyboard.Keyboard.KeyboardSpecification;
import org.dorsabex.android.inputmethod.japanese.preference.ClientSidePreference.KeyboardLayout;

/** Metadata associated with each keyboard layout. */
public final class KeyboardLayoutEntry {
    public final KeyboardLayout layout;
    public final KeyboardSpecification specification;
    public final int titleResId;

    public KeyboardLayoutEntry(KeyboardLayout layout, KeyboardSpecification specification, int titleResId) {
        this.layout = layout;
        this.specification = specification;
        this.titleResId = titleResId;
    }
}
