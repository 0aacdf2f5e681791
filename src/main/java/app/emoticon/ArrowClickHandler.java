package app.emoticon;

/**
 * 辞書リストの矢印ボタンのイベントハンドラーです.
 */
public interface ArrowClickHandler {
    /**
     * 矢印ボタンクリック時に実行されるメソッドです.
     *
     * @param position カーソルの位置
     */
    void onArrowClick(int position);
}
