/*
 * Callbacks for the two restore choices offered by the restore dialog.
 */
package info.selvatia.android.inputmethod.japanese.data;

/**
 * リストアの際のリストナー
 */
public interface RestoreListener {
  void onAdd();

  void onDelete();
}
