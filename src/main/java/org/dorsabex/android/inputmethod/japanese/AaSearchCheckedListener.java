/*
 * Handles a change of the checked option in the AA search radio group. It turns the checked view
 * id into a child position and scrolls that option into view. It saves the matching value under
 * "setting_searching_aa", shows the matching label in a short toast, and reruns the emoticon fetch
 * for the current word.
 */
package org.dorsabex.android.inputmethod.japanese;

import android.content.SharedPreferences;
import android.text.TextUtils;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.Toast;

import com.google.common.base.Supplier;

import info.selvatia.android.inputmethod.japanese.R;

public final class AaSearchCheckedListener implements RadioGroup.OnCheckedChangeListener {
    public final EmoticonInputView inputView;
    public final RadioGroup radioGroup;
    public final ScrollView scrollView;
    /**
     * These are the stored setting values, in the same order as the radio group's children, so the
     * value at a child's position is the one saved.
     */
    public final String[] searchAaValues;

    public AaSearchCheckedListener(EmoticonInputView emoticonInputView, RadioGroup radioGroup, ScrollView scrollView, String[] strArr) {
        this.inputView = emoticonInputView;
        this.radioGroup = radioGroup;
        this.scrollView = scrollView;
        this.searchAaValues = strArr;
    }

    @Override // android.widget.RadioGroup.OnCheckedChangeListener
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        EmoticonInputView emoticonInputView = this.inputView;
        RadioGroup radioGroup2 = this.radioGroup;
        // The checked id becomes a child position, and that position indexes both searchAaValues
        // and the entries array. Both arrays need at least one item per child. An id that is not a
        // direct child gives -1 and fails at the array access.
        int indexOfChild = radioGroup2.indexOfChild(radioGroup2.findViewById(i));
        EmoticonInputView.scrollToCheckedOption(this.scrollView, radioGroup2, indexOfChild);
        ((SharedPreferences) emoticonInputView.preferencesSupplier.get()).edit().putString("setting_searching_aa", this.searchAaValues[indexOfChild]).apply();
        // The toast label is read at the same position from the entries resource, so that array
        // must keep the same order as searchAaValues.
        String[] stringArray = emoticonInputView.getContext().getResources().getStringArray(R.array.setting_searching_aa_entries);
        // The toast comes from the input view's supplier; the duration 0 set below is
        // Toast.LENGTH_SHORT.
        Supplier supplier = emoticonInputView.notFoundToast;
        ((Toast) supplier.get()).setText(stringArray[indexOfChild]);
        ((Toast) supplier.get()).setDuration(0);
        ((Toast) supplier.get()).show();
        // The search is rerun only when a word is present, so the new setting shows in the results
        // at once; with a null or empty word nothing is fetched.
        if (!TextUtils.isEmpty(emoticonInputView.word)) {
            emoticonInputView.fetchEmoticons(0, emoticonInputView.word);
        }
    }
}
