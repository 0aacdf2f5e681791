/*
 * Dialog fragment that offers a list of theme issues to report. Its items come from the
 * theme_issues array, a tap goes to a listener built with this fragment and 6, and the close
 * button dismisses it. Preferences are reached through a memoized supplier, so the lookup happens
 * on first use and is then cached.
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

public class ThemeIssueDialogFragment extends DialogFragment {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Memoized so the supplier runs once, on the first get, when the fragment has a context;
     * building it at construction performs no lookup.
     */
    public final Supplier lazyValue = Suppliers.memoize(new ThemeSharedPreferencesSupplier(
            this, DEFAULT_VALUE));

    public ThemeIssueDialogFragment() {
        super();

        Suppliers.memoize(new ThemeSharedPreferencesSupplier(
                this, 1));
    }

    @Override
    @NonNull
    public final Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        final FragmentActivity context = getActivity();
        final AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(R.string.theme_dialog_report_issue)
                .setItems(R.array.theme_issues,
                          new com.applovin.impl.mediation.debugger.c_2(this, 6))
                .setNegativeButton(R.string.theme_dialog_close, null)
                .create();

        return dialog;
    }
}
