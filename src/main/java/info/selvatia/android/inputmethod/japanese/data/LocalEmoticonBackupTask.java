/*
 * Writes backup text to a JSON file in the app's documents folder on external storage, off the
 * main thread. The data is first written to a temporary file in the cache directory and then
 * copied over the backup. Any failure is returned as a Throwable instead of thrown. onPostExecute
 * then shows that error on the fragment, or a success toast.
 */
package info.selvatia.android.inputmethod.japanese.data;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Environment;
import android.widget.Toast;

import info.selvatia.android.inputmethod.japanese.BasePreferenceFragment;
import info.selvatia.android.inputmethod.japanese.R;

import app.callback.DeferredTask;

import util.FileUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * ユーザーデータバックアップ処理
 */
public final class LocalEmoticonBackupTask extends AsyncTask<String, Void, Throwable> {
  public final DeferredTask callback;
  public final File backupFile;
  public final File tempFile;

  /**
   * Both paths are fixed when the task is built, so each run overwrites the same two files.
   */
  public LocalEmoticonBackupTask(Context context, DeferredTask callback) {
    this.callback = callback;

    File dir = context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS);
    this.backupFile = new File(dir, "backup.json");

    dir = context.getCacheDir();
    this.tempFile = new File(dir, "backup.tmp");
  }

  @Override
  public final Throwable doInBackground(String... backupData) {
    // Holding this instance's lock keeps two runs of the same task from working on the temporary
    // and backup files at once.
    synchronized (this) {
      String state = Environment.getExternalStorageState();
      // The literal "mounted" is the value of Environment.MEDIA_MOUNTED, so read-only storage is
      // rejected here.
      if (!"mounted".equals(state)) {
        return new IllegalStateException("External storage is not mounted.");
      } else if (this.tempFile.exists() && !this.tempFile.delete()) {
        return new IllegalStateException("Cannot delete the old temporary file.");
      } else if (!this.tempFile.getParentFile().exists() && !this.tempFile.getParentFile().mkdir()) {
        return new FileNotFoundException("Cannot create parent directory.");
      } else {
        try {
          FileOutputStream fp = new FileOutputStream(this.tempFile, false);
          try {
            // Only the first argument is written, so at least one string must be passed. getBytes
            // uses the platform's default charset.
            fp.write(backupData[0].getBytes());
          } finally {
            fp.close();
          }
          // The old backup is deleted only after the temporary file has been written, so a failed
          // write leaves it in place.
          if (this.backupFile.exists() && !this.backupFile.delete()) {
            return new IllegalStateException("Cannot delete the old back up file.");
          } else {
            this.backupFile.getParentFile().mkdirs();
            if (!this.tempFile.exists()) {
              return new IllegalStateException("src file is not created yet.");
            } else {
              FileUtils.copy(this.tempFile, this.backupFile);
              return null;
            }
          }
        } catch (IOException exception) {
          // Returning the exception carries it to onPostExecute on the main thread, where it is
          // shown to the user.
          return exception;
        }
      }
    }
  }

  @Override
  public final void onPostExecute(Throwable e) {
    // With no callback the task finishes silently.
    if (callback != null) {
      BasePreferenceFragment fragment = (DataPreferenceFragment) this.callback.fragment;
      Context context = (Activity) this.callback.activity;
      if (e != null) {
        fragment.showError(e);
      } else {
        Toast.makeText(
          context.getApplicationContext(),
          R.string.function_save_success_msg,
          Toast.LENGTH_SHORT).show();
      }
    }
  }
}
