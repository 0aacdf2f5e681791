/*
 * Exercises DataFragmentActivity under Robolectric. Each test opens a preference page, clicks a
 * preference and answers the dialog or list. It then checks the result in StandInServer's state,
 * in files under the app's data and documents folders, in the category and favorite tables, or in
 * the words the user dictionary engine returns. setUp starts a fresh server, mounts external
 * storage, empties both emoticon tables and clears the engine's storage, because the engine lives
 * for the whole run. Jobs finish off the main thread, so tests poll with await or awaitToast
 * rather than asserting at once.
 */
package info.selvatia.android.inputmethod.japanese.data;

import static info.selvatia.android.net.StandInServerTest.await;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import app.category.CategoryTable;

import info.selvatia.android.britenix.favorite.FavoriteDatabase;
import info.selvatia.android.inputmethod.japanese.R;
import info.selvatia.android.net.OAuthNetworking;
import info.selvatia.android.net.StandInServerTest;

import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.dorsabex.android.inputmethod.japanese.protobuf.ProtoUserDictionaryStorage$UserDictionaryCommand;
import org.dorsabex.android.inputmethod.japanese.protobuf.ProtoUserDictionaryStorage$UserDictionaryCommandStatus;
import org.dorsabex.android.inputmethod.japanese.protobuf.ProtoUserDictionaryStorage$UserDictionaryStorage;
import org.dorsabex.android.inputmethod.japanese.session.SessionExecutor;
import org.dorsabex.android.inputmethod.japanese.userdictionary.UserDictionaryCommandExecutor;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import server.StandInServer;
import server.ServerState;

