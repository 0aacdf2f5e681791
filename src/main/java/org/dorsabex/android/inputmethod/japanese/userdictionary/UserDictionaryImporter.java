/*
 * Turns user dictionary exports in several tab-separated and JSON layouts into entries and adds
 * them to a user dictionary through UserDictionaryEditor. A caller picks a DataSource constant and
 * sets it on the shared instance, optionally with prepared lines or an editor, then calls
 * importData. importData fills the chosen constant's data field from a Uri and/or dataLines, has
 * that constant's parse turn the text into ImportedEntry objects with a part-of-speech type, and
 * hands them to addEntries. Because enum constants are single shared objects, a constant's data
 * persists between imports and is read by the next parse unless it is replaced.
 */
package org.dorsabex.android.inputmethod.japanese.userdictionary;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import info.selvatia.android.inputmethod.japanese.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.dorsabex.android.inputmethod.japanese.protobuf.ProtoUserDictionaryStorage$UserDictionary;

import org.dorsabex.android.inputmethod.japanese.session.SessionExecutor;
import org.dorsabex.android.inputmethod.japanese.session.SessionFactory;

/**
 * Holds the settings for one import; the fields are public, are set by the caller before
 * importData, and are never reset afterwards, so a later import sees whatever an earlier caller
 * left in them.
 */
public class UserDictionaryImporter {

    /**
     * One shared importer whose fields are mutable, so every caller that uses it shares the same
     * editor, source and lines.
     */
    public static final UserDictionaryImporter instance = new UserDictionaryImporter();

    /**
     * When null, importData builds, fills, saves and closes its own editor; when set, entries go
     * to this editor and saving and closing are left to whoever owns it.
     */
    public UserDictionaryEditor editor;

    /**
     * Chooses both the decoding and the parser; it must be set before importData, which
     * dereferences it without a null check.
     */
    public DataSource dataSource;

    /**
     * Ready-made text that replaces whatever readUri stored, so it wins when both a Uri and lines
     * are given; each element is parsed as one block, just like the single string readUri stores.
     */
    public String[] dataLines;

