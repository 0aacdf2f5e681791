/*
 * Opens the app's SQLite database at schema version 2 and builds its tables on first creation.
 * onCreate creates the category, favorite, emoticon, rank, recommend and history tables. For
 * category, favorite and history it copies rows from an older separate database file when that
 * file exists. Otherwise it seeds categories from string resources and favorites from an XML
 * resource. LegacyDatabaseHelper opens each old file for reading, and readXmlAttribute resolves
 * XML attributes that may be resource references. onUpgrade and onDowngrade only add or drop the
 * emoticon table when crossing between versions 1 and 2.
 */
package app.emoticon;

import android.content.ContentValues;
import android.content.Context;
import android.content.res.XmlResourceParser;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteStatement;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import info.selvatia.android.inputmethod.japanese.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import org.xmlpull.v1.XmlPullParserException;

/**
 * DBヘルパークラスです.
 */
public final class BritenixDatabaseHelper extends SQLiteOpenHelper {
    /**
     * なしを表す定数です.
     */
    public static final int NONE = 0;

    /**
     * コンテキストを保持するためのメンバです.
     */
    @NonNull
    public final Context context;

    /**
     * コンストラクタです.
     *
     * @param context コンテキスト
     */
    public BritenixDatabaseHelper(@NonNull final Context context) {
        // SQLiteOpenHelper compares the version argument 2 with the stored version to decide
        // whether onCreate, onUpgrade or onDowngrade runs when a database is first requested
        // through this helper.
        super(context, "info.selvatia.britenix.sqlite", null, 2);

        // The context is kept for resource lookups in readXmlAttribute and onCreate, which run
        // later, when a database is first requested.
        this.context = context;
    }

    /**
     * カテゴリを追加するための共通処理です.
     *
     * @param db       データベース
     * @param created  作成日時
     * @param name     名称
     * @param ordering 表示順
     */
    public static void insertCategory(@NonNull final SQLiteDatabase db, @NonNull final Date created,
                                      @NonNull final String name, final int ordering) {
        // created is stored as epoch milliseconds from Date.getTime, and the values are bound as
        // arguments rather than concatenated, so a name containing quotes is stored as is; _id
        // comes from AUTOINCREMENT.
        db.execSQL("INSERT INTO `category`( `created`, `ord`, `name`) VALUES(?, ?, ?);",
                new Object[]{created.getTime(), ordering, name});
    }

    /**
     * XMLの属性を読み取るための共通処理です.
     *
     * @param parser XMLパーサー
     * @param name   属性名
     * @return 属性値
     */
    @Nullable
    public String readXmlAttribute(@NonNull final XmlResourceParser parser, @NonNull final String name) {
        // 属性値をID文字列から取得します.
        final int id = parser.getAttributeResourceValue(null, name, NONE);

        // IDが振られていない場合は属性値をそのまま返します.
        if (NONE == id) {
            // getAttributeResourceValue returns the NONE default of 0 when the attribute is not a
            // resource reference, so the raw string is returned instead; it is null when the
            // attribute is absent.
            return parser.getAttributeValue(null, name);
        }

        // For an attribute written as a string resource reference the id is nonzero and the text
        // for the current resource configuration is returned.
        return this.context.getString(id);
    }

