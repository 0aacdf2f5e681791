/*
 * Handles three favorites menu buttons, chosen by action. Action 0 toggles delete mode, expands or
 * collapses every group to match and shows a toast. Action 1 opens a dialog for registering a
 * favorite, built from all categories. Any other value starts a selection activity for a result
 * with request code 1.
 */
package info.selvatia.android.britenix.favorite;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.activity.ComponentActivity;

import com.safedk.android.utils.Logger;

import info.selvatia.android.inputmethod.japanese.R;

public final class MenuItemClickListener implements View.OnClickListener {
  public final int action;
  public final FavoriteFragment fragment;

  public MenuItemClickListener(FavoriteFragment favoriteFragment, int action) {
    this.action = action;
    fragment = favoriteFragment;
  }

  @Override
  public final void onClick(View view) {
    switch (this.action) {
      case 0:
        FavoriteCursorTreeAdapter adapter = fragment.adapter;

        // Passing false keeps the group and child cursors open while the list is told to redraw.
        adapter.notifyDataSetChanged(false);
        boolean deleteMode = !adapter.deleteMode;
        adapter.deleteMode = deleteMode;

        // The loop walks the groups from index 0 upward. With 3 groups in delete mode it expands
        // 0, 1 and 2, then leaves through the toast branch.
        int index = 0;

        while (true) {
          // Number of groups, which expanding or collapsing groups does not change.
          int count = adapter.getGroupCount();
          String result = "";
          if (index >= count) {
            // The toast shows menu_delete when delete mode starts and menu_delete_finished when it
            // ends.
            if (deleteMode) {
              result = fragment.getActivity()
                  .getResources().getString(R.string.menu_delete);
            } else if (!deleteMode) {
              result = fragment.getActivity()
                  .getResources().getString(R.string.menu_delete_finished);
            }

            // Shown once, after the loop has reached the group count.
            Toast.makeText(fragment.getActivity()
                .getApplicationContext(), result, Toast.LENGTH_SHORT).show();
            return;
          }

          if (deleteMode) {
            fragment.listView.expandGroup(index);
          } else {
            fragment.listView.collapseGroup(index);
          }

          ++index;
        }
      case 1: {
        FavoriteDialogBuilder builder =
            new FavoriteDialogBuilder(fragment.getActivity(), fragment);
        // The face is cleared before the register dialog is built from every category row.
        builder.face = null;
        Dialog dialog = builder.createRegisterDialog(fragment.categoryDatabase.queryAll());
        dialog.show();
        break;
      }

      default: {
        Intent intent = new Intent();
        intent.setClassName(
            "info.selvatia.android.inputmethod.japanese",
            "info.selvatia.android.inputmethod.japanese.UserBritenixMushroomSelectionActivity"
        );
        intent.putExtra("replace_key", "");

        // Started with request code 1.
        startActivityForResult(fragment.getActivity(), intent, 1);
      }
    }
  }

  /**
   * Logs the call, returns without action on a null intent, and otherwise starts the activity for
   * a result on the given activity.
   */
  public static void startActivityForResult(ComponentActivity activity, Intent intent, int requestCode) {
    Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/activity/ComponentActivity;->startActivityForResult(Landroid/content/Intent;I)V");
    if (intent == null) {
      return;
    }
    activity.startActivityForResult(intent, requestCode);
  }
}
