package app.emoticon;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.annotation.NonNull;

/**
 * 旧データベースのヘルパーです.
 * <p>
 * 旧データの移行用に使用します.
 * </p>
 */
public final class LegacyDatabaseHelper extends SQLiteOpenHelper {
    /**
     * コンストラクタです.
     *
     * @param context 呼び出し元のコンテキスト
     * @param name    データベースの種別
     */
    public LegacyDatabaseHelper(@NonNull final Context context, final int name) {
        // Any kind other than 1 or 2 becomes 0, which opens the category file. The reserved
        // argument is ignored.
        this(context, name == 1 ? 1 : (name == 2 ? 2 : 0), 0);
    }

    /**
     * コンストラクタです.
     *
     * @param context  呼び出し元のコンテキスト
     * @param name     データベースの種別
     * @param reserved 使用されない値
     */
    public LegacyDatabaseHelper(@NonNull final Context context, final int name, final int reserved) {
        // Opening a missing file would create an empty one, so callers check that the file exists
        // first. Because onCreate and onUpgrade are empty, the old tables are read as they are.
        super(context, getFileName(name), null, 2);
    }

    @NonNull
    private static String getFileName(final int name) {
        String value;

        switch (name) {
            // お気に入り
            case 1:
                value = "info.selvatia.android.britenix.db.favorite";
                break;

            // 利用履歴
            case 2:
                value = "info.selvatia.android.britenix.db.history";
                break;

            // カテゴリ
            default:
                value = "info.selvatia.android.britenix.db.category";
                break;
        }

        return value;
    }

    /**
     * テーブルを作成します.
     *
     * @param db データベース
     */
    @Override
    public void onCreate(@NonNull final SQLiteDatabase db) {
        // 何もしません.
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
        // 何もしません.
    }
}
