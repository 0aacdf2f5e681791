/*
 * Handles a click in one of two ways chosen by mode. Mode 0 treats target as an EntryDialog and
 * runs its OK action; any other mode treats target as a MushroomSelectionActivity and finishes it.
 * For the dialog, the host's a value picks between dictionary naming (3) and word entry (anything
 * else), and the IndexedHandler's index then picks create or rename, or add or edit. Each path
 * reads the dialog's fields and runs a command through the owning activity's
 * DictionaryToolSession. On success it reloads the affected lists, and the resulting status is
 * shown. Success closes the dialog, while a failure leaves it open.
 */
package org.dorsabex.android.inputmethod.japanese.userdictionary;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;

import androidx.appcompat.widget.AppCompatSpinner;

import com.google.firebase.analytics.FirebaseAnalytics;

import info.selvatia.android.inputmethod.japanese.R;
import info.selvatia.android.inputmethod.japanese.mushroom.MushroomSelectionActivity;
import info.selvatia.android.net.SecretKeyManager;

import okhttp3.OkHttpClient;

import org.dorsabex.android.inputmethod.japanese.protobuf.ProtoUserDictionaryStorage$UserDictionary;
import org.dorsabex.android.inputmethod.japanese.protobuf.ProtoUserDictionaryStorage$UserDictionaryCommand;
import org.dorsabex.android.inputmethod.japanese.protobuf.ProtoUserDictionaryStorage$UserDictionaryCommandStatus;

public final class DialogClickListener2 implements View.OnClickListener {

    /**
     * 0 selects the entry-dialog action; any other value selects the mushroom-activity action.
     */
    public final int mode;

    /**
     * Either an EntryDialog or a MushroomSelectionActivity, matching mode; a mismatch fails with
     * ClassCastException in onClick.
     */
    public final Object target;

