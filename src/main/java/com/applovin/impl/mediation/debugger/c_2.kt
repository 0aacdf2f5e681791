package com.applovin.impl.mediation.debugger

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle

import com.applovin.impl.sdk.b.b
import com.facebook.login.f_2
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils
import com.safedk.android.utils.Logger

import info.selvatia.android.inputmethod.japanese.R
import info.selvatia.android.inputmethod.japanese.data.DataPreferenceFragment
import info.selvatia.android.inputmethod.japanese.data.RestoreDialogBuilder
import info.selvatia.android.inputmethod.japanese.theme.ThemeIssueDialogFragment
import info.selvatia.android.inputmethod.japanese.theme.ThemeUploadActivity
import info.selvatia.android.model.Theme

import org.dorsabex.android.inputmethod.japanese.protobuf.ProtoUserDictionaryStorage.UserDictionaryCommand

import dictionary.ClientFactory
import dictionary.ContextProvider

/**
 * One listener type serves several dialogs: kind picks the branch, and target must be of the type
 * that branch casts to. A mismatched pair fails only when the button is clicked.
 */
class c_2 constructor(
    @JvmField val target: Any?,
    @JvmField val kind: Int
) : DialogInterface.OnClickListener {

    override fun onClick(dialogInterface: DialogInterface, i: Int) {
        when(this.kind) {
            0 -> {
                b_2.a(this.target as b_2?, dialogInterface, i)
            }
            1 -> {
                com.applovin.impl.privacy.a.c_2.c(this.target as Uri?, dialogInterface, i)
            }
            2 -> {
                b.e(this.target as Runnable?, dialogInterface, i)
            }
            3 -> {
                // This cast is non-nullable, so a null target fails here, unlike the nullable
                // casts in kinds 0 to 2.
                with(this.target as f_2) {
                    val s = w(false)
                    dialog?.setContentView(s)
                    k?.let {
                        D(it)
                    }
                }
            }
            4 -> {
                with(this.target as DataPreferenceFragment) {
                    // The clicked button index is ignored, so any button in this dialog clears the
                    // whole user dictionary storage.
                    ClientFactory.create(ContextProvider(context), context)
                        .sendUserDictionaryCommand(
                            UserDictionaryCommand.newBuilder()
                            .setType(UserDictionaryCommand.CommandType.CLEAR_STORAGE).build())
                }
            }
            5 -> {
                (this.target as RestoreDialogBuilder).listener?.also { listener ->
                    when (i) {
                        0 -> listener.onDelete()
                        1 -> listener.onAdd()
                    }
                }
            }
            6 -> {
                with(this.target as ThemeIssueDialogFragment) {
                    arguments?.getParcelable<Theme>("theme")?.also { theme ->
                        val issueIdold = resources.getIntArray(R.array.theme_issues_id)
                        parentFragmentManager.setFragmentResult("q",
                            Bundle().apply {
                                putInt("callback",1)
                                putParcelable("theme", theme)
                                putInt("issue_id", issueIdold[i])
                            }
                        )
                        dialogInterface.dismiss()
                    }
                }
            }
            else -> {
                // Every kind other than 0 to 6, including negative values, ends up here.
                with(this.target as ThemeUploadActivity) {
                    safedkStartActivity(this, Intent()
                        .setClassName("info.selvatia.android.inputmethod.japanese",
                            "info.selvatia.android.inputmethod.japanese.UpgradeActivity")
                        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                }
            }
        }
    }

    companion object {
        // Reports the intent to SafeDK's brand-safety tracking before starting it.
        @JvmStatic
        fun safedkStartActivity(context: Context, intent: Intent?) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V")
            // A null intent is logged but neither tracked nor started.
            if (intent == null) {
                return
            }
            // Detection runs before the start, so the click is recorded even if startActivity
            // throws.
            BrandSafetyUtils.detectAdClick(intent, "com.applovin")
            context.startActivity(intent)
        }
    }

}
