/*
 * Callbacks carrying face and tag text from the favorite dialogs; FavoriteFragment forwards each
 * call to its host activity.
 */
package info.selvatia.android.britenix.favorite;

/**
 * お気に入りコマンド追加削除編集が押されたら呼ばれる
 */
public interface FavoriteListener
{
	void addFavorite(String face, String tag);
	void editFavorite(String face, String tag, long categoryId, long favoriteId);
	void editFavoriteCategory(String face, String tag, long categoryId, long favoriteId);
	void updateFavoriteText(String face, String tag);
}
