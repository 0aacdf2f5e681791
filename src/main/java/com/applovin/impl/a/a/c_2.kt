package com.applovin.impl.a.a

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.applovin.mediation.nativeAds.MaxNativeAd
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.criteo.publisher.CriteoInterstitialActivity
import com.facebook.internal.s0_2
import com.facebook.login.f_2
import com.google.android.material.datepicker.q_2
import com.google.firebase.analytics.FirebaseAnalytics
import com.inmobi.media.c7_2
import com.inmobi.media.p4_2
import com.inmobi.media.p8_2
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils
import com.safedk.android.utils.Logger
import com.smaato.sdk.core.mvvm.view.SmaatoSdkViewDelegate
import com.smaato.sdk.core.ui.WatermarkImageButton
import com.smaato.sdk.nativead.view.NativeAdRendererImpl
import com.smaato.sdk.nativead.view.RendererHelper
import info.selvatia.android.inputmethod.japanese.FirstTimeLaunchActivity
import info.selvatia.android.inputmethod.japanese.R
import info.selvatia.android.inputmethod.japanese.theme.AttentionHeaderFragment
import info.selvatia.android.inputmethod.japanese.theme.ThemeActivity
import info.selvatia.android.inputmethod.japanese.theme.ThemeUploadActivity
import app.favorite.dialog.SearchDialogBuilder
import forms.InputForm
import britenix.history.HistoryFragment
import britenix.dictionary.BritenixDictionaryFragment
import textfield.ActionHandler
import textfield.ClearTextHandler
import textfield.PasswordToggleHandler
import net.pubnative.lite.sdk.models.NativeAd
import net.pubnative.lite.sdk.views.CloseableContainer
import net.pubnative.lite.sdk.vpaid.vast.ViewControllerVast
import org.dorsabex.android.inputmethod.japanese.SuggestionViewProxy
import android.view.View.OnClickListener

