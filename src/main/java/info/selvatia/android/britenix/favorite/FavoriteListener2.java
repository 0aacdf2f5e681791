/*
 * Callback that receives the emoticon string the user picked.
 */
package info.selvatia.android.britenix.favorite;

public interface FavoriteListener2 {
    public void onSelected(String emoticon);
}
