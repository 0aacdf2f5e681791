/*
 * Builds its screen in code around a DictionaryToolSession, which holds the engine storage, the
 * shown dictionary id, the dirty flag and the import state; every view refresh reads back from
 * that session instead of keeping its own copy. Word and dictionary edits go through dialogs wired
 * to IndexedHandler modes, and the notifier shows their statuses. The session is committed when
 * the activity pauses while dirty and closed when the activity is destroyed. Import runs in steps:
 * the document picker returns a URI, and its display name decides between zip and text. A zip is
 * copied to the cache and one of its files is chosen; once data is read, a second spinner dialog
 * asks for the destination dictionary.
 */
package org.dorsabex.android.inputmethod.japanese.userdictionary;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.OpenableColumns;
import android.database.Cursor;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.preference.PreferenceManager;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;
import com.google.firebase.analytics.FirebaseAnalytics;

import info.selvatia.android.inputmethod.japanese.R;
import info.selvatia.android.net.HttpClientFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import okhttp3.OkHttpClient;

import org.dorsabex.android.inputmethod.japanese.protobuf.ProtoUserDictionaryStorage$UserDictionary;
import org.dorsabex.android.inputmethod.japanese.session.SessionExecutor;

/**
 * The user dictionary tool: a dictionary chooser above the list of its words. A tap on a word edits
 * it, a long tap deletes it; the menu adds a word, creates, renames or deletes a dictionary, and
 * imports words from a text file or a zip of text files. Started with extra_dialog_type 6 it opens
 * the word dialog for a suppression word (to hide a conversion candidate).
 */
public class UserDictionaryActivity extends AppCompatActivity implements DictionaryClient {
    public static final String EXTRA_DIALOG_TYPE = "extra_dialog_type";
    /** extra_dialog_type for registering a suppression word. */
    public static final int DIALOG_TYPE_SUPPRESSION_WORD = 6;
    /**
     * Request code passed with the document picker; onActivityResult ignores results that carry
     * any other code.
     */
    public static final int REQUEST_IMPORT = 1;

    /**
     * Shared state for the whole screen: created in onCreate, opened before the lists are first
     * filled, committed in onPause and closed in onDestroy.
     */
    public DictionaryToolSession session;
    public UserDictionaryStatusNotifier notifier;
    /** Sends a registered word to the server when the user ticks "send". */
    public final DictionarySession wordSender = new DictionarySession(this);
    /**
     * Memoized, so the client is built from the default shared preferences on the first get() and
     * that same instance is returned afterwards.
     */
    public final Supplier<OkHttpClient> lazyHttpClient = Suppliers.memoize(
            () -> HttpClientFactory.createClient(PreferenceManager.getDefaultSharedPreferences(this)));
    /**
     * Also memoized: the analytics instance is fetched once, on first use, from the application
     * context.
     */
    public final Supplier<FirebaseAnalytics> lazyAnalytics = Suppliers.memoize(
            () -> FirebaseAnalytics.getInstance(getApplicationContext()));

