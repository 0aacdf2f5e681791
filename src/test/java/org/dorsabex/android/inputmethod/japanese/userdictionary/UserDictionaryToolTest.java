/*
 * Exercises UserDictionaryToolActivity under Robolectric the way a user would. Each test opens the
 * activity with an extra_dialog_type, selects option menu items by id, fills and confirms the
 * AlertDialogs that appear, and then checks the dictionary adapter, the shown entry rows, the
 * session state and the latest toast. After each UI action the helpers idle the main looper, so
 * posted dialog and list updates finish before the next step reads them. Imports read from content
 * URIs registered on the shadow content resolver, with the document picker's result delivered
 * through the shadow activity; one test also starts StandInServer and polls its state until a sent
 * word arrives.
 */
package org.dorsabex.android.inputmethod.japanese.userdictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatSpinner;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import info.selvatia.android.inputmethod.japanese.R;
import info.selvatia.android.inputmethod.japanese.userdictionary.UserDictionaryToolActivity;

import org.dorsabex.android.inputmethod.japanese.protobuf.ProtoUserDictionaryStorage$UserDictionary;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import server.ServerState;
import server.StandInServer;

/** The user dictionary tool as the keyboard's menu opens it, with the engine stand-in behind it. */
@RunWith(RobolectricTestRunner.class)
public class UserDictionaryToolTest {

    /** Opens the tool the way SettingsLauncher.startUserDictionaryTool does. */
    private static ActivityController<UserDictionaryToolActivity> open(int dialogType) {
        Intent intent = new Intent();
        intent.setClassName("info.selvatia.android.inputmethod.japanese",
                "info.selvatia.android.inputmethod.japanese.userdictionary.UserDictionaryToolActivity");
        // extra_dialog_type selects a dialog to show at start; these tests pass 0 for ordinary use
        // and 6 to get the suppression-word dialog.
        intent.putExtra("extra_dialog_type", dialogType);
        ActivityController<UserDictionaryToolActivity> controller =
                Robolectric.buildActivity(UserDictionaryToolActivity.class, intent).setup();
        ShadowLooper.idleMainLooper();
        return controller;
    }

    /**
     * Selects a menu item by raw id and returns the newest dialog; the tests use 1 to add a word,
     * 2 to create a dictionary, 3 to rename it, 4 to delete it and 5 to import a file.
     */
    private static Dialog menu(Activity activity, int itemId) {
        activity.onOptionsItemSelected(new RoboMenuItem(itemId));
        ShadowLooper.idleMainLooper();
        return ShadowDialog.getLatestDialog();
    }

    private static void type(Dialog dialog, int id, String text) {
        ((EditText) dialog.findViewById(id)).setText(text);
    }

