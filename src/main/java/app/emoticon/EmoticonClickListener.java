/*
 * Click listener for one emoticon row; it looks up the adapter's cursor at the stored position and
 * hands it to the adapter's EmoticonInputView.
 */
package app.emoticon;

import android.database.Cursor;
import android.view.View;

import androidx.annotation.NonNull;

import org.dorsabex.android.inputmethod.japanese.EmoticonInputView;

/**
 * 顔文字クリックのリスナーです.
 */
public final class EmoticonClickListener implements View.OnClickListener {
    /**
     * 顔文字リストのアダプタです.
     */
    @NonNull
    public final EmoticonListAdapter adapter;

    /**
     * 顔文字の位置です.
     */
    public final int position;

    /**
     * コンストラクタです.
     *
     * @param adapter  顔文字リストのアダプタ
     * @param position 顔文字の位置
     */
    public EmoticonClickListener(@NonNull final EmoticonListAdapter adapter, final int position) {
        super();

        this.adapter = adapter;
        this.position = position;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onClick(@NonNull final View v) {
        // カーソルを取得します.
        final Cursor cursor = (Cursor) this.adapter.getItem(this.position);
        // CursorAdapter.getItem moves the shared cursor to the position and returns it, or null
        // when no valid cursor is set, so the input view receives the cursor already on the
        // clicked row.
        if (null == cursor) {
            return;
        }

        // カーソルが無効な場合は何もしません.
        if (cursor.isClosed() || cursor.getCount() < 1) {
            return;
        }

        ((EmoticonInputView) this.adapter.inputView).onEmoticonSelected(cursor);
    }
}
