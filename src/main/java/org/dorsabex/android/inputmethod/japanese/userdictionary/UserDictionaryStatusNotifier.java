/*
 * Turns user dictionary command results into short toast messages. A fixed, unmodifiable EnumMap
 * maps each listed error status to a string resource. showStatus stays silent on success and
 * otherwise passes either the mapped message or a general error to showMessage. Every message goes
 * through the single Toast created for this notifier, so each new message replaces that toast's
 * view and text.
 */
package org.dorsabex.android.inputmethod.japanese.userdictionary;

import android.content.Context;
import android.widget.Toast;

import info.selvatia.android.inputmethod.japanese.R;

import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

import org.dorsabex.android.inputmethod.japanese.protobuf.ProtoUserDictionaryStorage$UserDictionaryCommandStatus.Status;

public final class UserDictionaryStatusNotifier {
  /**
   * Built once in the static block and wrapped as unmodifiable; any status without an entry falls
   * back to the general error message in showStatus.
   */
  public static final Map<Status, Integer> STATUS_MESSAGES;
  public final Context context;
  /**
   * One toast is reused for every message instead of creating a new one per call.
   */
  public final Toast toast;

  static {
    // An EnumMap keeps its keys in enum declaration order. Its get returns null for a null key,
    // which showStatus then treats as an unmapped status.
    Map<Status, Integer> statusMessages = new EnumMap<>(Status.class);
    statusMessages.put(
        Status.FILE_NOT_FOUND, Integer.valueOf(
            R.string.user_dictionary_tool_status_error_file_not_found));
    statusMessages.put(
        Status.INVALID_FILE_FORMAT, Integer.valueOf(
            R.string.user_dictionary_tool_status_error_invalid_file_format));
    statusMessages.put(
        Status.FILE_SIZE_LIMIT_EXCEEDED, Integer.valueOf(
            R.string.user_dictionary_tool_status_error_file_size_limit_exceeded));
    statusMessages.put(
        Status.DICTIONARY_SIZE_LIMIT_EXCEEDED, Integer.valueOf(
            R.string.user_dictionary_tool_status_error_dictionary_size_limit_exceeded));
    statusMessages.put(
        Status.ENTRY_SIZE_LIMIT_EXCEEDED, Integer.valueOf(
            R.string.user_dictionary_tool_status_error_entry_size_limit_exceeded));
    statusMessages.put(
        Status.DICTIONARY_NAME_EMPTY, Integer.valueOf(
            R.string.user_dictionary_tool_status_error_dictionary_name_empty));
    statusMessages.put(
        Status.DICTIONARY_NAME_TOO_LONG, Integer.valueOf(
            R.string.user_dictionary_tool_status_error_dictionary_name_too_long));
    statusMessages.put(
        Status.DICTIONARY_NAME_CONTAINS_INVALID_CHARACTER, Integer.valueOf(
            R.string.user_dictionary_tool_status_error_dictionary_name_contains_invalid_character));
    statusMessages.put(
        Status.DICTIONARY_NAME_DUPLICATED, Integer.valueOf(
            R.string.user_dictionary_tool_status_error_dictionary_name_duplicated));
    statusMessages.put(
        Status.READING_EMPTY, Integer.valueOf(
            R.string.user_dictionary_tool_status_error_reading_empty));
    statusMessages.put(
        Status.READING_TOO_LONG, Integer.valueOf(
            R.string.user_dictionary_tool_status_error_reading_too_long));
    statusMessages.put(
        Status.READING_CONTAINS_INVALID_CHARACTER, Integer.valueOf(
            R.string.user_dictionary_tool_status_error_reading_contains_invalid_character));
    statusMessages.put(
        Status.WORD_EMPTY, Integer.valueOf(
            R.string.user_dictionary_tool_status_error_word_empty));
    statusMessages.put(
        Status.WORD_TOO_LONG, Integer.valueOf(
            R.string.user_dictionary_tool_status_error_word_too_long));
    statusMessages.put(
        Status.WORD_CONTAINS_INVALID_CHARACTER, Integer.valueOf(
            R.string.user_dictionary_tool_status_error_word_contains_invalid_character));
    statusMessages.put(
        Status.IMPORT_TOO_MANY_WORDS, Integer.valueOf(
            R.string.user_dictionary_tool_status_error_import_too_many_words));
    statusMessages.put(
        Status.IMPORT_INVALID_ENTRIES, Integer.valueOf(
            R.string.user_dictionary_tool_status_error_import_invalid_entries));
    statusMessages.put(
        Status.NO_UNDO_HISTORY, Integer.valueOf(
            R.string.user_dictionary_tool_status_error_no_undo_history));
    STATUS_MESSAGES = Collections.unmodifiableMap(statusMessages);
  }

  public UserDictionaryStatusNotifier(Context context) {
    this.context = context;
    this.toast = new Toast(context);
  }

  public final void showMessage(int i) {
    // A throwaway toast provides the platform's default view, which the shared toast then takes
    // over.
    Toast makeText = Toast.makeText(context, i, Toast.LENGTH_SHORT);
    this.toast.setView(makeText.getView());
    this.toast.setText(i);
    this.toast.show();
  }

  public final void showStatus(Status status) {
    Integer num;
    // Success produces no toast at all.
    if (status == Status.USER_DICTIONARY_COMMAND_SUCCESS) {
      return;
    }
    // Example: WORD_TOO_LONG maps to its own resource, while a status missing from the map, or a
    // null status, gets the general error message.
    num = (Integer) STATUS_MESSAGES.get(status);
    if (num == null) {
      showMessage(R.string.user_dictionary_tool_status_error_general);
    } else {
      // num is unboxed to the int resource id that showMessage takes.
      showMessage(num);
    }
  }
}
