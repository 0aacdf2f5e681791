/*
 * Holds a FavoriteListener2 beside the call-building methods it inherits from CallHolder, such as
 * the newPostCall used by ShareEmoticonRequest.
 */
package info.selvatia.android.britenix.favorite;

import info.selvatia.android.net.CallHolder;

public final class FavoriteRequest extends CallHolder {
    public static final int DEFAULT_VALUE = 0;
    public FavoriteListener2 listener;

    public FavoriteRequest(final FavoriteListener2 listener) {
        this.listener = listener;
    }
}
