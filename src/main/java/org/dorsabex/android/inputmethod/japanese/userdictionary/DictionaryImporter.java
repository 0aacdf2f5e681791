/*
 * Imports entries from a data source into the user dictionary. importData optionally opens a URI
 * or injects preset lines into the data source, then reads the entries. It writes them into the
 * caller's session or, when session is null, into a newly created dictionary with the default name
 * in a fresh session that is saved and then closed. writeEntries rejects an empty list and
 * flattens line breaks before adding each entry.
 */
package org.dorsabex.android.inputmethod.japanese.userdictionary;

import android.content.Context;
import android.net.Uri;

import org.dorsabex.android.inputmethod.japanese.session.SessionExecutor;
import org.dorsabex.android.inputmethod.japanese.session.SessionFactory;

import info.selvatia.android.inputmethod.japanese.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONException;

public final class DictionaryImporter {

  public static final DictionaryImporter INSTANCE = new DictionaryImporter();

  public DictionaryToolSession session;
  public UserDictionaryImporter$DataSource dataSource;
  public String[] data;

  public static void writeEntries(DictionaryToolSession session, ArrayList list) {
    DictionaryEntry entry;
    String normalizedWord, normalizedNote;

    // A null or empty list throws instead of silently adding nothing.
    if (list == null || list.size() < 1) {
      throw new IllegalArgumentException("imported text data is empty.");
    }
    Iterator it = list.iterator();
    while (it.hasNext()) {
      entry = (DictionaryEntry) it.next();
      normalizedWord = entry.word;
      // Line breaks become spaces in the word but are removed entirely from the note; for example,
      // "a\nb" becomes "a b" as a word and "ab" as a note.
      normalizedWord = normalizedWord == null ? "" : normalizedWord.replace("\n", " ");
      normalizedNote = entry.note;
      normalizedNote = normalizedNote == null ? "" : normalizedNote.replace("\n", "");
      session.addEntry(normalizedWord, normalizedNote, entry.posType);
    }
  }

  public final void importData(Context context, Uri uri) throws IOException, JSONException {
    DictionaryToolSession session;

    // dataSource must be set beforehand; a null uri skips opening and keeps whatever the source
    // already holds.
    if (uri != null) {
      dataSource.open(context, uri);
    }
    if (data != null) {
      dataSource.data = data;
    }

    ArrayList dicData = dataSource.readEntries();
    session = this.session;
    if (session != null) {
      writeEntries(session, dicData);
    } else {
      // No session given: import into a new default dictionary.
      session = new DictionaryToolSession(SessionExecutor.getInstance(new SessionFactory(context), context));
      // Opened before createDictionary. If creating, writing or saving throws, save is skipped,
      // but the finally block still closes the session.
      session.open();
      try {
        session.createDictionary(context.getResources().getText(R.string.user_dictionary_tool_default_dictionary_name).toString());
        writeEntries(session, dicData);
        session.save();
      } finally {
        session.close();
      }
    }
  }
}
