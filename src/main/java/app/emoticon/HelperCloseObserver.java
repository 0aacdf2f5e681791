package app.emoticon;

import android.database.DataSetObserver;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.annotation.NonNull;

/**
 * DBヘルパーのクローズをするためのオブザーバです.
 */
public final class HelperCloseObserver extends DataSetObserver {
    /**
     * クローズするデータベースヘルパーです.
     */
    @NonNull
    public final SQLiteOpenHelper helper;

    /**
     * モードです.
     */
    public final int mode;

    /**
     * コンストラクタです.
     *
     * @param table データベースヘルパー
     * @param mode  モードです
     */
    public HelperCloseObserver(@NonNull final SQLiteOpenHelper table, final int mode) {
        super();

        this.mode = mode;

        this.helper = table;
    }

    /**
     * データセットが無効になった時に実行される共通メソッドです.
     */
    @Override
    public void onInvalidated() {
        // A cursor calls onInvalidated when it is closed, so closing the cursor closes this
        // helper. Modes other than 0 cast to BritenixDatabaseHelper and require that type.
        switch (this.mode) {
            case 0:
                super.onInvalidated();
                this.helper.close();
                break;

            case 1:
                super.onInvalidated();
                ((BritenixDatabaseHelper) this.helper).close();
                break;

            default:
                super.onInvalidated();
                ((BritenixDatabaseHelper) this.helper).close();
                break;
        }
    }
}