    /**
     * テーブルを作成します.
     * <p>
     * テーブルが存在するという前提ですが、存在しない場合の生成処理も行います.
     * </p>
     *
     * @param db データベース
     */
    @Override
    public void onCreate(@NonNull final SQLiteDatabase db) {
        // テーブルを生成します.
        db.execSQL("CREATE TABLE IF NOT EXISTS `category`( " +
                "`_id` INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "`created` INTEGER, " +
                "`ord` INTEGER, " +
                "`name` TEXT" +
                ");");

        // データベースが存在する場合は古いバージョンのため、消えないようにデータをコピーします.
        final Context context = this.context;
        // When the legacy category file exists, its rows are copied instead of inserting default
        // categories, so the stored categories carry over into the new table.
        if (context.getDatabasePath("info.selvatia.android.britenix.db.category").exists()) {
            // Argument 0 selects the legacy category file; that helper's onCreate and onUpgrade do
            // nothing, so it only reads what is already there.
            final LegacyDatabaseHelper helper = new LegacyDatabaseHelper(context, 0);

            // 旧のデータベースからデータを取得します.
            final SQLiteDatabase read = helper.getReadableDatabase();
            // All columns and rows are read with no ordering, because every row is copied.
            final Cursor cursor = read.query(
                    "category", null, null, null, null, null, null);

            // When the cursor is null the copy is skipped, but the legacy helper is still closed
            // below.
            if (null != cursor) {
                // 一行ずつ中間のオブジェクトに詰めます.
                if (cursor.moveToFirst()) {
                    // The array is sized from the row count, and the do-while loop fills exactly
                    // that many entries; it runs at least once because moveToFirst succeeded.
                    final int size = cursor.getCount();
                    final ContentValues[] values = new ContentValues[size];
                    int index = 0;

                    do {
                        values[index] = new ContentValues();

                        // 行をオブジェクトに詰めます.
                        values[index].put("_id", cursor.getLong(cursor.getColumnIndex("_id")));
                        values[index].put("created", cursor.getLong(cursor.getColumnIndex("created")));
                        values[index].put("ord", cursor.getLong(cursor.getColumnIndex("ord")));
                        values[index].put("name", cursor.getString(cursor.getColumnIndex("name")));

                        ++index;
                    } while (cursor.moveToNext());

                    // 中間オブジェクトから新しいデータベースに引っ越し作業をします.
                    final StringBuilder query = new StringBuilder();
                    // _id is listed explicitly so the old primary keys are kept; copied favorites
                    // refer to categories through id_category, which then still matches the copied
                    // category rows.
                    query.append("INSERT INTO `category`(");
                    query.append("`_id`");
                    query.append(", `created`");
                    query.append(", `ord`");
                    query.append(", `name`");
                    query.append(") VALUES ");
                    query.append("(?, ?, ?, ?);");

                    // One compiled statement is reused for every row by rebinding its four
                    // parameters before each executeInsert.
                    final SQLiteStatement statement = db.compileStatement(query.toString());

                    // 一行ずつ入れていきます.
                    for (int i = 0; i < index; ++i) {
                        final ContentValues value = values[i];

                        // getAsLong returns null when a value is missing or cannot be converted,
                        // and the binds below turn such nulls into defaults.
                        final Long id = value.getAsLong("_id");
                        final Long created = value.getAsLong("created");
                        final Long orders = value.getAsLong("ord");
                        final String name = value.getAsString("name");

                        // Missing values are written as 0 or an empty string rather than NULL,
                        // since bindString does not accept null.
                        statement.bindLong(1, null != id ? id : 0);
                        statement.bindLong(2, null != created ? created : 0);
                        statement.bindLong(3, null != orders ? orders : 0);
                        statement.bindString(4, null != name ? name : "");

                        // Each pass overwrites all four bindings before inserting, so no value
                        // carries over from the previous row.
                        statement.executeInsert();
                    }
                    statement.close();
                }

                // カーソルを閉じます.
                cursor.close();
            }

            // Closing the legacy helper releases the old database opened for reading.
            helper.close();
        } else {
            // デフォルトのカテゴリを生成します.
            final Date now = new Date();
            // Default category names are localized strings read from resources at creation time.
            final String others = context.getString(R.string.cat_others);
            final String happpy = context.getString(R.string.cat_happy);
            final String angry = context.getString(R.string.cat_angry);
            final String sad = context.getString(R.string.cat_sad);
            final String relaxed = context.getString(R.string.cat_pleasant);
            final String cute = context.getString(R.string.cat_cute);
            final String aa = context.getString(R.string.cat_aa);

            // Orders step by 10, leaving room for a category between two defaults without
            // renumbering; the first category gets the lowest value, 0.
            insertCategory(db, now, others, 0);
            insertCategory(db, now, happpy, 10);
            insertCategory(db, now, angry, 20);
            insertCategory(db, now, sad, 30);
            insertCategory(db, now, relaxed, 40);
            insertCategory(db, now, cute, 50);
            insertCategory(db, now, aa, 60);
        }

        // お気に入りテーブルを生成します.
        db.execSQL("CREATE TABLE IF NOT EXISTS `favorite`( " +
                "`_id` INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "`id_category` INTEGER, " +
                "`created` INTEGER, " +
                "`face` TEXT, " +
                "`tag` TEXT" +
                ");");

        // データベースが存在する場合は古いバージョンのため、消えないようにデータをコピーします.
        if (context.getDatabasePath("info.selvatia.android.britenix.db.favorite").exists()) {
            // Argument 1 selects the legacy favorite file.
            final LegacyDatabaseHelper helper = new LegacyDatabaseHelper(context, 1);

            // 旧のデータベースからデータを取得します.
            final SQLiteDatabase read = helper.getReadableDatabase();
            // Favorites are copied the same way as categories, keeping _id and id_category so each
            // favorite stays linked to its category.
            final Cursor cursor = read.query("favorite", null, null, null, null, null, null);

            if (null != cursor) {
                // 一行ずつ中間のオブジェクトに詰めます.
                if (cursor.moveToFirst()) {
                    final int size = cursor.getCount();
                    final ContentValues[] values = new ContentValues[size];
                    int index = 0;

                    do {
                        values[index] = new ContentValues();

                        // 行をオブジェクトに詰めます.
                        values[index].put("_id", cursor.getLong(cursor.getColumnIndex("_id")));
                        values[index].put("id_category", cursor.getLong(cursor.getColumnIndex("id_category")));
                        values[index].put("created", cursor.getLong(cursor.getColumnIndex("created")));
                        values[index].put("face", cursor.getString(cursor.getColumnIndex("face")));
                        values[index].put("tag", cursor.getString(cursor.getColumnIndex("tag")));

                        ++index;
                    } while (cursor.moveToNext());

                    // 中間オブジェクトから新しいデータベースに引っ越し作業をします.
                    final StringBuilder query = new StringBuilder();
                    // Five parameters, bound below in this order: _id, id_category, created, face
                    // and tag.
                    query.append("INSERT INTO `favorite`(");
                    query.append("`_id`");
                    query.append(", `id_category`");
                    query.append(", `created`");
                    query.append(", `face`");
                    query.append(", `tag`");
                    query.append(") VALUES ");
                    query.append("(?, ?, ?, ?, ?);");

                    // Compiled once and reused for every favorite row.
                    final SQLiteStatement statement = db.compileStatement(query.toString());

                    // 一行ずつ入れていきます.
                    for (int i = 0; i < index; ++i) {
                        final ContentValues value = values[i];

                        final Long id = value.getAsLong("_id");
                        final Long category = value.getAsLong("id_category");
                        final Long created = value.getAsLong("created");
                        final String face = value.getAsString("face");
                        final String tag = value.getAsString("tag");

                        statement.bindLong(1, null != id ? id : 0);
                        statement.bindLong(2, null != category ? category : 0);
                        statement.bindLong(3, null != created ? created : 0);
                        statement.bindString(4, null != face ? face : "");
                        statement.bindString(5, null != tag ? tag : "");

                        statement.executeInsert();
                    }
                    statement.close();
                }

                // カーソルを閉じます.
                cursor.close();
            }

            helper.close();
        } else {
            // Without a legacy favorite file, favorites are seeded from the default emoticon XML;
            // _id is left out so AUTOINCREMENT assigns it.
            final SQLiteStatement statement = db.compileStatement("INSERT INTO `favorite`" +
                    "(`id_category`" +
                    ", `created`" +
                    ", `face`" +
                    ", `tag`" +
                    ") VALUES " +
                    "(?, ?, ?, ?);");

            // 顔文字タグのコレクションです.
            final ArrayList<HashMap<String, String>> kaomojis = new ArrayList<>();

            // XMLから顔文字タグを取得します.
            final XmlResourceParser parser = context.getResources().getXml(R.xml.dictionary_default_emoticons);
            // The whole XML is read into a list first, and the inserts happen only after the
            // parser is closed.
            try {
                // Each start tag named string becomes one entry with its category, tag and value
                // attributes; other elements are skipped.
                for (int eventType; XmlResourceParser.END_DOCUMENT != (eventType = parser.next()); ) {
                    if (XmlResourceParser.START_TAG == eventType && parser.getName().equals("string")) {
                        // 顔文字タグのオブジェクトを生成します.
                        final HashMap<String, String> britenix = new HashMap<>();

                        // Each attribute goes through readXmlAttribute, so it may be a literal or
                        // a string resource reference.
                        britenix.put("category", readXmlAttribute(parser, "category"));
                        britenix.put("tag", readXmlAttribute(parser, "tag"));
                        britenix.put("value", readXmlAttribute(parser, "value"));

                        kaomojis.add(britenix);
                    }
                }
            } catch (XmlPullParserException ex) {
                /* 何もしません */
            } catch (IOException ex) {
                /* 何もしません */
            } finally {
                // A parse or read error ends reading early, but the entries collected so far are
                // still inserted below.
                parser.close();
            }

            // 生成時間を指定します.
            final long created = new Date().getTime();

            for (int i = 0; i < kaomojis.size(); ++i) {
                // The category attribute is parsed as a base-10 number and stored as id_category,
                // e.g. "10" becomes 10, while the value attribute is stored as face.
                statement.bindLong(1, Long.parseLong(kaomojis.get(i).get("category"), 10));
                // All seeded rows share one creation time, taken once before the loop.
                statement.bindLong(2, created);
                statement.bindString(3, kaomojis.get(i).get("value"));
                statement.bindString(4, kaomojis.get(i).get("tag"));

                statement.executeInsert();
            }
            statement.close();
        }

        // emoticonテーブルを作成します.
        db.execSQL("CREATE TABLE IF NOT EXISTS `emoticon`( " +
                "`_id` INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "`emoticons_id` INTEGER, " +
                "`created` INTEGER, " +
                "`face` TEXT, " +
                "`tag` TEXT" +
                ");");

        // ランキングテーブルを作成します.
        db.execSQL("CREATE TABLE IF NOT EXISTS `rank`( " +
                "`_id` INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "`created` INTEGER, " +
                "`popularity` INTEGER, " +
                "`face` TEXT, " +
                "`tag` TEXT" +
                ");");

        // おすすめテーブルを作成します.
        db.execSQL("CREATE TABLE IF NOT EXISTS `recommend`( " +
                "`_id` INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "`created` INTEGER, " +
                "`face` TEXT, " +
                "`tag` TEXT" +
                ");");

        // 履歴テーブルを生成します.
        db.execSQL("CREATE TABLE IF NOT EXISTS `history`( " +
                "`_id` INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "`created` INTEGER, " +
                "`face` TEXT, " +
                "`tag` TEXT," +
                "UNIQUE (`face`,`tag`) ON CONFLICT REPLACE" +
                ");");

        // データベースが存在する場合は古いバージョンのため、消えないようにデータをコピーします.
        if (context.getDatabasePath("info.selvatia.android.britenix.db.history").exists()) {
            // Argument 2 selects the legacy history file.
            final LegacyDatabaseHelper helper = new LegacyDatabaseHelper(context, 2);

            // 旧のデータベースからデータを取得します.
            final SQLiteDatabase read = helper.getReadableDatabase();
            // History rows are copied the same way, keeping _id, created, face and tag.
            final Cursor cursor = read.query("history", null, null, null, null, null, null);

            if (null != cursor) {
                // 一行ずつ中間のオブジェクトに詰めます.
                if (cursor.moveToFirst()) {
                    final int size = cursor.getCount();
                    final ContentValues[] values = new ContentValues[size];
                    int index = 0;

                    do {
                        values[index] = new ContentValues();

                        // 行をオブジェクトに詰めます.
                        values[index].put("_id", cursor.getLong(cursor.getColumnIndex("_id")));
                        values[index].put("created", cursor.getLong(cursor.getColumnIndex("created")));
                        values[index].put("face", cursor.getString(cursor.getColumnIndex("face")));
                        values[index].put("tag", cursor.getString(cursor.getColumnIndex("tag")));

                        ++index;
                    } while (cursor.moveToNext());

                    // 中間オブジェクトから新しいデータベースに引っ越し作業をします.
                    final StringBuilder query = new StringBuilder();
                    query.append("INSERT INTO `history`(");
                    query.append("`_id`");
                    query.append(", `created`");
                    query.append(", `face`");
                    query.append(", `tag`");
                    query.append(") VALUES ");
                    query.append("(?, ?, ?, ?);");

                    final SQLiteStatement statement = db.compileStatement(query.toString());

                    // 一行ずつ入れていきます.
                    for (int i = 0; i < index; ++i) {
                        final ContentValues value = values[i];

                        final Long id = value.getAsLong("_id");
                        final Long created = value.getAsLong("created");
                        final String face = value.getAsString("face");
                        final String tag = value.getAsString("tag");

                        // Nulls become 0 or an empty string, as in the category copy.
                        statement.bindLong(1, null != id ? id : 0);
                        statement.bindLong(2, null != created ? created : 0);
                        statement.bindString(3, null != face ? face : "");
                        statement.bindString(4, null != tag ? tag : "");

                        // Because history has UNIQUE(face, tag) ON CONFLICT REPLACE, a legacy row
                        // repeating an earlier face and tag replaces that earlier row instead of
                        // failing.
                        statement.executeInsert();
                    }
                    statement.close();
                }

                // カーソルを閉じます.
                cursor.close();
            }

            helper.close();
        }
    }

