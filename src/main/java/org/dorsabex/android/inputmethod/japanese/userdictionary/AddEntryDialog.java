/*
 * Dialog for entering a word, its reading and its part of speech, with a checkbox for sending the
 * word. showEntry copies an existing entry into those fields, and onCreate sets the checkbox from
 * the constructor flag.
 */
package org.dorsabex.android.inputmethod.japanese.userdictionary;

import android.content.Context;
import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatSpinner;

import info.selvatia.android.inputmethod.japanese.R;

import org.dorsabex.android.inputmethod.japanese.protobuf.ProtoUserDictionaryStorage$UserDictionary;

public final class AddEntryDialog extends EntryDialog {

    /**
     * Starting checked state of the send-word checkbox, applied in onCreate.
     */
    public final boolean enableSendWord;

    public AddEntryDialog(Context context, boolean enableSendWord, IndexedHandler indexedHandler, UserDictionaryStatusNotifier userDictionaryStatusNotifier) {
        super(context, R.string.user_dictionary_tool_add_entry_dialog_title, R.layout.user_dictionary_tool_word_register_dialog_view, new androidx.core.view.inputmethod.a_2(indexedHandler, 4), userDictionaryStatusNotifier);
        this.enableSendWord = enableSendWord;
    }

    /**
     * The entry's value goes into the word field and its key into the reading field, the same
     * pairing the edit command uses when it writes them back. Views are looked up by id, so the
     * dialog must already be created.
     */
    public final void showEntry(ProtoUserDictionaryStorage$UserDictionary.Entry entry) {
        EditText editText = (EditText) findViewById(R.id.user_dictionary_tool_word_register_dialog_word);
        editText.setText(entry.getValue());
        ((EditText) findViewById(R.id.user_dictionary_tool_word_register_dialog_reading)).setText(entry.getKey());
        AppCompatSpinner appCompatSpinner = (AppCompatSpinner) findViewById(R.id.user_dictionary_tool_word_register_dialog_pos);
        int count = appCompatSpinner.getCount();
        int i = 0;
        // Linear scan for the first spinner item whose part of speech equals the entry's. A match
        // at index 2 leaves selection 2; with no match the spinner keeps its current selection.
        while (true) {
            if (i >= count) {
                break;
            } else if (((PosSpinnerItem) appCompatSpinner.getItemAtPosition(i)).posType == entry.getPos()) {
                appCompatSpinner.setSelection(i);
                break;
            } else {
                i++;
            }
        }
        editText.requestFocus();
    }

    @Override // org.dorsabex.android.inputmethod.japanese.userdictionary.EntryDialog, android.app.Dialog
    public final void onCreate(Bundle bundle) {
        // Runs first so the layout exists before the checkbox is looked up.
        super.onCreate(bundle);
        ((CheckBox) findViewById(R.id.enable_send_word)).setChecked(this.enableSendWord);
    }
}
