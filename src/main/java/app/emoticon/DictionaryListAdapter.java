/*
 * Cursor adapter for the dictionary list that binds columns through SimpleCursorAdapter and then
 * applies the configured text sizes. It attaches a fresh ArrowClickListener holding the row
 * position, which reports arrow taps to the ArrowClickHandler given at construction. swapCursor
 * closes the cursor it replaces.
 */
package app.emoticon;

import android.content.Context;
import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cursoradapter.widget.SimpleCursorAdapter;

import info.selvatia.android.inputmethod.japanese.R;

/**
 * 辞書リストアダプタです.
 */
public final class DictionaryListAdapter extends SimpleCursorAdapter {
    /**
     * 顔文字テキストのサイズです.
     */
    public int faceTextSize = 14;

    /**
     * タグテキストのサイズです.
     */
    public int tagTextSize = 14;

    /**
     * アダプタで矢印をクリックされた時のイベントハンドラです.
     */
    @NonNull
    public final ArrowClickHandler listener;

    /**
     * コンストラクタです.
     *
     * @param context   コンテキスト
     * @param from      列インデックス
     * @param to        列IDインデックス
     * @param listener  アダプタで矢印がクリックされた時のイベントハンドラ
     */
    public DictionaryListAdapter(
            @NonNull final Context context, @NonNull final String[] from, @NonNull final int[] to,
            @NonNull final ArrowClickHandler listener) {
        // The list starts without a cursor; data arrives later through swapCursor.
        super(context, R.layout.dictionary_list, null, from, to);

        this.listener = listener;
    }

    /**
     * ビューを取得するためのメソッドです.
     *
     * @param position    カーソルの位置
     * @param convertView ビュー
     * @param parent      親ビュー
     * @return 次のビュー
     */
    @Override
    public View getView(final int position, @Nullable View convertView, @NonNull final ViewGroup parent) {
        final View row = super.getView(position, convertView, parent);

        // 顔文字のテキストです.
        TextView text = row.findViewById(R.id.list_face);
        // Sizes are reapplied on every bind because rows are reused, so a change to faceTextSize
        // or tagTextSize reaches each row on its next bind.
        text.setTextSize(this.faceTextSize);

        // タグのテキストです.
        text = row.findViewById(R.id.list_tag);
        text.setTextSize(this.tagTextSize);

        // 矢印ボタンです.
        ImageView button = row.findViewById(R.id.arrow);
        button.setOnClickListener(null);

        // ビューを再利用している場合もリスナーを破棄します.
        if (null != convertView) {
            button.setOnClickListener(null);
        }

        // A new listener is attached every time, since a recycled row may now show a different
        // position.
        button.setOnClickListener(new ArrowClickListener(this, position));

        return row;
    }

    /**
     * カーソルを置き換えます.
     * <p>
     * 通常版では呼び出し元がカーソルを閉じる必要がありますが、この実装では自動で閉じます.
     * </p>
     *
     * @param data 置き換えるカーソル
     * @return 置き換え前のカーソル
     */
    @Override @Nullable
    public Cursor swapCursor(@Nullable final Cursor data) {
        // The old cursor is closed right away, so the returned cursor is already closed and a
        // caller must not read from it.
        final Cursor cursor = super.swapCursor(data);

        // カーソルを閉じます.
        if (null != cursor && !cursor.isClosed()) {
            cursor.close();
        }

        return cursor;
    }
}
