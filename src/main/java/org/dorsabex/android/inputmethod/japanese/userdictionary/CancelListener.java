/*
 * When a dialog is cancelled, discards the pending import held in the owning activity's session.
 * The index chooses a branch, but every branch calls clearImport, so cancelling always drops the
 * import data.
 */
package org.dorsabex.android.inputmethod.japanese.userdictionary;

import android.content.DialogInterface;

public final class CancelListener implements DialogInterface.OnCancelListener {
  public final int index;
  public final UserDictionaryActivity owner;

  public CancelListener(UserDictionaryActivity owner, int index) {
    this.index = index;
    this.owner = owner;
  }

  @Override // android.content.DialogInterface.OnCancelListener
  public final void onCancel(DialogInterface dialog) {
    int index = this.index;
    UserDictionaryActivity owner = this.owner;

    switch (index) {
      case 0:
        owner.session.clearImport();
        break;
      default:
        owner.session.clearImport();
    }
  }
}