/** Handles a click with one of several actions, chosen by [a]. */
class c_2(@JvmField val b_3: Any?,
        @JvmField val a: Int) : OnClickListener {

    /**
     * [a] selects the action, and [b_3] must be of the type its branch casts to.
     */
    override fun onClick(view: View) {
        when (a) {
            0 -> a_2.e(b_3 as a_2, view)
            1 -> com.applovin.impl.a.a.b.a.c_2.a(b_3 as com.applovin.impl.a.a.b.a.c_2, view)
            2 -> MaxNativeAdView.b(b_3 as MaxNativeAd, view)
            3 -> {
                val interstitial = b_3 as CriteoInterstitialActivity
                interstitial.a(true)
            }
            4 -> {
                val fragment = b_3 as s0_2
                fragment.cancel()
            }
            5 -> {
                val fragment = b_3 as f_2
                fragment.x()
            }
            6 -> {
                val viewModel = b_3 as InputForm
                viewModel.inputField.setError(null)
            }
            7 -> {
                val picker = b_3 as q_2
                picker.u()
                throw NullPointerException()
            }
            8 -> {
                val dialog = b_3 as ClearTextHandler
                val textView = dialog.editText
                // A missing editText means nothing is cleared and afterClear is not called.
                if (textView != null) {
                    textView.text?.clear()
                    dialog.afterClear()
                }
            }
            9 -> {
                val handler = b_3 as ActionHandler
                handler.performAction()
            }
            10 -> {
                val handler = b_3 as PasswordToggleHandler
                val field: TextView? = handler.textField
                if (field != null) {
                    // Captured before the toggle so the cursor can be put back; selectionEnd is -1
                    // with no selection, and then the restore is skipped.
                    val cursorPos = field.selectionEnd
                    val currentField = handler.textField
                    // Masked text becomes visible; any other state, including no transformation,
                    // becomes masked.
                    if (currentField != null && currentField.transformationMethod is PasswordTransformationMethod) {
                        handler.textField?.transformationMethod = null
                    } else {
                        handler.textField?.transformationMethod = PasswordTransformationMethod.getInstance()
                    }
                    if (cursorPos >= 0) {
                        handler.textField?.setSelection(cursorPos)
                    }
                    handler.afterToggle()
                }
            }
            11 -> c7_2.a(b_3 as c7_2, view)
            12 -> p4_2.a(b_3 as p4_2, view)
            13 -> p8_2.a(b_3 as p8_2, view)
            14 -> SmaatoSdkViewDelegate.b(b_3 as SmaatoSdkViewDelegate, view)
            15 -> WatermarkImageButton.a(b_3 as WatermarkImageButton, view)
            16 -> NativeAdRendererImpl.a(b_3 as NativeAdRendererImpl, view)
            17 -> RendererHelper.b(view, b_3 as Runnable)
            18 -> {
                val activity = b_3 as FirstTimeLaunchActivity
                val bundle = Bundle()
                (activity.firebaseAnalytics.get() as FirebaseAnalytics).a(bundle, "tutorial_complete")
                // -1 is Activity.RESULT_OK.
                activity.setResult(-1)
                activity.finish()
            }
            19 -> {
                val fragment = b_3 as AttentionHeaderFragment
                val intent = Intent()
                // Names the target by explicit package and class, so no intent resolution is
                // involved.
                intent.setClassName("info.selvatia.android.inputmethod.japanese",
                    "info.selvatia.android.inputmethod.japanese.theme.ThemeActivity")
                // The wrapper logs and checks the intent before starting it.
                safedk_Fragment_startActivity_d519b2d71bdac81b1d20f350086c68e6(fragment, intent)
            }
            20 -> {
                val activity = b_3 as ThemeActivity
                val intent = Intent()
                intent.setClassName("info.selvatia.android.inputmethod.japanese",
                    "info.selvatia.android.inputmethod.japanese.theme.ThemePreviewActivity")
                intent.putExtra("theme_preview_type", 3)
                // The result comes back to this activity with request code 13.
                safedk_ComponentActivity_startActivityForResult_400537aeb948a6492f65a13e4d0b0824(activity, intent, 13)
            }
            21 -> {
                val dialog = b_3 as AlertDialog
                dialog.dismiss()
            }
            22 -> {
                val activity = b_3 as ThemeUploadActivity
                // The alert is shown only when storageController.b() returns false.
                if (!activity.storageController.b()) {
                    activity.showStorageAlert()
                }
            }
            23 -> {
                val fragment = b_3 as BritenixDictionaryFragment
                val context = fragment.activity
                val builder = SearchDialogBuilder(context, fragment, R.string.dialog_search_everyone)
                // Without a saved choice, "1" is used.
                val value = (fragment.sharedPreferences.get() as SharedPreferences).getString(
                    "setting_searching_aa",
                    "1")
                val values =
                    fragment.resources.getStringArray(R.array.setting_searching_aa_entryvalues)
                // indexOf gives -1 for a value missing from the entry values; Math.max then
                // preselects the first item.
                val index = values.indexOf(value)
                builder.setSingleChoiceItems(R.array.setting_searching_aa_entries,
                    Math.max(index, 0),
                    com.applovin.impl.privacy.a.l_2(3, fragment, values))
                builder.create().show()
            }
            24 -> {
                val fragment = b_3 as HistoryFragment
                val activity = fragment.activity
                val builder = SearchDialogBuilder(activity,
                    fragment,
                    R.string.dialog_search_history)
                builder.create().show()
            }
            25 -> (b_3 as NativeAd).onNativeClick(view)
            26 -> CloseableContainer.a(b_3 as CloseableContainer, view)
            27 -> ViewControllerVast.a(b_3 as ViewControllerVast, view)
            else -> {
                val suggestionView = b_3 as SuggestionViewProxy.SuggestionView
                // The view is hidden before proxy.r() runs.
                suggestionView.visibility = View.GONE
                suggestionView.proxy.r()
            }
        }
    }

    companion object {

        @JvmStatic
        fun safedk_ComponentActivity_startActivityForResult_400537aeb948a6492f65a13e4d0b0824(activity: ComponentActivity,
                intent: Intent?, requestCode: Int) {
            // The call is logged even when the intent turns out to be null.
            Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/activity/ComponentActivity;->startActivityForResult(Landroid/content/Intent;I)V")
            // A null intent starts nothing and skips click detection.
            if (intent == null) {
                return
            }
            // The click check runs before the activity is started.
            BrandSafetyUtils.detectAdClick(intent, "com.applovin")
            activity.startActivityForResult(intent, requestCode)
        }

        @JvmStatic
        fun safedk_Fragment_startActivity_d519b2d71bdac81b1d20f350086c68e6(fragment: Fragment, intent: Intent?) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/Fragment;->startActivity(Landroid/content/Intent;)V")
            if (intent == null) {
                return
            }
            BrandSafetyUtils.detectAdClick(intent, "com.applovin")
            fragment.startActivity(intent)
        }
    }
}
