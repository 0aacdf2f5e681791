/*
 * Restores categories and favorites from the JSON backup file in the background, either replacing
 * what is stored or adding to it. The file is read into one string, and its "category" and
 * "favorite" arrays are imported into the category table and the favorites database. In APPEND
 * mode, ids and order values are first shifted past the current data, and favorites are linked to
 * their categories' new ids. Errors are returned rather than thrown, and a still-attached fragment
 * shows the result.
 */
package info.selvatia.android.inputmethod.japanese.data;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Environment;
import android.widget.Toast;

import androidx.annotation.Nullable;

import info.selvatia.android.inputmethod.japanese.R;
import info.selvatia.android.britenix.favorite.FavoriteDatabase;

import app.category.CategoryTable;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * ユーザーのデータを復元する
 */
public final class LocalEmoticonRestoreTask extends AsyncTask<String, Void, Throwable> {
  /** OVERWRITE replaces the stored categories and favorites; APPEND adds the backup to them. */
  public enum Mode {
    OVERWRITE,
    APPEND,
  }

  public final WeakReference<Context> contextRef;
  @Nullable
  public final RestoreTarget target;
  public final Mode mode;
  public final File backupFile;

  public LocalEmoticonRestoreTask(
      WeakReference<Context> context,
      @Nullable RestoreTarget target,
      Mode mode) {
    // context.get() is called here, so the reference must still hold a Context when the task is
    // built.
    this.backupFile = new File(
        context.get().getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS), "backup.json");
    this.contextRef = context;
    this.target = target;
    this.mode = mode;
  }

  @Override
  public final Throwable doInBackground(String... data) {
    String state = Environment.getExternalStorageState();
    // Read-only storage is accepted because the task only reads the backup file.
    if (!Environment.MEDIA_MOUNTED.equals(state) && !Environment.MEDIA_MOUNTED_READ_ONLY.equals(state)) {
      return new IllegalStateException("External storage is not mounted.");
    } else {
      Context context = contextRef.get();
      if (context == null) {
        return new IllegalStateException("Context is null.");
      } else {
        CategoryTable categoryTable = new CategoryTable(context);
        FavoriteDatabase favoriteDatabase = new FavoriteDatabase(context);
        String result;
        try {
          StringBuilder builder = new StringBuilder();
          BufferedReader reader = new BufferedReader(new FileReader(this.backupFile));

          // Lines are joined with '\n' whatever line endings the file had, which JSON parsing
          // ignores.
          for (String count = reader.readLine(); count != null; count = reader.readLine()) {
            builder.append(count).append('\n');
          }

          reader.close();
          result = builder.toString();
        } catch (Exception exception) {
          return exception;
        }

        Throwable errorItem = null;

        try {
          JSONObject json = new JSONObject(result);
          JSONArray category = json.getJSONArray("category");
          JSONArray favorite = json.getJSONArray("favorite");
          // Example: sequence 10, next ord 3, backup categories _id 1 and 2 with ord 0 and 1
          // become _id 11 and 12 with ord 3 and 4, and the map holds 1→11 and 2→12.
          if (this.mode == Mode.APPEND) {
            long categoryOffset = categoryTable.getSequenceNumber();
            long categoryOrdOffset = categoryTable.getNextOrd();
            Map<Long, Long> currentCategoryMap = new HashMap<>();

            for (int i = 0; i < category.length(); ++i) {
              ++categoryOffset;
              currentCategoryMap.put(category.getJSONObject(i).getLong("_id"), categoryOffset);
              category.getJSONObject(i).put("_id", categoryOffset);
              category.getJSONObject(i).put("ord",
                category.getJSONObject(i).getLong("ord") + categoryOrdOffset);
            }

            // Favorite ids continue after the last sequence. With a last sequence of 7, the first
            // two favorites get _id 8 and 9.
            long favoriteOffset = favoriteDatabase.getLastSequence();

            for (int i = 0; i < favorite.length(); ++i) {
              ++favoriteOffset;
              Long pk = currentCategoryMap.get(favorite.getJSONObject(i).getLong("id_category"));
              // A favorite whose category was not in the backup is filed under category id 1.
              if (pk == null) {
                pk = 1L;
              }

              favorite.getJSONObject(i).put("_id", favoriteOffset);
              favorite.getJSONObject(i).put("id_category", pk);
            }
          }

          // In OVERWRITE mode the flag is true and the backup ids are kept as written. In APPEND
          // mode the flag is false and the ids shifted above are used.
          categoryTable.importJson(category, this.mode == Mode.OVERWRITE);
          favoriteDatabase.importJson(favorite, this.mode == Mode.OVERWRITE);
        } catch (JSONException exception) {
          errorItem = exception;
        }

        return errorItem;
      }
    }
  }

  @Override
  public final void onPostExecute(Throwable exception) {
    // With no target, the restore still runs but nothing is shown.
    if (this.target != null) {
      DataPreferenceFragment fragment = ((DataPreferenceFragment) this.target);
      // The screen may be gone by now (left or recreated); the tables are restored all the same.
      if (!fragment.isAdded()) {
        return;
      }

      // The fragment's progress dialog is cleared to null after dismissal, so a later restore can
      // create a new one.
      if (fragment.progressDialog != null) {
        fragment.progressDialog.dismiss();
        fragment.progressDialog = null;
      }

      if (exception != null) {
        fragment.showError(exception);
      } else {
        Toast.makeText(
          fragment.requireActivity().getApplicationContext(),
          R.string.function_restore_success_msg,
          Toast.LENGTH_SHORT).show();
      }
    }

  }
}
