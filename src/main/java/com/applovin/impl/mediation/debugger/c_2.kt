/*
 * Routes a dialog button click to one of four actions chosen by the kind fixed at construction,
 * with target cast to the type that action needs. Kind 4 sends a storage-clear command to the user
 * dictionary through a session executor. Kind 5 forwards the clicked index to the restore
 * listener. Kind 6 posts the chosen theme issue as a fragment result, and any other kind starts an
 * upgrade activity. The cast happens only when the click arrives, so a target of the wrong type
 * for its kind throws at that point rather than at construction.
 */
package com.applovin.impl.mediation.debugger

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle

import info.selvatia.android.inputmethod.japanese.R
import info.selvatia.android.inputmethod.japanese.data.DataPreferenceFragment
import info.selvatia.android.inputmethod.japanese.data.RestoreDialogBuilder
import info.selvatia.android.inputmethod.japanese.theme.ThemeIssueDialogFragment
import info.selvatia.android.inputmethod.japanese.theme.ThemeUploadActivity
import info.selvatia.android.model.Theme

import org.dorsabex.android.inputmethod.japanese.protobuf.`ProtoUserDictionaryStorage$UserDictionaryCommand` as UserDictionaryCommand
import org.dorsabex.android.inputmethod.japanese.session.SessionExecutor
import org.dorsabex.android.inputmethod.japanese.userdictionary.UserDictionaryCommandExecutor

/**
 * target must match what the kind's branch casts to: a DataPreferenceFragment for 4, a
 * RestoreDialogBuilder for 5, a ThemeIssueDialogFragment for 6 and a ThemeUploadActivity
 * otherwise.
 */
class c_2 constructor(
    @JvmField val target: Any?,
    @JvmField val kind: Int
) : DialogInterface.OnClickListener {

    override fun onClick(dialogInterface: DialogInterface, i: Int) {
        when(this.kind) {
            4 -> {
                with(this.target as DataPreferenceFragment) {
                    // The fragment's context supplies the session executor, and the click index is
                    // ignored because the command carries only the CLEAR_STORAGE type.
                    UserDictionaryCommandExecutor(SessionExecutor.getInstance(context))
                        .execute(
                            UserDictionaryCommand.newBuilder()
                            .setType(UserDictionaryCommand.CommandType.CLEAR_STORAGE).build())
                }
            }
            5 -> {
                (this.target as RestoreDialogBuilder).listener?.also { listener ->
                    when (i) {
                        // Index 0 means delete and 1 means add; any other index is ignored, and
                        // nothing runs at all when the builder has no listener.
                        0 -> listener.onDelete()
                        1 -> listener.onAdd()
                    }
                }
            }
            6 -> {
                with(this.target as ThemeIssueDialogFragment) {
                    // Without arguments or a theme parcelable under "theme", nothing is posted and
                    // the dialog stays open.
                    arguments?.getParcelable<Theme>("theme")?.also { theme ->
                        val issueIdold = resources.getIntArray(R.array.theme_issues_id)
                        // A listener registered under key "q" on the parent fragment manager
                        // receives callback 1, the theme and the issue id.
                        parentFragmentManager.setFragmentResult("q",
                            Bundle().apply {
                                putInt("callback",1)
                                putParcelable("theme", theme)
                                // The click index picks from the resource array, so item 2 sends
                                // theme_issues_id[2]; an index past the array's end throws.
                                putInt("issue_id", issueIdold[i])
                            }
                        )
                        dialogInterface.dismiss()
                    }
                }
            }
            else -> {
                // Every kind other than 4 to 6, including negative values, ends up here.
                with(this.target as ThemeUploadActivity) {
                    // The click index is unused here; the activity is named explicitly by package
                    // and class.
                    safedkStartActivity(this, Intent()
                        .setClassName("info.selvatia.android.inputmethod.japanese",
                            "info.selvatia.android.inputmethod.japanese.UpgradeActivity")
                        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                }
            }
        }
    }

    companion object {
        // Starts the intent; a null intent is not started.
        @JvmStatic
        fun safedkStartActivity(context: Context, intent: Intent?) {
            if (intent == null) {
                return
            }
            context.startActivity(intent)
        }
    }

}