    /**
     * Each constant pairs a charset and a line delimiter, used by readUri, with its own parse,
     * which reads that constant's data and returns new entries.
     */
    public enum DataSource {
        /**
         * Lines are joined with nothing between them, and parse always throws
         * IllegalStateException, so importData with this source fails after any read but before
         * any entry is added.
         */
        FLICK(StandardCharsets.UTF_8, "") {
            @Override
            public ArrayList<ImportedEntry> parse() {
                throw new IllegalStateException();
            }
        },
        /**
         * Decoded as UTF-16, which in Java honours a byte-order mark and assumes big-endian
         * without one; a newline is put back after each line so parse can split on it again.
         */
        ATOK(StandardCharsets.UTF_16, "\n") {
            @Override
            public ArrayList<ImportedEntry> parse() {
                ArrayList<ImportedEntry> items = new ArrayList<>();
                // Null data, as before any read, gives an empty list, and importData then fails in
                // addEntries.
                if (data == null) {
                    return items;
                }
                for (String dataItem : data) {
                    // split drops trailing empty strings, so the newline readUri appends after the
                    // last line does not produce an extra empty line.
                    for (String line : dataItem.split("\n")) {
                        // Columns are separated by tabs and split also drops trailing empty
                        // columns: ABC, x and 名詞* separated by tabs give three fields and a NOUN
                        // entry, while ABC, tab, x, tab gives only two fields and the line is
                        // skipped; a fourth or later column is ignored.
                        final String[] input = line.split("\t");
                        ImportedEntry e;
                        if (input.length >= 3) {
                            e = new ImportedEntry();
                            // The first column becomes value and the second becomes key;
                            // addEntries later passes them to the editor in key, value order.
                            e.value = input[0];
                            e.key = input[1];
                            String type = input[2];
                            // Type names must match exactly, including the trailing asterisk; a
                            // name with extra spaces falls through to the NOUN fallback below.
                            if(TextUtils.equals(type, "名詞*")) {
                                e.posType = ProtoUserDictionaryStorage$UserDictionary.PosType.NOUN;
                            } else if (TextUtils.equals(type, "固有人名*")) {
                                e.posType = ProtoUserDictionaryStorage$UserDictionary.PosType.PERSONAL_NAME;
                            } else if (TextUtils.equals(type, "固有地名*")) {
                                e.posType = ProtoUserDictionaryStorage$UserDictionary.PosType.PLACE_NAME;
                            } else if (TextUtils.equals(type, "固有組織*")) {
                                e.posType = ProtoUserDictionaryStorage$UserDictionary.PosType.ORGANIZATION_NAME;
                            } else if (TextUtils.equals(type, "固有一般*")) {
                                e.posType = ProtoUserDictionaryStorage$UserDictionary.PosType.PROPER_NOUN;
                            } else if (TextUtils.equals(type, "名詞サ変*")) {
                                e.posType = ProtoUserDictionaryStorage$UserDictionary.PosType.SA_IRREGULAR_CONJUGATION_NOUN;
                            } else if (TextUtils.equals(type, "名詞ザ変*")) {
                                // Maps to the same type as the previous name, and the two names
                                // mapped to SA_GROUP1_VERB below collapse in the same way.
                                e.posType = ProtoUserDictionaryStorage$UserDictionary.PosType.SA_IRREGULAR_CONJUGATION_NOUN;
                            } else if (TextUtils.equals(type, "名詞形動*")) {
                                e.posType = ProtoUserDictionaryStorage$UserDictionary.PosType.ADJECTIVE_VERBAL_NOUN;
                            } else if (TextUtils.equals(type, "独立語*")) {
                                e.posType = ProtoUserDictionaryStorage$UserDictionary.PosType.FREE_STANDING_WORD;
                            } else if (TextUtils.equals(type, "連体詞*")) {
                                e.posType = ProtoUserDictionaryStorage$UserDictionary.PosType.PRENOUN_ADJECTIVAL;
                            } else if (TextUtils.equals(type, "接続詞*")) {
                                e.posType = ProtoUserDictionaryStorage$UserDictionary.PosType.CONJUNCTION;
                            } else if (TextUtils.equals(type, "感動詞*")) {
                                e.posType = ProtoUserDictionaryStorage$UserDictionary.PosType.INTERJECTION;
                            } else if (TextUtils.equals(type, "接頭語*")) {
                                e.posType = ProtoUserDictionaryStorage$UserDictionary.PosType.PREFIX;
                            } else if (TextUtils.equals(type, "接尾語*")) {
                                e.posType = ProtoUserDictionaryStorage$UserDictionary.PosType.GENERIC_SUFFIX;
                            } else if (TextUtils.equals(type, "数詞*")) {
                                e.posType = ProtoUserDictionaryStorage$UserDictionary.PosType.COUNTER_SUFFIX;
                            } else if (TextUtils.equals(type, "カ行五段*")) {
                                e.posType = ProtoUserDictionaryStorage$UserDictionary.PosType.KA_GROUP1_VERB;
                            } else if (TextUtils.equals(type, "ガ行五段*")) {
                                e.posType = ProtoUserDictionaryStorage$UserDictionary.PosType.GA_GROUP1_VERB;
                            } else if (TextUtils.equals(type, "サ行五段*")) {
                                e.posType = ProtoUserDictionaryStorage$UserDictionary.PosType.SA_GROUP1_VERB;
                            } else if (TextUtils.equals(type, "ザ行五段*")) {
                                e.posType = ProtoUserDictionaryStorage$UserDictionary.PosType.SA_GROUP1_VERB;
                            } else if (TextUtils.equals(type, "タ行五段*")) {
                                e.posType = ProtoUserDictionaryStorage$UserDictionary.PosType.TA_GROUP1_VERB;
                            } else if (TextUtils.equals(type, "ナ行五段*")) {
                                e.posType = ProtoUserDictionaryStorage$UserDictionary.PosType.NA_GROUP1_VERB;
                            } else if (TextUtils.equals(type, "ハ行五段*")) {
                                e.posType = ProtoUserDictionaryStorage$UserDictionary.PosType.HA_GROUP1_VERB;
                            } else if (TextUtils.equals(type, "バ行五段*")) {
                                e.posType = ProtoUserDictionaryStorage$UserDictionary.PosType.BA_GROUP1_VERB;
                            } else if (TextUtils.equals(type, "マ行五段*")) {
                                e.posType = ProtoUserDictionaryStorage$UserDictionary.PosType.MA_GROUP1_VERB;
                            } else if (TextUtils.equals(type, "ラ行五段*")) {
                                e.posType = ProtoUserDictionaryStorage$UserDictionary.PosType.RA_GROUP1_VERB;
                            } else if (TextUtils.equals(type, "ワ行五段*")) {
                                e.posType = ProtoUserDictionaryStorage$UserDictionary.PosType.WA_GROUP1_VERB;
                            } else if (TextUtils.equals(type, "一段動詞*")) {
                                e.posType = ProtoUserDictionaryStorage$UserDictionary.PosType.GROUP2_VERB;
                            } else if (TextUtils.equals(type, "カ変動詞*")) {
                                e.posType = ProtoUserDictionaryStorage$UserDictionary.PosType.KURU_GROUP3_VERB;
                            } else if (TextUtils.equals(type, "サ変動詞*")) {
                                e.posType = ProtoUserDictionaryStorage$UserDictionary.PosType.SURU_GROUP3_VERB;
                            } else if (TextUtils.equals(type, "ザ変動詞*")) {
                                e.posType = ProtoUserDictionaryStorage$UserDictionary.PosType.ZURU_GROUP3_VERB;
                            } else if (TextUtils.equals(type, "形容詞*")) {
                                e.posType = ProtoUserDictionaryStorage$UserDictionary.PosType.ADJECTIVE;
                            } else if (TextUtils.equals(type, "副詞*")) {
                                e.posType = ProtoUserDictionaryStorage$UserDictionary.PosType.ADVERB;
                            } else {
                                // unsupported
                                e.posType = ProtoUserDictionaryStorage$UserDictionary.PosType.NOUN;
                            }
                            // Entries keep the order of the file's lines, and parse does not merge
                            // duplicate rows.
                            items.add(e);
                        }
                    }
                }
                return items;
            }
        },
        /**
         * Lines are joined with nothing between them, so the whole file reaches parse as one JSON
         * text; line breaks between JSON tokens are only whitespace, so dropping them keeps a
         * normally formatted export readable.
         */
        SIMEJI(StandardCharsets.UTF_8, "") {
            @Override
            public ArrayList<ImportedEntry> parse() throws JSONException {
                ArrayList<ImportedEntry> items = new ArrayList<>();
                if (data == null) {
                    return items;
                }
                for (String dataItem : data) {
                    // Each data element must be one complete JSON object; a syntax error throws
                    // JSONException from the constructor and ends the whole import with no entry
                    // added.
                    JSONObject object = new JSONObject(dataItem);
                    ImportedEntry e;
                    // All four arrays are required; getJSONArray throws JSONException when a name
                    // is missing or its value is not an array.
                    JSONArray enKey = object.getJSONArray("EN_KEY");
                    JSONArray enValue = object.getJSONArray("EN_VALUE");
                    JSONArray jaKey = object.getJSONArray("JAJP_KEY");
                    JSONArray jaValue = object.getJSONArray("JAJP_VALUE");
                    // Pairs are matched by index and the key array sets the count: with three
                    // EN_KEY items and two EN_VALUE items, index 2 makes getString throw
                    // JSONException, while extra EN_VALUE items are simply ignored.
                    for(int i=0; i< enKey.length(); i++) {
                        e = new ImportedEntry();
                        // The names are crossed: the item from the KEY array goes to value and the
                        // item from the VALUE array goes to key.
                        e.value = enKey.getString(i);
                        e.key = enValue.getString(i);
                        // The JSON carries no word class, so every entry from this source is a
                        // NOUN.
                        e.posType = ProtoUserDictionaryStorage$UserDictionary.PosType.NOUN;
                        items.add(e);
                    }
                    // Japanese pairs are added after all English ones, with the same index pairing
                    // and the same crossing of fields.
                    for(int i=0; i< jaKey.length(); i++) {
                        e = new ImportedEntry();
                        e.value = jaKey.getString(i);
                        e.key = jaValue.getString(i);
                        e.posType = ProtoUserDictionaryStorage$UserDictionary.PosType.NOUN;
                        items.add(e);
                    }
                }
                return items;
            }
        },
        /**
         * Read as UTF-8 with a newline put back after each line; parse keeps only the first two
         * tab columns and gives every entry NOUN.
         */
        POBOX(StandardCharsets.UTF_8, "\n") {
            @Override
            public ArrayList<ImportedEntry> parse() {
                ArrayList<ImportedEntry> items = new ArrayList<>();
                if (data == null) {
                    return items;
                }
                for (String dataItem : data) {
                    String[] array = dataItem.split("\n");
                    for (String line : array) {
                        // Only a semicolon in the very first position marks a skipped line; a
                        // semicolon later in the line keeps it.
                        if (line.indexOf(";") == 0) {
                            continue;
                        }

                        final String[] input = line.split("\t");
                        ImportedEntry e;
                        // A blank line splits to one empty field and is skipped here, as is any
                        // line without a tab.
                        if (input.length >= 2) {
                            e = new ImportedEntry();
                            e.value = input[0];
                            e.key = input[1];
                            e.posType = ProtoUserDictionaryStorage$UserDictionary.PosType.NOUN;
                            items.add(e);
                        }
                    }
                }
                return items;
            }
        },
        /**
         * Same tab layout as ATOK, but read as UTF-8 and matched against its own set of type
         * names, which have no trailing asterisk.
         */
        GOOGLE(StandardCharsets.UTF_8, "\n") {
            @Override
            public ArrayList<ImportedEntry> parse() {
                ArrayList<ImportedEntry> items = new ArrayList<>();
                if (data == null) {
                    return items;
                }
                for (String dataItem : data) {
                    String[] array = dataItem.split("\n");
                    for (String line : array) {
                        final String[] input = line.split("\t");
                        ImportedEntry e;
                        // As with ATOK, a line whose type column is empty loses that column to
                        // split and is skipped rather than given NOUN.
                        if (input.length >= 3) {
                            e = new ImportedEntry();
                            e.value = input[0];
                            e.key = input[1];
                            String type = input[2];
                            if (TextUtils.equals(type, "名詞")) {
                                e.posType = ProtoUserDictionaryStorage$UserDictionary.PosType.NOUN;
                            } else if (TextUtils.equals(type, "短縮よみ")) {
                                e.posType = ProtoUserDictionaryStorage$UserDictionary.PosType.ABBREVIATION;
                            } else if (TextUtils.equals(type, "サジェストのみ")) {
                                e.posType = ProtoUserDictionaryStorage$UserDictionary.PosType.SUGGESTION_ONLY;
                            } else if (TextUtils.equals(type, "固有名詞")) {
                                e.posType = ProtoUserDictionaryStorage$UserDictionary.PosType.PROPER_NOUN;
                            } else if (TextUtils.equals(type, "人名")) {
                                e.posType = ProtoUserDictionaryStorage$UserDictionary.PosType.PERSONAL_NAME;
                            } else if (TextUtils.equals(type, "姓")) {
                                e.posType = ProtoUserDictionaryStorage$UserDictionary.PosType.FAMILY_NAME;
                            } else if (TextUtils.equals(type, "名")) {
                                e.posType = ProtoUserDictionaryStorage$UserDictionary.PosType.FIRST_NAME;
                            } else if (TextUtils.equals(type, "組織")) {
                                e.posType = ProtoUserDictionaryStorage$UserDictionary.PosType.ORGANIZATION_NAME;
                            } else if (TextUtils.equals(type, "地名")) {
                                e.posType = ProtoUserDictionaryStorage$UserDictionary.PosType.PLACE_NAME;
                            } else if (TextUtils.equals(type, "名詞サ変")) {
                                e.posType = ProtoUserDictionaryStorage$UserDictionary.PosType.SA_IRREGULAR_CONJUGATION_NOUN;
                            } else if (TextUtils.equals(type, "名詞形動")) {
                                e.posType = ProtoUserDictionaryStorage$UserDictionary.PosType.ADJECTIVE_VERBAL_NOUN;
                            } else if (TextUtils.equals(type, "数")) {
                                e.posType = ProtoUserDictionaryStorage$UserDictionary.PosType.NUMBER;
                            } else if (TextUtils.equals(type, "アルファベット")) {
                                e.posType = ProtoUserDictionaryStorage$UserDictionary.PosType.ALPHABET;
                            } else if (TextUtils.equals(type, "記号")) {
                                e.posType = ProtoUserDictionaryStorage$UserDictionary.PosType.SYMBOL;
                            } else if (TextUtils.equals(type, "顔文字")) {
                                e.posType = ProtoUserDictionaryStorage$UserDictionary.PosType.EMOTICON;
                            } else if (TextUtils.equals(type, "副詞")) {
                                e.posType = ProtoUserDictionaryStorage$UserDictionary.PosType.ADVERB;
                            } else if (TextUtils.equals(type, "連体詞")) {
                                e.posType = ProtoUserDictionaryStorage$UserDictionary.PosType.PRENOUN_ADJECTIVAL;
                            } else if (TextUtils.equals(type, "接続詞")) {
                                e.posType = ProtoUserDictionaryStorage$UserDictionary.PosType.CONJUNCTION;
                            } else if (TextUtils.equals(type, "感動詞")) {
                                e.posType = ProtoUserDictionaryStorage$UserDictionary.PosType.INTERJECTION;
                            } else if (TextUtils.equals(type, "接頭語")) {
                                e.posType = ProtoUserDictionaryStorage$UserDictionary.PosType.PREFIX;
                            } else if (TextUtils.equals(type, "接尾一般")) {
                                e.posType = ProtoUserDictionaryStorage$UserDictionary.PosType.GENERIC_SUFFIX;
                            } else if (TextUtils.equals(type, "接尾人名")) {
                                e.posType = ProtoUserDictionaryStorage$UserDictionary.PosType.PERSON_NAME_SUFFIX;
                            } else if (TextUtils.equals(type, "接尾地名")) {
                                e.posType = ProtoUserDictionaryStorage$UserDictionary.PosType.PLACE_NAME_SUFFIX;
                            } else if (TextUtils.equals(type, "助数詞")) {
                                e.posType = ProtoUserDictionaryStorage$UserDictionary.PosType.COUNTER_SUFFIX;
                            } else if (TextUtils.equals(type, "動詞ワ行五段")) {
                                e.posType = ProtoUserDictionaryStorage$UserDictionary.PosType.WA_GROUP1_VERB;
                            } else if (TextUtils.equals(type, "動詞カ行五段")) {
                                e.posType = ProtoUserDictionaryStorage$UserDictionary.PosType.KA_GROUP1_VERB;
                            } else if (TextUtils.equals(type, "動詞サ行五段")) {
                                e.posType = ProtoUserDictionaryStorage$UserDictionary.PosType.SA_GROUP1_VERB;
                            } else if (TextUtils.equals(type, "動詞タ行五段")) {
                                e.posType = ProtoUserDictionaryStorage$UserDictionary.PosType.TA_GROUP1_VERB;
                            } else if (TextUtils.equals(type, "動詞ナ行五段")) {
                                e.posType = ProtoUserDictionaryStorage$UserDictionary.PosType.NA_GROUP1_VERB;
                            } else if (TextUtils.equals(type, "動詞マ行五段")) {
                                e.posType = ProtoUserDictionaryStorage$UserDictionary.PosType.MA_GROUP1_VERB;
                            } else if (TextUtils.equals(type, "動詞ラ行五段")) {
                                e.posType = ProtoUserDictionaryStorage$UserDictionary.PosType.RA_GROUP1_VERB;
                            } else if (TextUtils.equals(type, "動詞ガ行五段")) {
                                e.posType = ProtoUserDictionaryStorage$UserDictionary.PosType.GA_GROUP1_VERB;
                            } else if (TextUtils.equals(type, "動詞バ行五段")) {
                                e.posType = ProtoUserDictionaryStorage$UserDictionary.PosType.BA_GROUP1_VERB;
                            } else if (TextUtils.equals(type, "動詞ハ行四段")) {
                                e.posType = ProtoUserDictionaryStorage$UserDictionary.PosType.HA_GROUP1_VERB;
                            } else if (TextUtils.equals(type, "動詞一段")) {
                                e.posType = ProtoUserDictionaryStorage$UserDictionary.PosType.GROUP2_VERB;
                            } else if (TextUtils.equals(type, "動詞カ変")) {
                                e.posType = ProtoUserDictionaryStorage$UserDictionary.PosType.KURU_GROUP3_VERB;
                            } else if (TextUtils.equals(type, "動詞サ変")) {
                                e.posType = ProtoUserDictionaryStorage$UserDictionary.PosType.SURU_GROUP3_VERB;
                            } else if (TextUtils.equals(type, "動詞ザ変")) {
                                e.posType = ProtoUserDictionaryStorage$UserDictionary.PosType.ZURU_GROUP3_VERB;
                            } else if (TextUtils.equals(type, "動詞ラ変")) {
                                e.posType = ProtoUserDictionaryStorage$UserDictionary.PosType.RU_GROUP3_VERB;
                            } else if (TextUtils.equals(type, "形容詞")) {
                                e.posType = ProtoUserDictionaryStorage$UserDictionary.PosType.ADJECTIVE;
                            } else if (TextUtils.equals(type, "終助詞")) {
                                e.posType = ProtoUserDictionaryStorage$UserDictionary.PosType.SENTENCE_ENDING_PARTICLE;
                            } else if (TextUtils.equals(type, "句読点")) {
                                e.posType = ProtoUserDictionaryStorage$UserDictionary.PosType.PUNCTUATION;
                            } else if (TextUtils.equals(type, "独立語")) {
                                e.posType = ProtoUserDictionaryStorage$UserDictionary.PosType.FREE_STANDING_WORD;
                            } else if (TextUtils.equals(type, "抑制単語")) {
                                e.posType = ProtoUserDictionaryStorage$UserDictionary.PosType.SUPPRESSION_WORD;
                            } else {
                                // Any name not matched above falls back to NOUN, so an unknown
                                // word class never stops the import.
                                e.posType = ProtoUserDictionaryStorage$UserDictionary.PosType.NOUN;
                            }
                            items.add(e);
                        }
                    }
                }
                return items;
            }
        },
        // Not parsed here: choosing it opens the keyboard's own dictionary settings instead.
        GBoard(StandardCharsets.UTF_8, "\n") {
            @Override
            public ArrayList<ImportedEntry> parse() {
                // Always empty, so if importData is still called with this source, addEntries
                // throws IllegalArgumentException.
                return new ArrayList<>();
            }
        };

