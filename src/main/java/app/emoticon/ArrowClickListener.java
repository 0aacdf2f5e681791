/*
 * Click listener bound to one dictionary row; it forwards the row position it was built with to
 * the adapter's ArrowClickHandler.
 */
package app.emoticon;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * 辞書リストの矢印ボタンのリスナーです.
 */
public final class ArrowClickListener implements View.OnClickListener {
    /**
     * 辞書リストアダプタです.
     */
    @NonNull
    public final DictionaryListAdapter adapter;

    /**
     * 顔文字の位置です.
     */
    public final int position;

    /**
     * コンストラクタです.
     *
     * @param adapter  辞書リストアダプタ
     * @param position 顔文字の位置
     */
    public ArrowClickListener(@NonNull final DictionaryListAdapter adapter, final int position) {
        super();

        this.adapter = adapter;
        this.position = position;
    }

    /**
     * ボタンクリックのコールバックです.
     *
     * @param v ビュー
     */
    @Override
    public void onClick(@NonNull final View v) {
        // The position is fixed at construction, so the adapter must create a new listener each
        // time a row is rebound.
        this.adapter.listener.onArrowClick(position);
    }
}
