/*
 * Handles the actions of an AlertDialog shown from ThemeListFragment: kind 0 opens the gallery,
 * kind 1 opens the theme editor, and any other kind starts video picking. Each branch starts its
 * screen first and then dismisses the dialog. The two activities are started through the hosting
 * activity, not the fragment, so their results return to that activity's onActivityResult under
 * request codes 7 and 2.
 */
package info.selvatia.android.inputmethod.japanese.theme;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.appcompat.app.AlertDialog;

import com.safedk.android.utils.Logger;

import app.settings.LayoutPrefs;

public final class ThemeActionClickListener implements View.OnClickListener {
    public final int kind;
    public final AlertDialog dialog;
    public final ThemeListFragment fragment;

    public ThemeActionClickListener(ThemeListFragment fragment, AlertDialog dialog, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(final View v) {
        switch (kind) {
            case 0:
                final int tr = ThemeListFragment.INITIAL_PAGE;

                // Open the gallery with the keyboard layout bounds.
                final SharedPreferences sharedPreferences = (SharedPreferences) fragment.lazyFirst.get();
                // The layout rectangle comes from the stored preferences and the fragment's
                // resources. It travels in the intent's source bounds, where the gallery can read
                // it with getSourceBounds().
                final Rect rect = LayoutPrefs.getLayoutRect(sharedPreferences, fragment.getResources());

                final Intent intent = new Intent();
                // The explicit package and class name target the component directly, with no
                // intent resolution.
                intent.setClassName(
                        "info.selvatia.android.inputmethod.japanese",
                        "info.selvatia.android.inputmethod.japanese.GalleryActivity");
                intent.setSourceBounds(rect);

                startActivityForResult(fragment.getActivity(),intent, 7);
                dialog.dismiss();
                break;
            case 1:
                final int init = ThemeListFragment.INITIAL_PAGE;

                // Open the theme editor.
                final Intent creator = new Intent();
                creator.setClassName(
                        "info.selvatia.android.inputmethod.japanese", "info.selvatia.android.inputmethod.japanese.theme.ThemeEditActivity");
                creator.putExtra("theme_preview_type", 1);

                startActivityForResult(fragment.getActivity(), creator, 2);
                dialog.dismiss();
                break;
            default:
                final int tr2 = ThemeListFragment.INITIAL_PAGE;

                final ThemeListFragment fr = fragment;
                fr.pickVideo();
                dialog.dismiss();
                break;
        }
    }

    /**
     * Starts intent from activity under requestCode and does nothing when intent is null. activity
     * must be non-null, so callers need the fragment to be attached for getActivity() to return
     * it.
     */
    public static void startActivityForResult(ComponentActivity activity, Intent intent, int requestCode) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/activity/ComponentActivity;->startActivityForResult(Landroid/content/Intent;I)V");
        if (intent == null) {
            return;
        }
        activity.startActivityForResult(intent, requestCode);
    }
}
