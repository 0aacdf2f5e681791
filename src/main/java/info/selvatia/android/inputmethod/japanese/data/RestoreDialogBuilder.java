/*
 * Builds the restore dialog, which offers a choice between the delete option and the add option.
 * create() fills in the title, the two list items and a close button before the standard build.
 * The list item handler receives this builder, which gives it the RestoreListener.
 */
package info.selvatia.android.inputmethod.japanese.data;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import info.selvatia.android.inputmethod.japanese.R;

/**
 * リストアボタンのダイアログ
 */
public final class RestoreDialogBuilder extends AlertDialog.Builder {
  public final Context context;
  public final RestoreListener listener;

  public RestoreDialogBuilder(FragmentActivity activity, RestoreListener listener) {
    super(activity);
    this.context = activity;
    this.listener = listener;
  }

  @Override
  public AlertDialog create() {
    // A click reports the index of the item in this array, so index 0 is the delete option and
    // index 1 the add option.
    CharSequence preInitializeDictionaryItem[] = new CharSequence[] {
        context.getString(R.string.function_restore_delete),
        context.getString(R.string.function_restore_add),
    };

    setTitle(R.string.dialog_restore);
    setItems(preInitializeDictionaryItem, new com.applovin.impl.mediation.debugger.c_2(this, 5));
    // NoopClickListener does nothing, so this button only closes the dialog.
    setPositiveButton(R.string.function_close, new NoopClickListener(0));

    return super.create();
  }
}