        // indirect inputs
        @Nullable
        public String[] data;
        // parser configs
        @NonNull
        private final Charset encoding;
        /**
         * Put back after each line because readLine strips line endings; when it is empty, lines
         * are joined directly.
         */
        @NonNull
        private final String delimiter;

        /**
         * Each constant fixes its charset and delimiter here; data starts null and is filled per
         * import.
         */
        DataSource(Charset encoding, String delimiter) {
            this.encoding = encoding;
            this.delimiter = delimiter;
        }

        /**
         * Reads the whole document at uri into one string and stores it as the only element of
         * data, replacing earlier content; readLine ends lines at a newline, a carriage return or
         * both together, so every kind of line ending becomes the delimiter, and for POBOX the
         * lines a and b become a, newline, b, newline.
         */
        public void readUri(@NonNull Context context, @NonNull Uri uri) throws IOException {
            final ContentResolver contentResolver = context.getApplicationContext().getContentResolver();
            // openInputStream can also throw FileNotFoundException, an IOException, when the uri
            // cannot be opened; data then keeps its previous value.
            final InputStream inputStream = contentResolver.openInputStream(uri);
            final StringBuilder stringBuilder = new StringBuilder();

            if (inputStream != null) {
                InputStreamReader inputStreamReader = new InputStreamReader(inputStream, this.encoding);
                // If a read throws, the method leaves before data is assigned, so a failed read
                // never leaves part of a file in data.
                try (BufferedReader reader = new BufferedReader(inputStreamReader)) {
                    String line;
                    while ((line = reader.readLine()) != null) {
                        stringBuilder.append(line);
                        if (!TextUtils.isEmpty(this.delimiter)) {
                            stringBuilder.append(this.delimiter);
                        }
                    }
                }
                // The whole file becomes one element; each parse splits it into lines where its
                // layout needs that.
                this.data = new String[1];
                this.data[0] = stringBuilder.toString();

                inputStreamReader.close();
                inputStream.close();
            } else {
                // the provider recently crashed
                throw new IOException("the provider recently crashed.");
            }
        }