    public DialogClickListener2(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Assigned on every dialog path and read after the inner switches to decide whether to
        // dismiss.
        ProtoUserDictionaryStorage$UserDictionaryCommandStatus.Status status;
        int mode = this.mode;
        Object target = this.target;
        switch (mode) {
            case 0:
                EntryDialog entryDialog = (EntryDialog) target;
                androidx.core.view.inputmethod.a_2 dispatcher = (androidx.core.view.inputmethod.a_2) entryDialog.host;
                switch (dispatcher.a) {
                    case 3:
                        // The host's b_3 must also be an IndexedHandler, since it is cast to one
                        // below.
                        DictionaryNameTarget dictionaryNameTarget = (DictionaryNameTarget) dispatcher.b_3;
                        String dictionaryName = DialogTextUtil.getText(R.id.user_dictionary_tool_dictionary_name_dialog_name, view);
                        IndexedHandler nameHandler = (IndexedHandler) dictionaryNameTarget;
                        int nameHandlerMode = nameHandler.index;
                        UserDictionaryActivity userDictionaryActivity = nameHandler.owner;
                        // Index 3 creates a new dictionary; every other index renames the
                        // session's current dictionary.
                        switch (nameHandlerMode) {
                            case 3:
                                DictionaryToolSession createSession = userDictionaryActivity.session;
                                ProtoUserDictionaryStorage$UserDictionaryCommand createCommand = ProtoUserDictionaryStorage$UserDictionaryCommand.newBuilder().setType(ProtoUserDictionaryStorage$UserDictionaryCommand.CommandType.CREATE_DICTIONARY).setSessionId(createSession.sessionId).setDictionaryName(dictionaryName).build();
                                ProtoUserDictionaryStorage$UserDictionaryCommandStatus createResult = createSession.commandExecutor.execute(createCommand);
                                // On command success the status becomes the commit's result. Only
                                // if that commit also succeeds is the new dictionary id stored in
                                // the session, so later rename and edit commands target the
                                // created dictionary.
                                if (createResult.getStatus() == ProtoUserDictionaryStorage$UserDictionaryCommandStatus.Status.USER_DICTIONARY_COMMAND_SUCCESS) {
                                    createSession.dirty = true;
                                    status = createSession.commit();
                                    if (status == ProtoUserDictionaryStorage$UserDictionaryCommandStatus.Status.USER_DICTIONARY_COMMAND_SUCCESS) {
                                        createSession.dictionaryId = createResult.getDictionaryId();
                                        status = createResult.getStatus();
                                    }
                                } else {
                                    // A failed command skips the commit, and its own status is
                                    // reported.
                                    status = createResult.getStatus();
                                }
                                // Entries are reloaded as well because the session's dictionary id
                                // now names the new dictionary.
                                if (status == ProtoUserDictionaryStorage$UserDictionaryCommandStatus.Status.USER_DICTIONARY_COMMAND_SUCCESS) {
                                    userDictionaryActivity.reloadDictionaries();
                                    userDictionaryActivity.reloadEntries();
                                    break;
                                }
                                break;
                            default:
                                // Rename uses the session's current dictionary id and follows the
                                // same command-then-commit order as create. No id changes, so only
                                // the dictionary list is reloaded.
                                DictionaryToolSession renameSession = userDictionaryActivity.session;
                                ProtoUserDictionaryStorage$UserDictionaryCommand renameCommand = ProtoUserDictionaryStorage$UserDictionaryCommand.newBuilder().setType(ProtoUserDictionaryStorage$UserDictionaryCommand.CommandType.RENAME_DICTIONARY).setSessionId(renameSession.sessionId).setDictionaryId(renameSession.dictionaryId).setDictionaryName(dictionaryName).build();
                                ProtoUserDictionaryStorage$UserDictionaryCommandStatus renameResult = renameSession.commandExecutor.execute(renameCommand);
                                if (renameResult.getStatus() == ProtoUserDictionaryStorage$UserDictionaryCommandStatus.Status.USER_DICTIONARY_COMMAND_SUCCESS) {
                                    renameSession.dirty = true;
                                    status = renameSession.commit();
                                    if (status == ProtoUserDictionaryStorage$UserDictionaryCommandStatus.Status.USER_DICTIONARY_COMMAND_SUCCESS) {
                                        status = renameResult.getStatus();
                                    }
                                } else {
                                    status = renameResult.getStatus();
                                }
                                if (status == ProtoUserDictionaryStorage$UserDictionaryCommandStatus.Status.USER_DICTIONARY_COMMAND_SUCCESS) {
                                    userDictionaryActivity.reloadDictionaries();
                                    break;
                                }
                                break;
                        }
                        break;
                    default:
                        // Any other host value means word entry; b_3 must again be an
                        // IndexedHandler.
                        WordRegisterTarget wordRegisterTarget = (WordRegisterTarget) dispatcher.b_3;
                        View rootView = view.getRootView();
                        String word = DialogTextUtil.getText(R.id.user_dictionary_tool_word_register_dialog_word, view);
                        String reading = DialogTextUtil.getText(R.id.user_dictionary_tool_word_register_dialog_reading, view);
                        // The selected spinner item must be a PosSpinnerItem; its posType goes
                        // into the entry.
                        ProtoUserDictionaryStorage$UserDictionary.PosType posType = ((PosSpinnerItem) ((AppCompatSpinner) rootView.findViewById(R.id.user_dictionary_tool_word_register_dialog_pos)).getSelectedItem()).posType;
                        boolean isChecked = ((CheckBox) view.getRootView().findViewById(R.id.enable_send_word)).isChecked();
                        IndexedHandler wordHandler = (IndexedHandler) wordRegisterTarget;
                        int wordHandlerMode = wordHandler.index;
                        UserDictionaryActivity entryActivity = wordHandler.owner;
                        // Indexes 0 and 1 both add a new entry in the same way; any other index
                        // edits the entry at the session's entryIndex.
                        switch (wordHandlerMode) {
                            case 0:
                                // addEntry returns the status directly. On success the list is
                                // reloaded, the word and reading are passed to the sender only
                                // when the checkbox is ticked, and a register_word event with an
                                // empty Bundle is logged either way.
                                status = entryActivity.session.addEntry(word, reading, posType);
                                if (status == ProtoUserDictionaryStorage$UserDictionaryCommandStatus.Status.USER_DICTIONARY_COMMAND_SUCCESS) {
                                    entryActivity.reloadEntries();
                                    if (isChecked) {
                                        DictionarySession wordSender = entryActivity.wordSender;
                                        Context applicationContext = entryActivity.getApplicationContext();
                                        OkHttpClient client = (OkHttpClient) entryActivity.lazyHttpClient.get();
                                        SecretKeyManager.instance.request(applicationContext, new DictionaryAddCallback(wordSender, word, reading, client), client);
                                    }
                                    ((FirebaseAnalytics) entryActivity.lazyAnalytics.get()).logEvent("register_word", new Bundle());
                                }
                                break;
                            case 1:
                                status = entryActivity.session.addEntry(word, reading, posType);
                                if (status == ProtoUserDictionaryStorage$UserDictionaryCommandStatus.Status.USER_DICTIONARY_COMMAND_SUCCESS) {
                                    entryActivity.reloadEntries();
                                    if (isChecked) {
                                        DictionarySession wordSender = entryActivity.wordSender;
                                        Context applicationContext = entryActivity.getApplicationContext();
                                        OkHttpClient client = (OkHttpClient) entryActivity.lazyHttpClient.get();
                                        SecretKeyManager.instance.request(applicationContext, new DictionaryAddCallback(wordSender, word, reading, client), client);
                                    }
                                    ((FirebaseAnalytics) entryActivity.lazyAnalytics.get()).logEvent("register_word", new Bundle());
                                }
                                break;
                            default:
                                DictionaryToolSession editSession = entryActivity.session;
                                // Replaces the entry at the session's entryIndex with a new Entry
                                // whose key is the reading and value is the word. Unlike create
                                // and rename, no commit follows; success only marks the session
                                // dirty.
                                ProtoUserDictionaryStorage$UserDictionaryCommand editCommand = ProtoUserDictionaryStorage$UserDictionaryCommand.newBuilder().setType(ProtoUserDictionaryStorage$UserDictionaryCommand.CommandType.EDIT_ENTRY).setSessionId(editSession.sessionId).setDictionaryId(editSession.dictionaryId).addEntryIndex(editSession.entryIndex).setEntry(ProtoUserDictionaryStorage$UserDictionary.Entry.newBuilder().setKey(reading).setValue(word).setPos(posType)).build();
                                ProtoUserDictionaryStorage$UserDictionaryCommandStatus editResult = editSession.commandExecutor.execute(editCommand);
                                if (editResult.getStatus() == ProtoUserDictionaryStorage$UserDictionaryCommandStatus.Status.USER_DICTIONARY_COMMAND_SUCCESS) {
                                    editSession.dirty = true;
                                }
                                // The status is the command's own result, whether or not it
                                // succeeded.
                                status = editResult.getStatus();
                                if (status == ProtoUserDictionaryStorage$UserDictionaryCommandStatus.Status.USER_DICTIONARY_COMMAND_SUCCESS) {
                                    // Edits reload the list and may send the word as adds do, but
                                    // log no analytics event.
                                    entryActivity.reloadEntries();
                                    if (isChecked) {
                                        DictionarySession wordSender = entryActivity.wordSender;
                                        Context applicationContext = entryActivity.getApplicationContext();
                                        OkHttpClient client = (OkHttpClient) entryActivity.lazyHttpClient.get();
                                        SecretKeyManager.instance.request(applicationContext, new DictionaryAddCallback(wordSender, word, reading, client), client);
                                    }
                                }
                                break;
                        }
                        break;
                }
                // Every status is shown, but only success dismisses. Because this listener
                // replaced the button's default dismissing handler, a failure keeps the dialog
                // open with its input intact.
                entryDialog.statusNotifier.showStatus(status);
                if (status == ProtoUserDictionaryStorage$UserDictionaryCommandStatus.Status.USER_DICTIONARY_COMMAND_SUCCESS) {
                    entryDialog.dismiss();
                    return;
                }
                return;
            default:
                // Non-dialog mode finishes the activity, then passes its launching intent and
                // currentIntent to c_2.T.
                MushroomSelectionActivity mushroomSelectionActivity = (MushroomSelectionActivity) target;
                int noSelection = MushroomSelectionActivity.NO_SELECTION;
                mushroomSelectionActivity.finish();
                org.dorsabex.android.inputmethod.japanese.util.c_2.T(mushroomSelectionActivity.getIntent(), mushroomSelectionActivity.currentIntent);
                return;
        }
    }
}
