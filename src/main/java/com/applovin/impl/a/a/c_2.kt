/*
 * Turns one click listener class into many, with a choosing the action and b_3 holding the
 * activity, fragment or dialog it acts on. Each mode casts b_3 to the type it expects, then
 * finishes a screen, opens another by explicit class name, dismisses a dialog, checks storage or
 * shows a search dialog. The companion helpers launch an activity only for a non-null intent.
 * Values of a outside 18 to 24 make a click do nothing.
 */
package com.applovin.impl.a.a

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import androidx.activity.ComponentActivity
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.google.firebase.analytics.FirebaseAnalytics
import info.selvatia.android.inputmethod.japanese.FirstTimeLaunchActivity
import info.selvatia.android.inputmethod.japanese.R
import info.selvatia.android.inputmethod.japanese.theme.AttentionHeaderFragment
import info.selvatia.android.inputmethod.japanese.theme.ThemeActivity
import info.selvatia.android.inputmethod.japanese.theme.ThemeUploadActivity
import app.favorite.dialog.SearchDialogBuilder
import britenix.history.HistoryFragment
import britenix.dictionary.BritenixDictionaryFragment
import android.view.View.OnClickListener

/** Handles a click with one of several actions, chosen by [a]. */
class c_2(@JvmField val b_3: Any?,
        @JvmField val a: Int) : OnClickListener {

    override fun onClick(view: View) {
        when (a) {
            // Logs tutorial completion with an empty bundle, then returns -1, which is
            // Activity.RESULT_OK, to the caller before finishing.
            18 -> {
                val activity = b_3 as FirstTimeLaunchActivity
                val bundle = Bundle()
                (activity.firebaseAnalytics.get() as FirebaseAnalytics).logEvent("tutorial_complete", bundle)
                activity.setResult(-1)
                activity.finish()
            }
            19 -> {
                val fragment = b_3 as AttentionHeaderFragment
                val intent = Intent()
                // The target is named by package and class strings, so renaming that activity
                // breaks this launch without a compile error.
                intent.setClassName("info.selvatia.android.inputmethod.japanese",
                    "info.selvatia.android.inputmethod.japanese.theme.ThemeActivity")
                // The wrapper skips a null intent.
                safedk_Fragment_startActivity_d519b2d71bdac81b1d20f350086c68e6(fragment, intent)
            }
            20 -> {
                val activity = b_3 as ThemeActivity
                val intent = Intent()
                intent.setClassName("info.selvatia.android.inputmethod.japanese",
                    "info.selvatia.android.inputmethod.japanese.theme.ThemePreviewActivity")
                intent.putExtra("theme_preview_type", 3)
                // Request code 13 sends the preview's result back to this activity's result
                // callback under that code.
                safedk_ComponentActivity_startActivityForResult_400537aeb948a6492f65a13e4d0b0824(activity, intent, 13)
            }
            21 -> {
                val dialog = b_3 as AlertDialog
                dialog.dismiss()
            }
            22 -> {
                val activity = b_3 as ThemeUploadActivity
                // The alert is shown only when the storage has no free space.
                if (!activity.storageController.hasFreeSpace()) {
                    activity.showStorageAlert()
                }
            }
            23 -> {
                val fragment = b_3 as BritenixDictionaryFragment
                val context = fragment.activity
                val builder = SearchDialogBuilder(context, fragment, R.string.dialog_search_everyone)
                // Reads the stored search setting, which defaults to "1" when it is unset.
                val value = (fragment.preferences.get() as SharedPreferences).getString(
                    "setting_searching_aa",
                    "1")
                val values =
                    fragment.resources.getStringArray(R.array.setting_searching_aa_entryvalues)
                // indexOf gives -1 when the stored value is not among the entry values, and
                // Math.max turns that into 0, so the first entry is checked.
                val index = values.indexOf(value)
                // The fragment and the values array are passed to the choice listener built with
                // mode 3.
                builder.setSingleChoiceItems(R.array.setting_searching_aa_entries,
                    Math.max(index, 0),
                    com.applovin.impl.privacy.a.l_2(3, fragment, values))
                builder.create().show()
            }
            24 -> {
                val fragment = b_3 as HistoryFragment
                val activity = fragment.activity
                // The history dialog gets only its title, with no choice items.
                val builder = SearchDialogBuilder(activity,
                    fragment,
                    R.string.dialog_search_history)
                builder.create().show()
            }
        }
    }

    companion object {

        /**
         * A null intent makes this call do nothing, so nothing is launched and no result with
         * requestCode comes back.
         */
        @JvmStatic
        fun safedk_ComponentActivity_startActivityForResult_400537aeb948a6492f65a13e4d0b0824(activity: ComponentActivity,
                intent: Intent?, requestCode: Int) {
            if (intent == null) {
                return
            }
            activity.startActivityForResult(intent, requestCode)
        }

        /**
         * The same guard applies to a fragment launch: a null intent starts nothing.
         */
        @JvmStatic
        fun safedk_Fragment_startActivity_d519b2d71bdac81b1d20f350086c68e6(fragment: Fragment, intent: Intent?) {
            if (intent == null) {
                return
            }
            fragment.startActivity(intent)
        }
    }
}
