package org.dorsabex.android.inputmethod.japanese.userdictionary;

import org.dorsabex.android.inputmethod.japanese.protobuf.ProtoUserDictionaryStorage$UserDictionary;

/** One part of speech in the word dialog's spinner: the type and its label (shown by toString). */
public final class PosSpinnerItem {
    public final ProtoUserDictionaryStorage$UserDictionary.PosType posType;
    public final String label;

    public PosSpinnerItem(ProtoUserDictionaryStorage$UserDictionary.PosType posType, String label) {
        this.posType = posType;
        this.label = label;
    }

    @Override
    public String toString() {
        return label;
    }
}
