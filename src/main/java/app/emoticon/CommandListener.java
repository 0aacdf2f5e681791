package app.emoticon;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONArray;

/**
 * 顔文字のAPI通信コマンド用のリスナー定義です.
 */
public interface CommandListener {
    /**
     * 通信エラー時の処理です.
     *
     * @param code コード
     * @param ex   例外
     */
    void onError(int code, @Nullable Throwable ex);

    /**
     * コマンドを実行します.
     *
     * @param table   テーブル
     * @param code    コード
     * @param data    JSONデータ
     * @param command セミコロン区切りのコマンド
     */
    void onCommand(@NonNull DatabaseTable table, int code, @NonNull JSONArray data, @Nullable String command);
}