    public AppCompatSpinner dictionarySpinner;
    public ListView entryList;
    /**
     * Filled from session.getDictionaryNames(), and a spinner position is used directly as an
     * index into session.storage's dictionaries.
     */
    public ArrayAdapter<String> dictionaryAdapter;
    /**
     * Rows are display text only; a tapped position is matched back to the dictionary entry at the
     * same index.
     */
    public ArrayAdapter<String> entryAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        notifier = new UserDictionaryStatusNotifier(this);
        session = new DictionaryToolSession(SessionExecutor.getInstance(this));

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        dictionarySpinner = new AppCompatSpinner(this);
        dictionaryAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, new ArrayList<>());
        dictionaryAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        dictionarySpinner.setAdapter(dictionaryAdapter);
        dictionarySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The position is checked against the storage count before indexing, so a
                // selection beyond the stored dictionaries is ignored.
                if (position < session.storage.getDictionariesCount()) {
                    session.dictionaryId = session.storage.getDictionaries(position).getId();
                    reloadEntries();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        root.addView(dictionarySpinner, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        entryList = new ListView(this);
        entryAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<>());
        entryList.setAdapter(entryAdapter);
        entryList.setOnItemClickListener((parent, view, position, id) -> showEditEntryDialog(position));
        entryList.setOnItemLongClickListener((parent, view, position, id) -> {
            confirmDeleteEntry(position);
            return true;
        });
        root.addView(entryList, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
        setTitle(R.string.user_dictionary_tool_app_name);

        // The session is opened and its status shown before the lists are filled, because both
        // reloads read from session.storage. Dictionaries go first, so the spinner selection
        // matches session.dictionaryId before the entries for that id are listed.
        notifier.showStatus(session.open());
        reloadDictionaries();
        reloadEntries();

        // Only on a fresh start: when the activity is recreated with a saved state, the
        // suppression-word dialog is not opened again. For example, extra 6 on first launch opens
        // the dialog with SUPPRESSION_WORD preselected, and a later recreation does not.
        if (savedInstanceState == null
                && getIntent().getIntExtra(EXTRA_DIALOG_TYPE, 0) == DIALOG_TYPE_SUPPRESSION_WORD) {
            showAddEntryDialog(ProtoUserDictionaryStorage$UserDictionary.PosType.SUPPRESSION_WORD);
        }
    }

    @Override
    public void onPause() {
        // Changes are saved whenever the tool leaves the screen.
        if (session.dirty) {
            // Commits only when something changed, so pausing an untouched tool writes nothing and
            // shows no status.
            notifier.showStatus(session.commit());
        }
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // Closed before super.onDestroy(), ending the session this activity opened in onCreate.
        session.close();
        super.onDestroy();
    }

    /** Shows the dictionary names again and selects the shown dictionary. */
    public void reloadDictionaries() {
        // The adapter is cleared and refilled, so created, renamed or deleted dictionaries appear
        // without building a new spinner.
        dictionaryAdapter.clear();
        dictionaryAdapter.addAll(session.getDictionaryNames());
        // Looks for the dictionary whose id equals session.dictionaryId; if none matches, no
        // selection is set here.
        for (int i = 0; i < session.storage.getDictionariesCount(); i++) {
            if (session.storage.getDictionaries(i).getId() == session.dictionaryId) {
                dictionarySpinner.setSelection(i);
                break;
            }
        }
    }

    /** Shows the words of the shown dictionary again, as "word (reading)", unsaved changes too. */
    public void reloadEntries() {
        entryAdapter.clear();
        // Storage is read again only when there are changes; with no changes, the storage already
        // held is used.
        if (session.dirty) {
            session.readStorage();
        }
        ProtoUserDictionaryStorage$UserDictionary dictionary = session.getDictionary();
        // With no dictionary to show (for example, when the storage has none), the list stays
        // empty.
        if (dictionary == null) {
            return;
        }
        // Each row puts the value before the key, so value 東京 with key とうきょう gives "東京 (とうきょう)".
        for (ProtoUserDictionaryStorage$UserDictionary.Entry entry : dictionary.getEntriesList()) {
            entryAdapter.add(entry.getValue() + " (" + entry.getKey() + ")");
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Item ids 1 to 5 are the cases handled in onOptionsItemSelected and also set the order,
        // so a new item needs its own case there.
        menu.add(Menu.NONE, 1, 1, R.string.user_dictionary_tool_add_entry_dialog_title);
        menu.add(Menu.NONE, 2, 2, R.string.user_dictionary_tool_menu_create_dictionary);
        menu.add(Menu.NONE, 3, 3, R.string.user_dictionary_tool_menu_rename_dictionary);
        menu.add(Menu.NONE, 4, 4, R.string.user_dictionary_tool_menu_delete_dictionary);
        menu.add(Menu.NONE, 5, 5, R.string.user_dictionary_tool_menu_import_data);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case 1:
                // The menu's add dialog starts on NOUN, while the suppression-word intent starts
                // on SUPPRESSION_WORD.
                showAddEntryDialog(ProtoUserDictionaryStorage$UserDictionary.PosType.NOUN);
                return true;
            case 2:
                // Create and rename share one name dialog; only the title and the IndexedHandler
                // mode differ (3 for create, 4 for rename).
                new DictionaryNameDialog(this, R.string.user_dictionary_tool_menu_create_dictionary,
                        new IndexedHandler(this, 3), notifier).show();
                return true;
            case 3:
                new DictionaryNameDialog(this, R.string.user_dictionary_tool_menu_rename_dictionary,
                        new IndexedHandler(this, 4), notifier).show();
                return true;
            case 4:
                new AlertDialog.Builder(this)
                        .setTitle(R.string.user_dictionary_tool_menu_delete_dictionary)
                        .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                            // After deletion, both lists are refreshed with dictionaries first, so
                            // the deleted name leaves the spinner and the entry list is rebuilt
                            // from whatever dictionary the session then shows.
                            notifier.showStatus(session.deleteDictionary());
                            reloadDictionaries();
                            reloadEntries();
                        })
                        .setNegativeButton(android.R.string.cancel, null)
                        .show();
                return true;
            case 5:
                // The picker accepts any MIME type, because zip and text files are told apart
                // later by the file name, not by the type.
                Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT)
                        .addCategory(Intent.CATEGORY_OPENABLE)
                        .setType("*/*");
                startActivityForResult(intent, REQUEST_IMPORT);
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /** The parts of speech for the word dialog's spinner, with their Japanese labels. */
    public List<PosSpinnerItem> posItems() {
        List<PosSpinnerItem> items = new ArrayList<>();
        // Labels are matched to PosType by number: a type with number n takes labels[n - 1], so
        // number 1 takes the first label. A type without a label at that index shows its enum name
        // in lower case with underscores as spaces, so SUPPRESSION_WORD becomes "suppression
        // word".
        String[] labels = getResources().getStringArray(R.array.user_dictionary_tool_pos_labels);
        for (ProtoUserDictionaryStorage$UserDictionary.PosType type
                : ProtoUserDictionaryStorage$UserDictionary.PosType.values()) {
            int index = type.getNumber() - 1;
            items.add(new PosSpinnerItem(type, index < labels.length
                    ? labels[index] : type.name().toLowerCase().replace('_', ' ')));
        }
        return items;
    }

    /**
     * Shared by adding and editing; mode selects the IndexedHandler given to the dialog, and pos
     * is the part of speech preselected in its spinner.
     */
    private AddEntryDialog createEntryDialog(int mode, ProtoUserDictionaryStorage$UserDictionary.PosType pos) {
        AddEntryDialog dialog = new AddEntryDialog(this, false, new IndexedHandler(this, mode), notifier);
        // The dialog is shown before its spinner is looked up, so its layout is in place for
        // findViewById.
        dialog.show();
        AppCompatSpinner spinner = dialog.findViewById(R.id.user_dictionary_tool_word_register_dialog_pos);
        List<PosSpinnerItem> items = posItems();
        ArrayAdapter<PosSpinnerItem> adapter =
                new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, items);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
        // Preselects the row whose type equals pos; if no row matches, the spinner stays on its
        // first row.
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).posType == pos) {
                spinner.setSelection(i);
                break;
            }
        }
        return dialog;
    }

    /** The word dialog adding a word (handler mode 0). */
    public void showAddEntryDialog(ProtoUserDictionaryStorage$UserDictionary.PosType pos) {
        createEntryDialog(0, pos);
    }

    /** The word dialog editing the word at the position (handler mode 2). */
    public void showEditEntryDialog(int position) {
        ProtoUserDictionaryStorage$UserDictionary dictionary = session.getDictionary();
        // The tapped position is checked against the dictionary's entries, so a row left over from
        // an older list does nothing.
        if (dictionary == null || position >= dictionary.getEntriesCount()) {
            return;
        }
        // The position is stored in the session before the dialog opens, and the entry's own part
        // of speech is preselected before showEntry is called on the dialog.
        session.entryIndex = position;
        ProtoUserDictionaryStorage$UserDictionary.Entry entry = dictionary.getEntries(position);
        createEntryDialog(2, entry.getPos()).showEntry(entry);
    }

    public void confirmDeleteEntry(int position) {
        new AlertDialog.Builder(this)
                .setMessage(entryAdapter.getItem(position))
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    notifier.showStatus(session.deleteEntry(position));
                    reloadEntries();
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Anything but a successful import pick that carries a URI is ignored, such as a cancelled
        // picker.
        if (requestCode != REQUEST_IMPORT || resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        Uri uri = data.getData();
        // Earlier import state is cleared first; then the current dictionary names are kept and
        // the file's display name becomes the import source.
        session.clearImport();
        session.existingNames = session.getDictionaryNames();
        session.importSource = displayName(uri);
        try {
            // The extension test ignores case, so "Words.ZIP" counts as a zip; any other name,
            // including an empty one, is read as a text file.
            if (session.importSource.toLowerCase().endsWith(".zip")) {
                showZipEntryDialog(copyToCache(uri));
            } else {
                // A new dictionary takes the text file's name without its extension.
                int dot = session.importSource.lastIndexOf('.');
                // Requiring dot > 0 keeps names that start with a dot whole: "words.txt" becomes
                // "words" and "my.words.txt" becomes "my.words", while ".words" and "words" stay
                // as they are.
                if (dot > 0) {
                    session.importSource = session.importSource.substring(0, dot);
                }
                try (InputStream stream = getContentResolver().openInputStream(uri)) {
                    session.importData = DialogTextUtil.readData(stream);
                }
                onImportDataLoaded();
            }
        } catch (IOException | SecurityException e) {
            // A read failure or a refused URI shows one message and clears the import state again.
            notifier.showMessage(R.string.user_dictionary_tool_error_import_cannot_read_import_source);
            session.clearImport();
        }
    }

    /** The file name of the document. */
    private String displayName(Uri uri) {
        // The URI's last path segment is the fallback when the provider gives no display name, and
        // "" is used when that is null too, so callers never get null.
        String name = uri.getLastPathSegment();
        // try-with-resources closes the cursor, and the check below allows a null cursor.
        try (Cursor cursor = getContentResolver().query(uri, new String[] {OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && !cursor.isNull(0)) {
                name = cursor.getString(0);
            }
        }
        return name == null ? "" : name;
    }

    private File copyToCache(Uri uri) throws IOException {
        // One fixed cache file, so each zip import overwrites the previous one.
        File file = new File(getCacheDir(), "user_dictionary_import.zip");
        try (InputStream in = getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            // openInputStream can return null; that case becomes an IOException, so the caller
            // shows its read error.
            if (in == null) {
                throw new IOException("Cannot open " + uri);
            }
            byte[] buffer = new byte[8192];
            int read;
            // Copies in 8 KiB chunks until read returns -1 at end of stream, writing only the
            // bytes actually read.
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        }
        return file;
    }

    /** Lets the user choose the zip's text file; DialogClickListener 0 reads it. */
    private void showZipEntryDialog(File file) throws IOException {
        // The ZipFile stays open after this method returns: it is stored in session.zipFile so the
        // chosen entry can be read later.
        ZipFile zip = new ZipFile(file);
        List<String> names = new ArrayList<>();
        Enumeration<? extends ZipEntry> entries = zip.entries();
        while (entries.hasMoreElements()) {
            ZipEntry entry = entries.nextElement();
            // Only files are offered; directory entries are skipped, so a zip that holds only
            // folders gives an empty list.
            if (!entry.isDirectory()) {
                names.add(entry.getName());
            }
        }
        session.zipFile = zip;
        showSpinnerDialog(names, new DialogClickListener(this, 0));
    }

    /** The import data is read: asks for the destination (a new dictionary or an existing one). */
    public void onImportDataLoaded() {
        List<String> destinations = new ArrayList<>();
        // Position 0 is always "new dictionary", so position i of 1 or more means the dictionary
        // at index i - 1 of getDictionaryNames().
        destinations.add(getString(R.string.user_dictionary_tool_import_new_dictionary));
        destinations.addAll(session.getDictionaryNames());
        showSpinnerDialog(destinations, new DialogClickListener(this, 2));
    }

    private void showSpinnerDialog(List<String> items, DialogClickListener okListener) {
        AppCompatSpinner spinner = new AppCompatSpinner(this);
        // The spinner gets a fixed id, so it can be found by that id within the dialog.
        spinner.setId(R.id.user_dictionary_tool_simple_spinner_dialog_spinner);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, items);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
        // OK goes to the given listener, the Cancel button to DialogClickListener mode 1, and
        // cancelling the dialog (such as with the back key) to CancelListener mode 0.
        new AlertDialog.Builder(this)
                .setTitle(R.string.user_dictionary_tool_menu_import_data)
                .setView(spinner)
                .setPositiveButton(android.R.string.ok, okListener)
                .setNegativeButton(android.R.string.cancel, new DialogClickListener(this, 1))
                .setOnCancelListener(new CancelListener(this, 0))
                .show();
    }
}
