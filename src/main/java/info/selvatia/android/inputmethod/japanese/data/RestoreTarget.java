package info.selvatia.android.inputmethod.japanese.data;

/**
 * リストア結果の通知先を示すマーカーインターフェイス
 */
public interface RestoreTarget {
}
