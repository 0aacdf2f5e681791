package org.dorsabex.android.inputmethod.japanese.userdictionary;

import android.content.Context;

import info.selvatia.android.inputmethod.japanese.R;

/**
 * The dialog asking for a dictionary name, to create (handler index 3) or rename (any other
 * index) a dictionary. Its OK button runs the command through DialogClickListener2.
 */
public final class DictionaryNameDialog extends EntryDialog {
    public DictionaryNameDialog(Context context, int titleResId, IndexedHandler handler,
                                UserDictionaryStatusNotifier notifier) {
        super(context, titleResId, R.layout.user_dictionary_tool_dictionary_name_dialog_view,
                new androidx.core.view.inputmethod.a_2(handler, 3), notifier);
    }
}
