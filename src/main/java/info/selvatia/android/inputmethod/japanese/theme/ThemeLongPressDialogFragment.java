/*
 * Builds the long-press menu for a theme passed in the arguments under "theme", with "in_favorite"
 * choosing the positive action. The neutral button opens the issue report, and the positive button
 * either removes the theme from favorites or adds it. Each button gets a
 * ThemeLongPressDialogListener holding the theme and a mode of 0, 1 or 2. Preferences come lazily
 * from a memoized supplier that ThemePreferencesSupplier in mode 0 fills from the default shared
 * preferences.
 */
package info.selvatia.android.inputmethod.japanese.theme;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

import info.selvatia.android.inputmethod.japanese.R;
import info.selvatia.android.model.Theme;

public class ThemeLongPressDialogFragment extends DialogFragment {

    public static final int DEFAULT_VALUE = 0;
    /**
     * A supplier in mode 1 reads this field and casts it to SharedPreferences to build an HTTP
     * client, so this one must stay in mode 0.
     */
    public final Supplier lazyValue = Suppliers.memoize(new ThemePreferencesSupplier(
            this, DEFAULT_VALUE));

    public ThemeLongPressDialogFragment() {
        super();

        Suppliers.memoize(new ThemePreferencesSupplier(
                this, 1));
    }

    @Override
    @NonNull
    public final Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        final Bundle bundle = getArguments();
        // Arguments must be set before the dialog is shown; without them, or without a theme,
        // creation fails with IllegalStateException.
        if(bundle == null) {
            throw new IllegalStateException("Bundle is empty");
        }

        // getBoolean defaults to false, so a missing in_favorite offers registration.
        final boolean isFavorite = bundle.getBoolean("in_favorite");
        final Theme theme = bundle.getParcelable("theme");
        if(theme == null) {
            throw new IllegalStateException("Theme is empty");
        }

        final FragmentActivity context = getActivity();
        final AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle(R.string.theme_dialog_longpress)
                .setNeutralButton(R.string.theme_dialog_report_issue,
                                  new ThemeLongPressDialogListener(
                                          this, theme, 0));

        if(isFavorite) {
            builder.setPositiveButton(R.string.theme_dialog_delete_favorite,
                                      new ThemeLongPressDialogListener(
                                              this, theme, 1));
        }
        else {
            builder.setPositiveButton(R.string.theme_dialog_register_favorite,
                                      new ThemeLongPressDialogListener(
                                              this, theme, 2));
        }

        return builder.create();
    }
}
