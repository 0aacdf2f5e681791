package androidx.core.view.inputmethod

import android.content.SharedPreferences
import androidx.preference.PreferenceManager
import app.core.BillingResult
import billing.PurchaseListener
import clipboard.ClipboardAdapter
import com.android.billingclient.api.Purchase
import database.ClipboardItem
import info.selvatia.android.util.SelvaTiaUtils
import app.onboarding.SubscriptionErrorHandler
import org.dorsabex.android.inputmethod.japanese.ClipboardInputView
import org.dorsabex.android.inputmethod.japanese.JapaneseInputMethodService
import org.dorsabex.android.inputmethod.japanese.userdictionary.EntryDialogHost

/**
 * Shared implementation of many single-method callbacks: [a] selects the behaviour and
 * [b_3] holds the object the callback works on.
 */
class a_2(@JvmField val b_3: Any?, @JvmField val a: Int) : PurchaseListener, EntryDialogHost,
    ClipboardAdapter.ItemClickListener {

    @Suppress("UNCHECKED_CAST")
    override fun onResult(status: BillingResult, list: List<Any?>?) {
        val n1 = b_3 as SubscriptionErrorHandler
        val inputMethod = n1.host as JapaneseInputMethodService
        // Purchases are saved only for status code 0; any other status leaves the store untouched.
        if (status.responseCode == 0) {
            val preferences: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(inputMethod)
            SelvaTiaUtils.saveProPurchases(preferences, inputMethod.billingContext, list as List<Purchase>?)
        }
    }

    override fun onItemClick(item: ClipboardItem) {
        // Case 0: a tap on a clipboard card hands its text to the host to commit, as the emoticon
        // panel does with a face (no emoticon category for a clip).
        val view = b_3 as ClipboardInputView
        val text = item.text ?: return
        view.visibilityListener?.showCategory(null, text)
    }
}