    /**
     * データベースをアップグレードします.
     *
     * @param db         データベース
     * @param oldVersion 以前のバージョン
     * @param newVersion 新しいバージョン
     */
    @Override
    public void onUpgrade(@NonNull final SQLiteDatabase db, final int oldVersion, final int newVersion) {
        // The range check covers any move across version 2, e.g. from 1 to 2; IF NOT EXISTS makes
        // it harmless when the table is already present, as onCreate also creates it.
        if (oldVersion <= 1 && 2 <= newVersion) {
            db.execSQL("CREATE TABLE IF NOT EXISTS `emoticon`( " +
                    "`_id` INTEGER PRIMARY KEY AUTOINCREMENT, " +
                    "`emoticons_id` INTEGER, " +
                    "`created` INTEGER, " +
                    "`face` TEXT, " +
                    "`tag` TEXT" +
                    ");");
        }
    }

    /**
     * データベースの構成をダウングレードします.
     *
     * @param db         データベース
     * @param oldVersion 以前のバージョン
     * @param newVersion 新しいバージョン
     */
    @Override
    public void onDowngrade(@NonNull final SQLiteDatabase db, final int oldVersion, final int newVersion) {
        if (2 <= oldVersion && newVersion <= 1) {
            // Dropping the table when moving below version 2 reverses onUpgrade, and its rows are
            // lost.
            db.execSQL("DROP TABLE `emoticon`;");
        }
    }
}