/**
 * The data screen (DataFragmentActivity): every job started as a user would, by clicking its
 * preference and answering the dialog, against the stand-in server and the engine stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class DataScreenTest {
    private Context context;
    private StandInServer server;
    /**
     * Kept in a field so a test can drive the activity's lifecycle itself, as the
     * leave-before-restore test does; open() replaces it on every call.
     */
    private ActivityController<DataFragmentActivity> controller;
    private DataFragmentActivity activity;
    private File dictionary;
    private File documents;

    @Before
    public void setUp() throws Exception {
        StandInServer.start();
        server = StandInServer.current();
        context = RuntimeEnvironment.getApplication();
        // The engine's dictionary file, user_dictionary.db inside the .mozc folder of the app's
        // data directory.
        dictionary = new File(new File(context.getApplicationInfo().dataDir, ".mozc"), "user_dictionary.db");
        // External documents folder where export, local backup and flick import read or write
        // their files.
        documents = context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS);
        // Marks external storage as mounted, so jobs that check its state find it available.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // Empties both emoticon tables, so the row ids and ords asserted below start from a known
        // state.
        clearTables();
        // The engine (one per test run) starts each test with an empty user dictionary storage.
        engine(ProtoUserDictionaryStorage$UserDictionaryCommand.CommandType.CLEAR_STORAGE, 0);
    }

    @After
    public void tearDown() {
        StandInServer.stop();
    }

    // ---- user dictionary ----

    @Test
    public void cloudBackupUploadsTheUserDictionary() throws Exception {
        ServerState.User user = logIn();
        write(dictionary, "dictionary-v1");
        click(open("DICTIONARY"), "data_backup_dictionary");
        // The upload runs in the background; this waits until the server holds data for this user
        // under the device model.
        await(() -> server.state.userData(user.id, Build.MODEL) != null);

        assertArrayEquals("dictionary-v1".getBytes(StandardCharsets.UTF_8),
                server.state.userData(user.id, Build.MODEL).get("user_dictionary.db"));
        awaitToast(R.string.backup_user_dictionary_completion_alert_title);
    }

    @Test
    public void cloudBackupWithoutADictionaryFileSendsNothing() throws Exception {
        // No dictionary file is written, so the job must report file-not-found and the server must
        // stay empty for this user.
        ServerState.User user = logIn();
        click(open("DICTIONARY"), "data_backup_dictionary");

        awaitToast(R.string.exception_file_not_found);
        assertNull(server.state.userData(user.id, Build.MODEL));
    }

    @Test
    public void cloudRestoreWritesTheSavedDictionaryBack() throws Exception {
        ServerState.User user = logIn();
        // Seeds the server with a one-entry archive whose content differs from the local file.
        server.state.putUserData(user.id, Build.MODEL, files("user_dictionary.db", "saved"));
        write(dictionary, "local");
        click(open("DICTIONARY"), "data_restore_dictionary");
        // Restore asks for confirmation first; the positive button is what starts it.
        press(DialogInterface.BUTTON_POSITIVE);

        awaitToast(R.string.restore_user_dictionary_completion_alert_title);
        assertEquals("saved", read(dictionary));
    }

    @Test
    public void cloudRestoreRefusesAnArchiveWithAnEntryOutsideTheFolder() throws Exception {
        ServerState.User user = logIn();
        Map<String, byte[]> files = files("user_dictionary.db", "saved");
        // An entry whose name climbs out of the target folder; the whole archive must be refused,
        // including the valid entry.
        files.put("../outside.db", "evil".getBytes(StandardCharsets.UTF_8));
        server.state.putUserData(user.id, Build.MODEL, files);
        write(dictionary, "local");
        DataPreferenceFragment page = open("DICTIONARY");
        click(page, "data_restore_dictionary");
        press(DialogInterface.BUTTON_POSITIVE);

        // Waits until the latest toast carries the refusal's message text.
        await(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains("outside of the target directory"));
        assertEquals("local", read(dictionary)); // nothing of the refused archive is written
        // Checks both the data directory and the .mozc folder, so the escaped entry was not
        // written at either level.
        assertFalse(new File(dictionary.getParentFile().getParentFile(), "outside.db").exists());
        assertFalse(new File(dictionary.getParentFile(), "outside.db").exists());
    }

    @Test
    public void cloudDeleteRemovesTheSavedDictionary() throws Exception {
        ServerState.User user = logIn();
        server.state.putUserData(user.id, Build.MODEL, files("user_dictionary.db", "saved"));
        click(open("DICTIONARY"), "data_delete_dictionary");
        press(DialogInterface.BUTTON_POSITIVE);

        // Polls because the delete finishes in the background.
        await(() -> server.state.userData(user.id, Build.MODEL) == null);
        awaitToast(R.string.delete_user_dictionary_completion_alert_title);
    }

    @Test
    public void clearingTheLocalDictionaryEmptiesTheEngineStorage() throws Exception {
        DataPreferenceFragment page = open("DICTIONARY");
        // Puts one word into the engine through a text file, so the clear below has something to
        // remove.
        importPoboxFile(page, "猫\tねこ\n");
        assertEquals(List.of("猫=ねこ"), engineWords());

        click(page, "data_clear_local_user_dictionary");
        press(DialogInterface.BUTTON_POSITIVE);
        // After confirming, the engine's stored dictionaries hold no entries at all.
        assertEquals(List.of(), engineWords());
    }

    @Test
    public void importOfTextFilesAddsTheirWordsToTheEngineEachTime() throws Exception {
        DataPreferenceFragment page = open("DICTIONARY");
        // The line starting with ';' must be skipped; each tab-separated line gives a word and its
        // reading, read back as "word=reading".
        importPoboxFile(page, "; comment\n寿司\tすし\n天ぷら\tてんぷら\n");
        assertEquals(context.getString(R.string.pref_user_dictionary_import_success),
                ShadowToast.getTextOfLatestToast());
        // A second import under the same default dictionary name is kept too.
        importPoboxFile(page, "蕎麦\tそば\n");

        assertEquals(context.getString(R.string.pref_user_dictionary_import_success),
                ShadowToast.getTextOfLatestToast());
        // The list gathers entries from every dictionary, so all three words show that the second
        // import was added alongside the first rather than replacing it.
        assertEquals(List.of("寿司=すし", "天ぷら=てんぷら", "蕎麦=そば"), engineWords());
    }

    @Test
    public void importOfATextFileFromAProviderStreamThatReportsNothingAvailableAddsItsWords() throws Exception {
        Uri uri = Uri.parse("content://com.example.documents/document/words.txt");
        byte[] text = "寿司\tすし\n天ぷら\tてんぷら\n".getBytes(StandardCharsets.UTF_8);
        // Like a pipe: available() stays 0 although the whole file can be read.
        shadowOf(context.getContentResolver()).registerInputStream(uri, new InputStream() {
            // Index of the next byte to hand out.
            private int next;

            @Override
            public int read() {
                // Masking to 0..255 follows the InputStream contract; an unmasked UTF-8 byte above
                // 0x7f would be negative and could be read as end of stream.
                return next < text.length ? text[next++] & 0xff : -1;
            }
        });
        // Runs the same picker path as a file import, but with the content URI as the picked
        // document.
        importPobox(open("DICTIONARY"), uri);

        assertEquals(context.getString(R.string.pref_user_dictionary_import_success),
                ShadowToast.getTextOfLatestToast());
        assertEquals(List.of("寿司=すし", "天ぷら=てんぷら"), engineWords());
    }

    @Test
    public void importAsksForTheReadPermissionAndGoesOnOnceItIsGranted() {
        DataPreferenceFragment page = open("DICTIONARY");
        click(page, "pref_import_user_dict");
        // The first click only requests the permission; no chooser may appear until it is
        // answered.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertNotNull(request);
        assertNull(ShadowDialog.getLatestDialog());

        grantReadPermissions();
        // Answers the request as granted; the activity then shows the import source chooser, whose
        // item count must match the user_dict_adapters array.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[] {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        idle(0);
        AlertDialog chooser = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(chooser.isShowing());
        assertEquals(context.getResources().getStringArray(R.array.user_dict_adapters).length,
                chooser.getListView().getAdapter().getCount());
    }

    @Test
    public void flickImportCopiesTheDocumentsFileOverTheDictionary() throws Exception {
        // The source file sits in the documents folder under the same name as the engine's file.
        write(new File(documents, "user_dictionary.db"), "from-documents");
        dictionary.getParentFile().mkdirs(); // the engine's profile folder
        DataPreferenceFragment page = open("DICTIONARY");
        grantReadPermissions();
        click(page, "pref_import_user_dict");
        // Item 0 of the chooser copies the documents file over the engine's dictionary.
        chooseItem(0);

        assertEquals("from-documents", read(dictionary));
    }

    @Test
    public void exportCopiesTheDictionaryToDocuments() throws Exception {
        write(dictionary, "to-export");
        click(open("DICTIONARY"), "pref_export_user_dict");
        // Export also needs confirmation before it writes anything.
        press(DialogInterface.BUTTON_POSITIVE);

        assertEquals("to-export", read(new File(documents, "user_dictionary.db")));
        assertEquals(context.getString(R.string.pref_user_dictionary_export_success),
                ShadowToast.getTextOfLatestToast());
    }

    // ---- emoticons ----

    @Test
    public void cloudBackupOfEmoticonsSavesBothTables() throws Exception {
        ServerState.User user = logIn();
        category(1, 0, "好き");
        // Favorite 1 is put into category 1, the only category.
        favorite(1, 1, "(^_^)", "smile");
        click(open("EMOTICON"), "data_backup_emoticon");
        await(() -> server.state.favorites(user.id, Build.MODEL) != null);

        String[] saved = server.state.favorites(user.id, Build.MODEL);
        // The server keeps two JSON array strings: index 0 holds the categories and index 1 the
        // favorites.
        assertEquals("好き", new JSONArray(saved[0]).getJSONObject(0).getString("name"));
        assertEquals("(^_^)", new JSONArray(saved[1]).getJSONObject(0).getString("face"));
        awaitToast(R.string.backup_emoticon_completion_alert_title);
    }

    @Test
    public void cloudRestoreOfEmoticonsReplacesBothTables() throws Exception {
        ServerState.User user = logIn();
        // One saved category with id 7 and one favorite with id 9 pointing at it.
        server.state.putFavorites(user.id, Build.MODEL,
                "[{\"_id\":7,\"created\":1,\"ord\":0,\"name\":\"saved\"}]",
                "[{\"_id\":9,\"id_category\":7,\"created\":2,\"face\":\"(-_-)\",\"tag\":\"t\"}]");
        category(1, 0, "local");
        favorite(1, 1, "(^_^)", "smile");
        click(open("EMOTICON"), "data_restore_emoticon");
        press(DialogInterface.BUTTON_POSITIVE);

        awaitToast(R.string.restore_emoticon_completion_alert_title);
        // Rows read as "_id:ord:name"; the local row is gone and the saved ids are kept as they
        // are.
        assertEquals(List.of("7:0:saved"), categories());
        assertEquals(List.of("9:7:(-_-)"), favorites());
    }

    @Test
    public void cloudRestoreOfEmoticonsWithNothingSavedKeepsTheTables() throws Exception {
        logIn();
        category(1, 0, "local");
        favorite(1, 1, "(^_^)", "smile");
        click(open("EMOTICON"), "data_restore_emoticon");
        press(DialogInterface.BUTTON_POSITIVE);

        // With nothing saved, the server answers 404 and both tables keep their local rows.
        awaitToast(R.string.error_http_404);
        assertEquals(List.of("1:0:local"), categories());
        assertEquals(List.of("1:1:(^_^)"), favorites());
    }

    @Test
    public void cloudDeleteRemovesTheSavedEmoticons() throws Exception {
        ServerState.User user = logIn();
        // Seeds empty arrays so there is saved data to delete; the delete is seen when the lookup
        // returns null.
        server.state.putFavorites(user.id, Build.MODEL, "[]", "[]");
        click(open("EMOTICON"), "data_delete_emoticon");
        press(DialogInterface.BUTTON_POSITIVE);

        await(() -> server.state.favorites(user.id, Build.MODEL) == null);
        awaitToast(R.string.delete_emoticon_completion_alert_title);
    }

    @Test
    public void localBackupWritesBackupJsonToDocuments() throws Exception {
        category(1, 0, "好き");
        favorite(1, 1, "(^_^)", "smile");
        click(open("EMOTICON"), "data_local_backup_emoticon");
        awaitToast(R.string.function_save_success_msg);

        JSONObject backup = new JSONObject(read(new File(documents, "backup.json")));
        // The file carries version 1020, the same value writeBackup uses for the restore tests.
        assertEquals(1020, backup.getInt("version"));
        assertEquals("好き", backup.getJSONArray("category").getJSONObject(0).getString("name"));
        assertEquals("(^_^)", backup.getJSONArray("favorite").getJSONObject(0).getString("face"));
    }

    @Test
    public void localRestoreOverwriteReplacesTheTablesWithTheBackup() throws Exception {
        writeBackup();
        category(1, 0, "local");
        favorite(1, 1, "(^_^)", "smile");
        // List item 0 is the overwrite choice.
        restoreLocally(0);

        // The backup's rows are taken as they are, ids and ords included.
        assertEquals(List.of("1:0:a", "2:10:b"), categories());
        assertEquals(List.of("1:2:(a)", "2:9:(b)"), favorites());
    }

    @Test
    public void localRestoreAppendRenumbersTheBackupAfterTheExistingRows() throws Exception {
        writeBackup();
        category(1, 0, "local");
        favorite(1, 1, "(^_^)", "smile");
        // The sequence counters are read after the local rows exist, so the expected new ids can
        // be computed from them.
        long c = new CategoryTable(context).getSequenceNumber();
        long f = new FavoriteDatabase(context).getLastSequence();
        // List item 1 is the append choice.
        restoreLocally(1);

        // Categories get ids after the last one handed out and ords after the highest (0 + 10);
        // favorites get new ids and point at their renumbered category, or at category 1 when
        // theirs is not in the backup.
        assertEquals(List.of("1:0:local", (c + 1) + ":10:a", (c + 2) + ":20:b"), categories());
        // For example, if both counters read 1: categories become 1:0:local, 2:10:a and 3:20:b.
        // Favorite (a) pointed at backup category 2 ("b"), so it becomes 2:3:(a). Favorite (b)
        // pointed at 9, which is absent from the backup, so it becomes 3:1:(b).
        assertEquals(List.of("1:1:(^_^)", (f + 1) + ":" + (c + 2) + ":(a)", (f + 2) + ":1:(b)"), favorites());
    }

    @Test
    public void localRestoreFinishingAfterTheScreenIsGoneStillRestores() throws Exception {
        writeBackup();
        List<Runnable> background = new ArrayList<>();
        // AsyncTask work is collected instead of run, so the restore can be held back until after
        // the screen is destroyed.
        ShadowPausedAsyncTask.overrideExecutor(background::add);
        DataPreferenceFragment page = open("EMOTICON");
        grantReadPermissions();
        click(page, "data_local_restore_emoticon");
        chooseItem(0);
        controller.pause().stop().destroy(); // the user leaves before the restore is done
        // The fragment is no longer attached, so finishing the restore must not depend on it.
        assertTrue(page.isDetached() || !page.isAdded());

        // Runs the held work, then idles so the results it posts are handled on the main looper.
        background.forEach(Runnable::run);
        idle(0);
        assertEquals(List.of("1:0:a", "2:10:b"), categories());
    }

    @Test
    public void importFromTheEmoticonDictionaryAppReplacesTheTables() throws Exception {
        registerDictionaryApp();
        category(1, 0, "local");
        favorite(1, 1, "(^_^)", "smile");
        click(open("EMOTICON"), "data_local_import_from_emoticon_dictionary");
        // Item 0 replaces the local tables with the app's rows.
        chooseItem(0);

        // The provider's own ids (category 5 and favorite 8) are kept on replace.
        assertEquals(List.of("5:0:app"), categories());
        assertEquals(List.of("8:5:(app)"), favorites());
    }

    @Test
    public void importFromTheEmoticonDictionaryAppCanAddToTheTables() throws Exception {
        registerDictionaryApp();
        category(1, 0, "local");
        favorite(1, 1, "(^_^)", "smile");
        long c = new CategoryTable(context).getSequenceNumber();
        long f = new FavoriteDatabase(context).getLastSequence();
        click(open("EMOTICON"), "data_local_import_from_emoticon_dictionary");
        // Item 1 adds the app's rows after the existing ones.
        chooseItem(1);

        // The app's rows get new ids; its favorite follows its category's new id.
        assertEquals(List.of("1:0:local", (c + 1) + ":10:app"), categories());
        // For example, with both counters at 1: category 5 becomes 2:10:app, and favorite 8
        // becomes 2:2:(app), following its category's new id.
        assertEquals(List.of("1:1:(^_^)", (f + 1) + ":" + (c + 1) + ":(app)"), favorites());
    }

    private static void registerDictionaryApp() {
        // One provider serves both authorities; query() tells them apart by the authority's
        // suffix.
        DictionaryAppProvider provider = new DictionaryAppProvider();
        ShadowContentResolver.registerProviderInternal("info.selvatia.android.britenix.category", provider);
        ShadowContentResolver.registerProviderInternal("info.selvatia.android.britenix.favorite", provider);
    }

    // ---- account ----

    @Test
    public void deletingTheUserDataRemovesTheAccountOnTheServer() throws Exception {
        ServerState.User user = logIn();
        // The access token is read before the delete, because the server is queried by this token
        // to see that the account is gone.
        String token = context.getSharedPreferences(OAuthNetworking.PREFS_NAME, Context.MODE_PRIVATE)
                .getString(OAuthNetworking.KEY_ACCESS_TOKEN, null);
        click(open("USER"), "delete_user_data");
        press(DialogInterface.BUTTON_POSITIVE);

        await(() -> server.state.userOf(token) == null);
        awaitToast(R.string.deleted);
    }

    @Test
    public void aCloudJobWithoutLoginOffersToLogIn() {
        click(open("EMOTICON"), "data_backup_emoticon");
        // Without a login, the cloud job shows a framework AlertDialog rather than the androidx
        // one the press() and chooseItem() helpers cast to.
        await(() -> ShadowDialog.getLatestDialog() instanceof android.app.AlertDialog);

        android.app.AlertDialog dialog = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(context.getString(R.string.error_http_401),
                shadowOf(dialog).getMessage().toString());
        // The positive button starts the login activity; it is started from the application
        // context, so it is read from the Application's shadow.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(0);
        Intent started = shadowOf((Application) context).getNextStartedActivity();
        assertEquals("info.selvatia.android.inputmethod.japanese.login.LoginProxyActivity",
                started.getComponent().getClassName());
    }

    // ---- helpers ----

    /** The emoticon-dictionary app's provider: one category and one favorite. */
    public static class DictionaryAppProvider extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // The category authority gets one category row; any other authority gets one favorite
            // whose id_category 5 points at that category. Projection, selection, args and order
            // are ignored.
            if (uri.getAuthority().endsWith("category")) {
                MatrixCursor cursor = new MatrixCursor(new String[] {"_id", "created", "ord", "name"});
                cursor.addRow(new Object[] {5L, 3L, 0L, "app"});
                return cursor;
            }
            MatrixCursor cursor = new MatrixCursor(new String[] {"_id", "id_category", "created", "face", "tag"});
            cursor.addRow(new Object[] {8L, 5L, 4L, "(app)", "a"});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /**
     * Opens the emoticon page, picks the given restore mode and waits for the success toast, which
     * covers both the overwrite and the append tests.
     */
    private void restoreLocally(int item) throws Exception {
        DataPreferenceFragment page = open("EMOTICON");
        grantReadPermissions();
        click(page, "data_local_restore_emoticon");
        chooseItem(item);
        awaitToast(R.string.function_restore_success_msg);
    }

    private void writeBackup() throws Exception {
        // Category "b" has ord 10 and favorite (a) points at it, while favorite (b) points at
        // category 9, which the backup lacks; the append test's renumbering traces these values.
        write(new File(documents, "backup.json"), "{\"version\":1020,"
                + "\"category\":[{\"_id\":1,\"created\":1,\"ord\":0,\"name\":\"a\"},"
                + "{\"_id\":2,\"created\":2,\"ord\":10,\"name\":\"b\"}],"
                + "\"favorite\":[{\"_id\":1,\"id_category\":2,\"created\":3,\"face\":\"(a)\",\"tag\":\"x\"},"
                + "{\"_id\":2,\"id_category\":9,\"created\":4,\"face\":\"(b)\",\"tag\":\"y\"}]}");
    }

    private void importPoboxFile(DataPreferenceFragment page, String text) throws Exception {
        // The same cache file is overwritten on each call.
        File file = new File(context.getCacheDir(), "words.txt");
        write(file, text);
        importPobox(page, Uri.fromFile(file));
    }

    private void importPobox(DataPreferenceFragment page, Uri uri) {
        grantReadPermissions();
        click(page, "pref_import_user_dict");
        // Items 0 to 2 of the chooser do not open a file picker.
        chooseItem(3); // POBOX: picks a text file
        // The picker is started for a result; the reply below returns the given URI as its data,
        // as a chosen document would.
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(uri));
        idle(0);
    }

    private ProtoUserDictionaryStorage$UserDictionaryCommandStatus engine(
            ProtoUserDictionaryStorage$UserDictionaryCommand.CommandType type, long session) {
        // Each call sends a single command; session 0 is passed for commands that need no session.
        return new UserDictionaryCommandExecutor(SessionExecutor.getInstance(context)).execute(
                ProtoUserDictionaryStorage$UserDictionaryCommand.newBuilder()
                        .setType(type).setSessionId(session).build());
    }

    /** "value=key" of every word in the engine's stored user dictionaries. */
    private List<String> engineWords() {
        // Opens a session, loads the stored dictionaries into it, reads the storage and then
        // deletes the session.
        long session = engine(ProtoUserDictionaryStorage$UserDictionaryCommand.CommandType.CREATE_SESSION, 0)
                .getSessionId();
        engine(ProtoUserDictionaryStorage$UserDictionaryCommand.CommandType.LOAD, session);
        ProtoUserDictionaryStorage$UserDictionaryStorage storage =
                engine(ProtoUserDictionaryStorage$UserDictionaryCommand.CommandType.GET_STORAGE, session).getStorage();
        engine(ProtoUserDictionaryStorage$UserDictionaryCommand.CommandType.DELETE_SESSION, session);
        List<String> words = new ArrayList<>();
        // Walks every dictionary in the storage, so words from separate imports all appear in
        // order.
        storage.getDictionariesList().forEach(d -> d.getEntriesList()
                .forEach(e -> words.add(e.getValue() + "=" + e.getKey())));
        return words;
    }

    private static ServerState.User logIn() {
        // Returns the server's user, whose id keys the saved data the tests look up.
        return StandInServerTest.logIn("7", "Tester");
    }

    /** Opens the data screen and the given page (a click on the top page's row). */
    private DataPreferenceFragment open(String pageKey) {
        // Builds a new activity on each call, so tests that call open() again get a fresh screen.
        controller = Robolectric.buildActivity(DataFragmentActivity.class).setup();
        activity = controller.get();
        DataPreferenceFragment top = (DataPreferenceFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.content);
        top.findPreference(pageKey).performClick();
        idle(0);
        DataPreferenceFragment page = (DataPreferenceFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.content);
        // The content fragment must have changed, which shows the click navigated to the sub-page.
        assertTrue(page != top);
        return page;
    }

    private static void click(DataPreferenceFragment page, String key) {
        page.findPreference(key).performClick();
        idle(0);
    }

    private static void press(int button) {
        // Casts to the androidx AlertDialog, so this fails if the latest dialog is of another
        // type.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(button).performClick();
        idle(0);
    }

    private static void chooseItem(int position) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Runs the dialog's item listener for that position, as a tap on the row would.
        shadowOf(dialog.getListView()).performItemClick(position);
        idle(0);
    }

    private void grantReadPermissions() {
        // Grants the media permissions and the older storage permission together, so whichever one
        // the screen checks is held.
        shadowOf((Application) context).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    private void clearTables() {
        // An empty array with the flag set to true empties each table; category() and favorite()
        // pass false to add one row.
        new CategoryTable(context).insertAll(new ContentValues[0], true);
        new FavoriteDatabase(context).bulkInsert(new ContentValues[0], true);
    }

    private void category(long id, long ord, String name) {
        ContentValues values = new ContentValues();
        values.put("_id", id);
        values.put("created", id);
        values.put("ord", ord);
        values.put("name", name);
        new CategoryTable(context).insertAll(new ContentValues[] {values}, false);
    }

    private void favorite(long id, long category, String face, String tag) {
        ContentValues values = new ContentValues();
        values.put("_id", id);
        values.put("id_category", category);
        values.put("created", id);
        values.put("face", face);
        values.put("tag", tag);
        new FavoriteDatabase(context).bulkInsert(new ContentValues[] {values}, false);
    }

    private List<String> categories() {
        List<String> rows = new ArrayList<>();
        // Ordered by _id so the row lists compare in a fixed order.
        try (Cursor cursor = new CategoryTable(context).query2(null, null, null, "_id ASC")) {
            while (cursor.moveToNext()) {
                // Each row is formatted as "_id:ord:name".
                rows.add(cursor.getLong(cursor.getColumnIndexOrThrow("_id")) + ":"
                        + cursor.getLong(cursor.getColumnIndexOrThrow("ord")) + ":"
                        + cursor.getString(cursor.getColumnIndexOrThrow("name")));
            }
        }
        return rows;
    }

    private List<String> favorites() {
        List<String> rows = new ArrayList<>();
        try (Cursor cursor = new FavoriteDatabase(context).query2(null, null, null, "_id ASC")) {
            while (cursor.moveToNext()) {
                // Each row is formatted as "_id:id_category:face".
                rows.add(cursor.getLong(cursor.getColumnIndexOrThrow("_id")) + ":"
                        + cursor.getLong(cursor.getColumnIndexOrThrow("id_category")) + ":"
                        + cursor.getString(cursor.getColumnIndexOrThrow("face")));
            }
        }
        return rows;
    }

    private static Map<String, byte[]> files(String name, String content) {
        // A LinkedHashMap keeps entry order and stays mutable, so a test can add further entries.
        Map<String, byte[]> files = new LinkedHashMap<>();
        files.put(name, content.getBytes(StandardCharsets.UTF_8));
        return files;
    }

    private static void write(File file, String text) throws Exception {
        // Creates parent folders first, such as .mozc for the engine's file.
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
    }

    private static String read(File file) throws Exception {
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }

    private void awaitToast(int message) {
        String text = context.getString(message);
        try {
            await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
        } catch (AssertionError e) {
            // On timeout, rethrows with the current toast and latest dialog attached, which shows
            // what the job ended with.
            throw new AssertionError("toast: " + ShadowToast.getTextOfLatestToast() + " / dialog: "
                    + ShadowDialog.getLatestDialog(), e);
        }
    }

    private static void idle(long millis) {
        // Runs the main looper, optionally sleeps to give background threads time, then runs the
        // looper again to handle what they posted; every call here passes 0.
        shadowOf(Looper.getMainLooper()).idle();
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
