/*
 * Handles button clicks in the user dictionary import dialogs, with index choosing the role. Index
 * 0 reads the spinner-selected zip entry into importData and hands off to onImportDataLoaded.
 * Index 2 sends the loaded data as an IMPORT_DATA command, into either a new dictionary or one
 * chosen in the spinner, then commits, reports the status and reloads both lists. Index 1 and any
 * other value only clear the pending import.
 */
package org.dorsabex.android.inputmethod.japanese.userdictionary;

import android.app.Dialog;
import android.content.DialogInterface;

import androidx.appcompat.widget.AppCompatSpinner;

import info.selvatia.android.inputmethod.japanese.R;

import java.io.IOException;
import java.util.zip.ZipFile;

import org.dorsabex.android.inputmethod.japanese.util.c_2;

import org.dorsabex.android.inputmethod.japanese.IoUtil;
import org.dorsabex.android.inputmethod.japanese.protobuf.UserDictionaryCommandBuilder;
import org.dorsabex.android.inputmethod.japanese.protobuf.ProtoUserDictionaryStorage$UserDictionaryCommand;
import org.dorsabex.android.inputmethod.japanese.protobuf.ProtoUserDictionaryStorage$UserDictionaryCommandStatus;

public final class DialogClickListener implements DialogInterface.OnClickListener {
  public final int index;
  public final UserDictionaryActivity owner;

  public DialogClickListener(UserDictionaryActivity owner, int index) {
    this.index = index;
    this.owner = owner;
  }

  @Override // android.content.DialogInterface.OnClickListener
  public final void onClick(DialogInterface dialog, int which) {
    int index = this.index;
    UserDictionaryActivity owner = this.owner;
    AppCompatSpinner selected;
    UserDictionaryCommandBuilder builder;
    DictionaryToolSession session;

    switch (index) {
      case 0:
        selected = (AppCompatSpinner) ((Dialog) dialog).findViewById(R.id.user_dictionary_tool_simple_spinner_dialog_spinner);

        DictionaryToolSession session2 = owner.session;
        // The zip is detached from the session before reading, so closing it in the finally block
        // leaves no closed file reachable from the session.
        final ZipFile f = session2.zipFile;
        session2.zipFile = null;
        try {
          owner.session.importData = DialogTextUtil.readData(c_2.p(f, selected.getSelectedItem().toString()));
        } catch (IOException e) {
          owner.notifier.showMessage(R.string.user_dictionary_tool_error_import_cannot_read_import_source);
          owner.session.clearImport();
          return;
        } catch (OutOfMemoryError e2) {
          owner.notifier.showMessage(R.string.user_dictionary_tool_error_import_too_large_zip_entry);
          owner.session.clearImport();
          return;
        } finally {
          IoUtil.closeQuietly(f);
        }
        // Reached only after a successful read, because both catch blocks return after the finally
        // block has closed the zip.
        owner.onImportDataLoaded();
        break;
      case 1:
        owner.session.clearImport();
        break;
      case 2:
        selected = (AppCompatSpinner) ((Dialog) dialog).findViewById(R.id.user_dictionary_tool_simple_spinner_dialog_spinner);
        UserDictionaryStatusNotifier notifier = owner.notifier;
        session = owner.session;
        // The first spinner item stands for a new dictionary.
        int position = selected.getSelectedItemPosition() - 1;
        ProtoUserDictionaryStorage$UserDictionaryCommandStatus.Status status;
        try {
          // If the data or the source is missing, this throws before any command runs; the finally
          // block still clears the import, and the exception leaves onClick without showing a
          // status.
          if (session.importData == null || session.importSource == null) {
            throw new NullPointerException();
          }
          builder = ProtoUserDictionaryStorage$UserDictionaryCommand.newBuilder()
              .setType(ProtoUserDictionaryStorage$UserDictionaryCommand.CommandType.IMPORT_DATA)
              .setSessionId(session.sessionId)
              .setData(session.importData);

          // Example: spinner position 0 gives -1, which creates a new dictionary named from
          // importSource and existingNames; position 3 gives index 2 into the storage's
          // dictionaries.
          if (position < 0) {
            builder.setDictionaryName(DialogTextUtil.createDictionaryName(session.importSource, session.existingNames));
          } else {
            builder.setDictionaryId(session.storage.getDictionaries(position).getId());
          }
          ProtoUserDictionaryStorage$UserDictionaryCommandStatus commandStatus = session.commandExecutor.execute(builder.build());

          // The session is marked dirty as soon as the command has run, whatever its result.
          session.dirty = true;
          // A returned dictionary id leads to a commit. Only a successful commit adopts the id and
          // reports the command's own status; a failing commit's status is shown instead.
          if (commandStatus.hasDictionaryId()) {
            status = session.commit();
            if (status == ProtoUserDictionaryStorage$UserDictionaryCommandStatus.Status.USER_DICTIONARY_COMMAND_SUCCESS) {
              session.dictionaryId = commandStatus.getDictionaryId();
              status = commandStatus.getStatus();
            }
          } else {
            status = commandStatus.getStatus();
          }

        } finally {
          // Runs on both success and failure, so the import data is cleared before this click
          // finishes.
          session.clearImport();
        }

        notifier.showStatus(status);
        owner.reloadDictionaries();
        owner.reloadEntries();
        break;
      default:
        owner.session.clearImport();
    }
  }
}
