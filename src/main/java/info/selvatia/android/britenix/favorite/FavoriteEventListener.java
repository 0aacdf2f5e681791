/*
 * Interface that adds no methods to the favorite removal callback.
 */
package info.selvatia.android.britenix.favorite;

public interface FavoriteEventListener extends FavoriteRemoveListener {
}