    /**
     * Clicks the positive button and idles the looper so the click handler and anything it posts
     * finish; when the activity refuses the input, the dialog stays open, which the error test
     * checks.
     */
    private static void ok(Dialog dialog) {
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    /**
     * Copies the adapter's rows in order; the assertions show each row as "word (reading)".
     */
    private static List<String> shown(UserDictionaryActivity activity) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < activity.entryAdapter.getCount(); i++) {
            rows.add(activity.entryAdapter.getItem(i));
        }
        return rows;
    }

    /**
     * Returns the text of the most recent toast, which can come from an earlier step if the latest
     * action showed none.
     */
    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * Opens the add-word dialog from menu item 1, fills the word and reading, and confirms; the
     * dialog is returned so callers can check whether it closed.
     */
    private static Dialog addWord(UserDictionaryActivity activity, String word, String reading) {
        Dialog dialog = menu(activity, 1);
        type(dialog, R.id.user_dictionary_tool_word_register_dialog_word, word);
        type(dialog, R.id.user_dictionary_tool_word_register_dialog_reading, reading);
        ok(dialog);
        return dialog;
    }

    @Test
    public void dictionaryAndWordsFromTheMenus() {
        ActivityController<UserDictionaryToolActivity> controller = open(0);
        UserDictionaryToolActivity activity = controller.get();
        // The tool starts with at least one dictionary, and the counts checked below are relative
        // to this number.
        int dictionaries = activity.dictionaryAdapter.getCount();
        assertTrue(dictionaries >= 1);

        // Create a dictionary; it becomes the shown one.
        Dialog create = menu(activity, 2);
        type(create, R.id.user_dictionary_tool_dictionary_name_dialog_name, "顔文字");
        ok(create);
        assertFalse(create.isShowing());
        // Creating a dictionary adds one to the adapter and makes it the session's current
        // dictionary.
        assertEquals(dictionaries + 1, activity.dictionaryAdapter.getCount());
        assertEquals("顔文字", activity.session.getDictionary().getName());

        // Rename it.
        Dialog rename = menu(activity, 3);
        type(rename, R.id.user_dictionary_tool_dictionary_name_dialog_name, "かお");
        ok(rename);
        assertEquals("かお", activity.session.getDictionary().getName());
        assertTrue(activity.session.getDictionaryNames().contains("かお"));

        // Add a word, then edit it with a tap and delete it with a long tap.
        Dialog add = addWord(activity, "顔文字", "かおもじ");
        assertFalse(add.isShowing());
        assertEquals(List.of("顔文字 (かおもじ)"), shown(activity));

        ListView list = activity.entryList;
        // A tap on row 0 opens the edit dialog already filled with that entry's word.
        list.performItemClick(null, 0, 0);
        ShadowLooper.idleMainLooper();
        Dialog edit = ShadowDialog.getLatestDialog();
        assertEquals("顔文字", ((EditText) edit.findViewById(R.id.user_dictionary_tool_word_register_dialog_word)).getText().toString());
        type(edit, R.id.user_dictionary_tool_word_register_dialog_word, "かお文字");
        ok(edit);
        assertFalse(edit.isShowing());
        assertEquals(List.of("かお文字 (かおもじ)"), shown(activity));

        // The long-tap listener is called directly, and accepting its confirmation dialog deletes
        // row 0.
        list.getOnItemLongClickListener().onItemLongClick(list, null, 0, 0);
        ShadowLooper.idleMainLooper();
        ok(ShadowDialog.getLatestDialog());
        assertEquals(List.of(), shown(activity));

        // Delete the dictionary: one is left.
        ok(menu(activity, 4));
        // Deleting the dictionary brings the count back to where it started and removes its name
        // from the session.
        assertEquals(dictionaries, activity.dictionaryAdapter.getCount());
        assertFalse(activity.session.getDictionaryNames().contains("かお"));
    }

    @Test
    public void anEditIsSavedWhenTheToolCloses() {
        ActivityController<UserDictionaryToolActivity> first = open(0);
        UserDictionaryToolActivity activity = first.get();
        Dialog create = menu(activity, 2);
        type(create, R.id.user_dictionary_tool_dictionary_name_dialog_name, "保存");
        ok(create);
        addWord(activity, "顔文字", "かおもじ");
        activity.entryList.performItemClick(null, 0, 0);
        ShadowLooper.idleMainLooper();
        Dialog edit = ShadowDialog.getLatestDialog();
        type(edit, R.id.user_dictionary_tool_word_register_dialog_reading, "かおもじー");
        ok(edit);
        // Ends the activity's lifecycle; the new instance opened below must find the edited
        // reading, so storage has to be written by the time destroy returns.
        first.pause().stop().destroy();

        UserDictionaryToolActivity again = open(0).get();
        // getDictionaries is indexed by storage position, so the dictionary is found by name
        // first.
        int index = again.session.getDictionaryNames().indexOf("保存");
        assertEquals("かおもじー", again.session.storage.getDictionaries(index).getEntries(0).getKey());
    }

    @Test
    public void engineErrorsAreShownAndKeepTheDialogOpen() {
        UserDictionaryToolActivity activity = open(0).get();
        // An empty word is refused: the dialog stays open and the toast shows the word-empty
        // message.
        Dialog empty = addWord(activity, "", "かお");
        assertTrue(empty.isShowing());
        assertEquals(activity.getString(R.string.user_dictionary_tool_status_error_word_empty), toast());

        int dictionaries = activity.dictionaryAdapter.getCount();
        String name = activity.session.getDictionaryNames().get(0);
        // Reusing an existing dictionary name is refused the same way, and the dictionary count
        // stays unchanged.
        Dialog duplicate = menu(activity, 2);
        type(duplicate, R.id.user_dictionary_tool_dictionary_name_dialog_name, name);
        ok(duplicate);
        assertTrue(duplicate.isShowing());
        assertEquals(activity.getString(R.string.user_dictionary_tool_status_error_dictionary_name_duplicated), toast());
        assertEquals(dictionaries, activity.dictionaryAdapter.getCount());
    }

    @Test
    public void importsATextFileIntoANewDictionary() throws Exception {
        UserDictionaryToolActivity activity = open(0).get();
        int dictionaries = activity.dictionaryAdapter.getCount();
        // The shadow content resolver serves this URI with two lines, each holding a reading, a
        // word and a part of speech separated by tabs.
        Uri uri = Uri.parse("content://docs/mywords.txt");
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStream(uri,
                new ByteArrayInputStream("かおもじ\t顔文字\t名詞\nあいさつ\t挨拶\t名詞\n".getBytes(StandardCharsets.UTF_8)));
        activity.onOptionsItemSelected(new RoboMenuItem(5));
        // Menu item 5 starts an ACTION_OPEN_DOCUMENT request for a result; receiveResult below
        // returns the URI as the picked document.
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, pick.getAction());
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(uri));
        ShadowLooper.idleMainLooper();

        Dialog destination = ShadowDialog.getLatestDialog();
        AppCompatSpinner spinner = destination.findViewById(R.id.user_dictionary_tool_simple_spinner_dialog_spinner);
        // For a plain text file, the destination dialog offers a new dictionary as its preselected
        // choice.
        assertEquals(activity.getString(R.string.user_dictionary_tool_import_new_dictionary), spinner.getSelectedItem());
        ok(destination);
        assertEquals(dictionaries + 1, activity.dictionaryAdapter.getCount());
        // The new dictionary is named after the file without its .txt extension: mywords.txt
        // becomes mywords.
        assertEquals("mywords", activity.session.getDictionary().getName());
        assertEquals(List.of("顔文字 (かおもじ)", "挨拶 (あいさつ)"), shown(activity));
        assertNotNull(activity.session.getDictionary());
    }

    @Test
    public void importsAZipEntryIntoTheChosenDictionaryAndShowsItsInvalidLines() throws Exception {
        UserDictionaryToolActivity activity = open(0).get();
        Dialog create = menu(activity, 2);
        type(create, R.id.user_dictionary_tool_dictionary_name_dialog_name, "取り込み先");
        ok(create);
        // The zip holds one entry, words.txt, with one valid line and one line without
        // tab-separated fields.
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            zip.putNextEntry(new ZipEntry("words.txt"));
            zip.write("かおもじ\t顔文字\t名詞\nこわれた行\n".getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        }
        Uri uri = Uri.parse("content://docs/backup.zip");
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver())
                .registerInputStream(uri, new ByteArrayInputStream(bytes.toByteArray()));
        activity.onOptionsItemSelected(new RoboMenuItem(5));
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(uri));
        ShadowLooper.idleMainLooper();

        Dialog entries = ShadowDialog.getLatestDialog();
        // For a zip source, a first dialog lets the user pick an entry, and the only entry is
        // preselected.
        assertEquals("words.txt", ((AppCompatSpinner) entries.findViewById(
                R.id.user_dictionary_tool_simple_spinner_dialog_spinner)).getSelectedItem());
        ok(entries);
        Dialog destination = ShadowDialog.getLatestDialog();
        AppCompatSpinner spinner = destination.findViewById(R.id.user_dictionary_tool_simple_spinner_dialog_spinner);
        // Item 0 is a new dictionary, the others the dictionaries in storage order.
        spinner.setSelection(1 + activity.session.getDictionaryNames().indexOf("取り込み先"));
        ok(destination);

        // The line without fields is skipped and reported with the invalid-entries toast, while
        // the valid line goes into the chosen dictionary.
        assertEquals(activity.getString(R.string.user_dictionary_tool_status_error_import_invalid_entries), toast());
        assertEquals("取り込み先", activity.session.getDictionary().getName());
        assertEquals(List.of("顔文字 (かおもじ)"), shown(activity));
        // importData is null once the import has finished.
        assertEquals(null, activity.session.importData);
    }

    @Test
    public void hidingACandidateOpensTheWordDialogAsASuppressionWord() {
        // Dialog type 6 opens AddEntryDialog at start, with the part-of-speech spinner set to
        // SUPPRESSION_WORD and labelled 抑制単語.
        UserDictionaryToolActivity activity = open(6).get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof AddEntryDialog);
        AppCompatSpinner pos = dialog.findViewById(R.id.user_dictionary_tool_word_register_dialog_pos);
        assertEquals(ProtoUserDictionaryStorage$UserDictionary.PosType.SUPPRESSION_WORD,
                ((PosSpinnerItem) pos.getSelectedItem()).posType);
        assertEquals("抑制単語", pos.getSelectedItem().toString());
    }

    @Test
    public void aTickedWordIsSentToTheServerWithItsReading() throws Exception {
        // The server is stopped in the finally block, so it is shut down even when an assertion
        // fails.
        StandInServer.start();
        try {
            UserDictionaryToolActivity activity = open(0).get();
            Dialog dialog = menu(activity, 1);
            type(dialog, R.id.user_dictionary_tool_word_register_dialog_word, "送信語");
            type(dialog, R.id.user_dictionary_tool_word_register_dialog_reading, "そうしんご");
            ((CheckBox) dialog.findViewById(R.id.enable_send_word)).setChecked(true);
            // With the send box ticked, confirming still closes the dialog, and the word and
            // reading reach the server afterwards.
            ok(dialog);
            assertFalse(dialog.isShowing());

            ServerState state = StandInServer.current().state;
            // The send finishes later, so the loop checks the server state every 10 ms, idles the
            // main looper each time so posted callbacks run, and fails after 10 seconds.
            long end = System.currentTimeMillis() + 10_000;
            while (state.recordCount(state.dictionaryWords) == 0) {
                assertTrue("timed out", System.currentTimeMillis() < end);
                ShadowLooper.idleMainLooper();
                Thread.sleep(10);
            }
            // Reads under the state's lock, because the server may still write dictionaryWords
            // from another thread.
            synchronized (state) {
                assertEquals("送信語", state.dictionaryWords.get(0).get("word"));
                assertEquals("そうしんご", state.dictionaryWords.get(0).get("reading"));
            }
        } finally {
            StandInServer.stop();
        }
    }

    @Test
    public void anUnreadableZipIsReportedAndNothingIsImported() {
        UserDictionaryToolActivity activity = open(0).get();
        int dictionaries = activity.dictionaryAdapter.getCount();
        // These bytes are not a zip archive, so reading the import source fails.
        Uri uri = Uri.parse("content://docs/broken.zip");
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStream(uri,
                new ByteArrayInputStream("not a zip".getBytes(StandardCharsets.UTF_8)));
        activity.onOptionsItemSelected(new RoboMenuItem(5));
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(uri));
        ShadowLooper.idleMainLooper();

        // The read failure shows the cannot-read toast, leaves importSource null and adds no
        // dictionary.
        assertEquals(activity.getString(R.string.user_dictionary_tool_error_import_cannot_read_import_source), toast());
        assertEquals(null, activity.session.importSource);
        assertEquals(dictionaries, activity.dictionaryAdapter.getCount());
    }
}
