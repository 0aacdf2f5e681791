/*
 * Base AlertDialog for user-dictionary dialogs that builds the title, a custom layout and
 * OK/Cancel buttons. OK clicks go to DialogClickListener2, which uses host and statusNotifier.
 */
package org.dorsabex.android.inputmethod.japanese.userdictionary;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.appcompat.app.AlertDialog;

public abstract class EntryDialog extends AlertDialog {

    public final EntryDialogHost host;

    public final UserDictionaryStatusNotifier statusNotifier;

    public EntryDialog(Context context, int titleResId, int layoutResId, androidx.core.view.inputmethod.a_2 host, UserDictionaryStatusNotifier statusNotifier) {
        super(context);
        this.host = host;
        this.statusNotifier = statusNotifier;
        setTitle(titleResId);
        // The layout is inflated with no parent, and AlertDialog places it in its content area.
        setView(LayoutInflater.from(context).inflate(layoutResId, null));
        // -1 and -2 are the positive and negative buttons. Null listeners keep the stock
        // dismissing behaviour until onCreate replaces the positive one.
        setButton(-1, context.getText(android.R.string.ok), (DialogInterface.OnClickListener) null);
        setButton(-2, context.getText(android.R.string.cancel), (DialogInterface.OnClickListener) null);
        setCancelable(true);
    }

    @Override // android.app.Dialog
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // getButton returns the button only after super.onCreate has built the layout. Replacing
        // its view listener skips the automatic dismiss, so OK closes the dialog only on success.
        getButton(-1).setOnClickListener(new DialogClickListener2(this, 0));
    }
}
