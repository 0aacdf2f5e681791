package com.socdm.d.adgeneration;

import android.content.ActivityNotFoundException;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.TypedArray;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.Toast;

import androidx.loader.app.LoaderManager;

import com.facebook.internal.m0_2;
import com.safedk.android.utils.Logger;

import app.category.CategoryTable;
import app.favorite.dialog.CategoryEditDialogBuilder;
import app.favorite.dialog.SearchDialogBuilder;
import info.selvatia.android.inputmethod.japanese.R;
import info.selvatia.android.britenix.favorite.FavoriteFragment;

import org.dorsabex.android.inputmethod.japanese.SymbolInputView;
import org.dorsabex.android.inputmethod.japanese.model.SymbolMajorCategory;

// Shared dialog click listener; a selects which action runs, c and b hold its target and argument.
public final class k implements DialogInterface.OnClickListener {
    /**
     * Action selector: 0 opens an ad URL, 1 adds a category, 2 submits a search, any other value
     * saves the emoji provider.
     */
    public final int a;
    public final Object c;
    public final Object b;

    public k(final int kind, final Object target, final Object argument) {
        a = kind;
        c = target;
        b = argument;
    }

    /**
     * Always builds the ad-click action (kind 0) with the URL to open.
     */
    public k(final m0_2 adg, final String actionUrl) {
        a = 0;
        c = adg;
        b = actionUrl;
    }

    @Override
    public final void onClick(final DialogInterface dialog, int which) {
        switch (a) {
            case 0:
                final m0_2 adg = (m0_2) c;
                final String actionUrl = (String) b;
                // The click is reported before the launch, so it counts even when no app can open
                // the URL.
                ADG.m((ADG) adg.b).onClickAd();
                final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(actionUrl));
                // Starting an activity from a context that is not an Activity needs
                // FLAG_ACTIVITY_NEW_TASK.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                try {
                    safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(ADG.i((ADG) adg.b), intent);
                } catch (final ActivityNotFoundException e) {
                    e.printStackTrace();
                }
                break;
            case 1:
                final EditText categoryNameText = (EditText) b;
                final CategoryEditDialogBuilder builder = (CategoryEditDialogBuilder) c;
                // Trimmed, so a name of only spaces counts as empty and nothing happens.
                String value = categoryNameText.getText().toString().trim();
                if (builder.callback != null) {
                    final FavoriteFragment listener = (FavoriteFragment) builder.callback;

                    final Context activity = listener.getActivity();
                    // A detached fragment has no activity, so the click is ignored.
                    if (activity == null) {
                        break;
                    }
                    final Context context = activity.getApplicationContext();
                    if (!TextUtils.isEmpty(value)) {
                        final CategoryTable table = listener.categoryDatabase;
                        long newOrd = table.getNextOrd();
                        // A non-positive ord skips the insert, but the list is still reloaded and
                        // the toast still shown.
                        if (newOrd > 0) {
                            ContentValues values = new ContentValues();
                            values.put("name", value);
                            values.put("ord", newOrd);

                            table.insert(values);
                        }
                        listener.categories = listener.categoryDatabase.getAllItems();
                        LoaderManager.getInstance(listener).restartLoader(0, null, listener);
                        Toast.makeText(context, R.string.function_category_msg, Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            case 2:
                SearchDialogBuilder builderDialog = (SearchDialogBuilder) c;
                if (builderDialog.callback != null) {
                    // Unlike the category name, the search text is passed on untrimmed and may be
                    // empty.
                    final CharSequence text = ((EditText) b).getText().toString();
                    builderDialog.callback.submit(text.toString());
                }
                break;
            default:
                final Context preferenceContext = (Context) b;
                final SymbolInputView symbolInputView = (SymbolInputView) c;
                final TypedArray providerValues =
                        preferenceContext
                                .getResources()
                                .obtainTypedArray(R.array.pref_emoji_provider_type_values);
                String newValue;

                try {
                    // which is the chosen row's position, so the dialog's rows must be in the same
                    // order as pref_emoji_provider_type_values.
                    newValue = providerValues.getString(which);
                } finally {
                    // Recycled in finally so the TypedArray is freed even if getString throws.
                    providerValues.recycle();
                }
                symbolInputView
                        .sharedPreferences.edit()
                        .putString(
                                "pref_emoji_provider_type",
                                newValue
                        )
                        .apply();
                // apply() updates the in-memory preferences at once, so the view sees the new
                // provider.
                symbolInputView.setMajorCategory(SymbolMajorCategory.EMOJI);
                break;
        }
    }

    /**
     * A null intent is logged but never started.
     */
    public static void safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