        /**
         * Builds a new list from data on each call without changing data; only SIMEJI declares a
         * reason to throw JSONException.
         */
        public abstract ArrayList<ImportedEntry> parse() throws JSONException;
    }

    /**
     * Plain holder for one parsed row; addEntries accepts a null key or value and turns either
     * into an empty string.
     */
    public static class ImportedEntry {
        public String key;
        public String value;
        public ProtoUserDictionaryStorage$UserDictionary.PosType posType;
    }

    /**
     * Adds every entry to editor in list order; a null or empty list throws
     * IllegalArgumentException before the editor is touched. A line break in a key becomes a space
     * and one in a value is removed, so key a, newline, b becomes a b and value x, newline, y
     * becomes xy.
     */
    public static void addEntries(UserDictionaryEditor editor, ArrayList<ImportedEntry> entries)
            throws IllegalArgumentException {
        if (entries == null || entries.size() < 1) {
            throw new IllegalArgumentException("imported text data is empty.");
        }
        for (ImportedEntry e : entries) {
            // key, value cannot be null
            final String key = e.key == null ? "" : e.key.replace("\n", " ");
            final String value = e.value == null ? "" : e.value.replace("\n", "");
            // posType is passed as given; an exception from the editor is not caught here, so the
            // entries before the failing one have already been passed to it.
            editor.addEntry(key, value, e.posType);
        }
    }

