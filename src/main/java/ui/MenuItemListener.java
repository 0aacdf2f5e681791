/*
 * Handles clicks on a list-style menu dialog. itemIds maps each clicked position to a string
 * resource id, and that id picks the action: flag the input method picker, open preferences, or
 * start the mushroom or user dictionary tools. The show and dismiss handling follows MenuDialog:
 * the flag is cleared on show and read on dismiss to open the picker. With an absent handler,
 * every callback returns at once.
 */
package ui;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import info.selvatia.android.inputmethod.japanese.R;
import info.selvatia.android.inputmethod.japanese.preference.MozcFragmentPreferenceActivity;

import org.dorsabex.android.inputmethod.japanese.InputMethodUtil;
import org.dorsabex.android.inputmethod.japanese.MozcStartupHelper;
import org.dorsabex.android.inputmethod.japanese.SettingsLauncher;

import menu.MenuDialogListener;

/** Listener class for menu dialogs.  */
public final class MenuItemListener
    implements DialogInterface.OnClickListener, DialogInterface.OnDismissListener,
               DialogInterface.OnShowListener {
  /** The context object. */
  public final Context context;

  /** The item IDs. */
  public final int[] itemIds;

  /** {@link MenuDialogListener} which handles menu events. */
  public final Optional<MenuDialogListener> handler;

  public MenuItemListener(Context context, int[] itemIds, Optional<MenuDialogListener> handler) {
    // The context and handler must be non-null, while itemIds is stored as given.
    this.context = Preconditions.checkNotNull(context);
    this.itemIds = itemIds;
    this.handler = Preconditions.checkNotNull(handler);
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    if (!handler.isPresent()) {
      return;
    }

    // Positions at or past the end of itemIds are ignored.
    if (itemIds.length <= which) {
      return;
    }

    int id = itemIds[which];
    // The entries of itemIds are compared with string resource ids, so they must be the same ids
    // used for the item labels.
    if (id == R.string.menu_item_input_method) {
      ((SettingsLauncher) handler.get()).showInputMethodPicker = true;
    } else if (id == R.string.menu_item_preferences) {
      // This follows the same steps as MenuDialog.startConfigurationTool, except that the dialog
      // is not dismissed here.
      MozcStartupHelper.checkStartup(context);
      Intent intent = new Intent(context, MozcFragmentPreferenceActivity.class);
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      startActivityWithLog(context, intent);
    } else if (id == R.string.menu_item_mushroom) {
      ((SettingsLauncher) handler.get()).startMushroomSelection(context);
    } else if (id == R.string.user_dictionary_tool_app_name) {
      ((SettingsLauncher) handler.get()).startUserDictionaryTool(context);
    } else {
      // An unmatched id is logged with its position, and nothing else happens.
      org.dorsabex.android.inputmethod.japanese.util.c_2.m("Unknown menu index: " + which);
    }
  }

  @Override
  public void onDismiss(DialogInterface dialog) {
    if (!handler.isPresent()) {
      return;
    }

    // The flag is set only by the input method item, so other items close the dialog without
    // opening the picker.
    if (((SettingsLauncher) handler.get()).showInputMethodPicker) {
      if (!InputMethodUtil.showInputMethodPicker(context)) {
        org.dorsabex.android.inputmethod.japanese.util.c_2.m("Failed to send message to launch the input method picker dialog.");
      }
    }
  }

  @Override
  public void onShow(DialogInterface dialog) {
    if (!handler.isPresent()) {
      return;
    }
    ((SettingsLauncher) handler.get()).showInputMethodPicker = false;
  }

  /**
   * A null intent is skipped, and any other intent is started directly.
   */
  public static void startActivityWithLog(Context context, Intent intent) {
    if (intent == null) {
      return;
    }
    context.startActivity(intent);
  }
}
