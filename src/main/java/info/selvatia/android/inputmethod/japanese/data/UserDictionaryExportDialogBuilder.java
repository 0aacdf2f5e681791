/*
 * Builds a confirmation dialog for exporting the user dictionary to user_dictionary.db in the
 * app's documents folder on external storage. The message shows that file's full path. OK passes
 * this builder and the target file to the positive-button handler, and Cancel closes the dialog.
 */
package info.selvatia.android.inputmethod.japanese.data;

import android.content.Context;
import android.os.Environment;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import info.selvatia.android.inputmethod.japanese.R;

import java.io.File;

/**
 * ユーザー辞書をエクスポート
 */
public final class UserDictionaryExportDialogBuilder extends AlertDialog.Builder {
  public final Context context;

  public UserDictionaryExportDialogBuilder(FragmentActivity activity) {
    super(activity);
    this.context = activity;
  }

  @Override
  public AlertDialog create() {
    // The same File object is shown in the message and passed to the OK handler, so the path the
    // user sees is the one used.
    File file = new File(context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS), "user_dictionary.db");

    setTitle(R.string.pref_user_dictionary_export_title);
    setMessage(context.getString(R.string.pref_user_dictionary_export_dialog,
    file.getAbsolutePath()));
    setCancelable(true);
    // A null listener means Cancel just dismisses the dialog.
    setNegativeButton(R.string.cancel, null);
    setPositiveButton(
        R.string.ok,
        new com.applovin.impl.privacy.a.l_2(
          1,
          this,
          file));

    return super.create();
  }
}