    /**
     * Order matters: the Uri is read first, dataLines then overwrite data if set, and only then is
     * data parsed; with neither, parse sees whatever an earlier import left. A read or parse error
     * leaves the dictionary untouched because no editor work has begun.
     */
    public void importData(@NonNull Context context, @Nullable Uri uri) throws JSONException, IOException {
        if (uri != null) {
            dataSource.readUri(context, uri);
        }
        if (dataLines != null) {
            dataSource.data = dataLines;
        }
        // Parsing runs before any editor exists, so a parse error never opens a session.
        final ArrayList<ImportedEntry> entries = dataSource.parse();
        if (this.editor ==  null) {
            // Without an editor from the caller, a temporary one is built on the session executor
            // and opened before any other call on it.
            final UserDictionaryEditor tmpEditor = new UserDictionaryEditor(SessionExecutor.getInstance(new SessionFactory(context), context));
            tmpEditor.open();
            try {
                // A dictionary is created under the default name from the app resources before
                // addEntries runs, so the entries have a target.
                tmpEditor.createDictionary(context.getResources().getText(R.string.user_dictionary_tool_default_dictionary_name).toString());
                addEntries(tmpEditor, entries);
                // save runs only when every entry was added; if addEntries throws, nothing is
                // saved, yet the finally block still closes the editor.
                tmpEditor.save();
            } finally {
                tmpEditor.close();
            }
        } else {
            // A caller's editor is neither saved nor closed here; its owner decides when the added
            // entries are kept.
            addEntries(this.editor, entries);
        }
    }

}
