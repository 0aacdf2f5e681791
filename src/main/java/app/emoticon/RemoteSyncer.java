package app.emoticon;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import okhttp3.OkHttpClient;

/**
 * 顔文字をリモートと同期するための共通処理定義です.
 */
public interface RemoteSyncer {
    /**
     * リモートと通信します.
     *
     * @param context  コンテキスト
     * @param client   HTTPクライアント
     * @param id       ID
     * @param product  プロダクト
     * @param reduce   フラグ
     * @param filtered 追加の文字列
     */
    void start(@NonNull Context context, @NonNull OkHttpClient client,
               @NonNull String id, int product, boolean reduce, @Nullable String filtered);

    /**
     * リスナーを設定します.
     *
     * @param listener リスナー
     */
    void setListener(@Nullable CommandListener listener);
}
