package app.emoticon;

import android.content.ContentValues;
import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONArray;

/**
 * DB上のテーブルのドメインモデルです.
 */
public abstract class DatabaseTable {
    /**
     * データベースヘルパーのインスタンスを取得します.
     *
     * @return データベースヘルパー
     */
    @NonNull
    public abstract BritenixDatabaseHelper getHelper();

    /**
     * テーブル名を取得します.
     *
     * @return テーブル名
     */
    @NonNull
    public abstract String getTableName();

    /**
     * JSONのデータを取り込みます.
     *
     * @param json JSONデータ
     * @param full 強制的に丸ごと扱うか
     * @return 成功したか
     */
    public abstract boolean importJson(@Nullable JSONArray json, final boolean full);

    /**
     * すべてのレコードを取得します.
     *
     * @return すべてのレコード
     */
    @Nullable
    public abstract Cursor queryAll();

    /**
     * レコードを問い合わせます.
     * <p>
     * カーソルが無効になった時にヘルパーを閉じます.
     * </p>
     *
     * @param columns     カラム
     * @param selection   where文
     * @param args        where文引数
     * @param orders      ORDER BY文
     * @return カーソル
     */
    @Nullable
    public final Cursor query2(
            @Nullable final String[] columns, @Nullable final String selection,
            @Nullable final String[] args, @Nullable final String orders) {
        final BritenixDatabaseHelper helper = getHelper();

        // No GROUP BY, HAVING or LIMIT is applied.
        final Cursor cursor = helper.getReadableDatabase().query(
                getTableName(), columns, selection, args, null, null, orders, null);

        // クローズオブザーバを設定します.
        cursor.registerDataSetObserver(new HelperCloseObserver(helper, 0));

        // The helper stays open until the caller closes the returned cursor, which fires the
        // observer. A cursor that is never closed keeps the database open.
        return cursor;
    }

    /**
     * DBに挿入します.
     *
     * @param values コンテンツバリュー
     * @return ID
     */
    public final long insert2(@NonNull final ContentValues values) {
        final BritenixDatabaseHelper helper = getHelper();
        // insert returns -1 when the row could not be inserted.
        final long id = helper.getWritableDatabase().insert(getTableName(), null, values);

        // The helper is closed after every write, so getHelper must hand out a helper that may be
        // closed here.
        helper.close();

        return id;
    }

    /**
     * DBの行を更新します.
     *
     * @param values バリュー
     * @param where  where文
     * @param args   where文引数
     * @return 更新された行の数
     */
    public final int update2(
            @NonNull final ContentValues values,
            @Nullable final String where, @Nullable final String[] args) {
        final BritenixDatabaseHelper helper = getHelper();
        // Returns the number of rows changed. A null where updates every row.
        final int result;
        try {
            result = helper.getWritableDatabase().update(getTableName(), values, where, args);
        } finally {
            helper.close();
        }

        return result;
    }

    /**
     * DBの行を削除します.
     *
     * @param where where文
     * @param args   where文引数
     * @return 削除された行の数
     */
    public final int delete2(@Nullable final String where, @Nullable final String[] args) {
        final BritenixDatabaseHelper helper = getHelper();
        // A null where deletes every row and returns the count.
        final int result;
        try {
            result = helper.getWritableDatabase().delete(getTableName(), where, args);
        } finally {
            helper.close();
        }

        return result;
    }
}
