/*
 * Callback that is asked to remove the favorite at a given group and child position.
 */
package info.selvatia.android.britenix.favorite;

public interface FavoriteRemoveListener {
  void removeItem(int groupPosition, int childPosition);
}
